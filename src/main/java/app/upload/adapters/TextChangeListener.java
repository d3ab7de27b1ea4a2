/*
 * Adapts TextWatcher to a single callback that takes the current text as a String and is called
 * from onTextChanged on each edit. The before and after hooks do nothing, and a null callback
 * makes the constructor throw.
 */
package app.upload.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeListener implements TextWatcher {
    public final Function1<String, Unit> onChanged;

    public TextChangeListener(Function1<? super String, Unit> onChanged) {
        if (onChanged != null) {
            this.onChanged = (Function1<String, Unit>) onChanged;
        } else {
            Intrinsics.checkNotNullParameter(onChanged, "onChanged");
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
        // A null CharSequence is skipped, so the callback only ever receives non-null strings.
        if (charSequence != null) {
            this.onChanged.invoke(charSequence.toString());
        }
    }
}
