/*
 * Keeps a search field's end icon in step with its text: a close button while it holds text, a
 * search icon while it is empty. It reaches the owner's views through static accessors on
 * ListingsFragment.
 */
package ad.listing;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class EmptyStateWatcher implements TextWatcher {

    public final ListingsFragment owner;

    public EmptyStateWatcher(ListingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Resets to the empty look first; onTextChanged, which Android calls next, corrects it
        // from the new length.
        ListingsFragment.getCloseButton(owner).setVisibility(View.GONE);
        ListingsFragment.getSearchIcon(owner).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Follows the whole field length, so the close button stays while any text remains.
        ListingsFragment.getCloseButton(owner).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        ListingsFragment.getSearchIcon(owner).setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
