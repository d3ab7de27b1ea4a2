/*
 * Handles a pick in the drop-down popup by copying the item title into the owning field's value
 * text, reached through the click listener's owner; returning true marks the click as handled.
 */
package app.ui.form;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.main.ViewIds;

public final class DropDownItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final DropDownClickListener owner;

    public DropDownItemClickListener(DropDownClickListener dropDownClickListener) {
        this.owner = dropDownClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextView textView = (TextView) this.owner.owner.getView().findViewById(ViewIds.fieldValue);
        textView.setText(menuItem.getTitle());
        return true;
    }
}
