/*
 * TextWatcher for the home search box that acts only in onTextChanged, reaching the owner's close
 * and search views through StartFragment's static getters.
 */
package app.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the close button while the home search box holds text, and the search icon while it is
 * empty.
 */
public class SearchTextWatcher implements TextWatcher {

    public final StartFragment owner;

    public SearchTextWatcher(StartFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both views are set on every change, so one is always visible, including after a
        // programmatic setText.
        StartFragment.getSearchClose(owner).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        StartFragment.getSearchIcon(owner).setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
