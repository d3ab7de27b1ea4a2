/*
 * Keeps the activity it was built with and sets that activity's public changed flag from
 * onTextChanged. The before and after callbacks do nothing, and nothing here sets the flag back to
 * false.
 */
package app.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.galvalin.activities.YourListingsEditActivity;

/**
 * Marks the edited listing as changed on any text change in a watched field, so leaving the screen
 * asks whether to save first.
 */
public class ListingChangeWatcher implements TextWatcher {

    public final YourListingsEditActivity activity;

    public ListingChangeWatcher(YourListingsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No text is compared, so an edit that restores the original text still counts as a
        // change.
        activity.changed = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
