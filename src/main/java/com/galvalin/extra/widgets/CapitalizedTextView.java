package com.galvalin.extra.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CapitalizedTextView extends TextView {
    /**
     * Sets the Text on the TV and capitalized the first part
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        String txt;
        // Null or empty text throws here and is shown unchanged. For example, "hELLO wORLD"
        // becomes "Hello world" at this point.
        try {
            txt = String.valueOf(text.charAt(0)).toUpperCase() +
                    text.subSequence(1, text.length()).toString().toLowerCase();
        } catch (Exception e) {
            //else set plain text
            super.setText(text, type);
            return;
        }

        //set the big letter
        try {
            // Each space upper-cases the next character and lower-cases the rest, giving "Hello
            // World". Length never changes, so the loop bound stays valid. A trailing space throws
            // on i + 1.
            for (int i = 0; i < txt.length(); i++) {
                if (String.valueOf(txt.charAt(i)).contains(" ")) {
                    txt = txt.subSequence(0, i + 1) +
                            String.valueOf(txt.charAt(i + 1)).toUpperCase() +
                            txt.subSequence(i + 2, txt.length()).toString()
                            .toLowerCase();
                }
            }
        } catch (Exception e) {
            // a trailing space has no following letter; keep what was capitalized so far
        }

        //set the text
        super.setText(txt, type);
    }

    public CapitalizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
