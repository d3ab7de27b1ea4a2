package app.upload.adapters;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards each text change to the callback as a String. The before and after hooks do nothing.
 */
public final class TextChangeListener implements TextWatcher {
    public final e.c.a.b_2<String, e.m> onChanged;

    public TextChangeListener(e.c.a.b_2<? super String, e.m> onChanged) {
        if (onChanged != null) {
            this.onChanged = (e.c.a.b_2<String, e.m>) onChanged;
        } else {
            e.c.b.g_2.a("onChanged");
            throw null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null sequence is skipped. Otherwise the callback fires on every change, including text
        // set by code.
        if (charSequence != null) {
            this.onChanged.a(charSequence.toString());
        }
    }
}
