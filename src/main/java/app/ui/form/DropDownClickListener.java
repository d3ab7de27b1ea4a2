/*
 * Opens a popup menu listing the owning drop-down's options, anchored on its value text. A pick is
 * handled by DropDownItemClickListener, which copies the item title back into that text.
 */
package app.ui.form;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.main.ViewIds;
import app.ui.form.AdFieldConfig.FieldOption;

public final class DropDownClickListener implements View.OnClickListener {
    public final DropDownField owner;
    public final Context context;

    public DropDownClickListener(DropDownField dropDownField, Context context) {
        this.owner = dropDownField;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.context, (TextView) this.owner.getView().findViewById(ViewIds.fieldValue));
        for (FieldOption fieldOption : this.owner.config.options) {
            // Items keep config order; each item id is optionId.hashCode() and each title comes
            // from nameResId.
            popupMenu.getMenu().add(0, fieldOption.optionId.hashCode(), 0, fieldOption.nameResId);
        }
        popupMenu.setOnMenuItemClickListener(new DropDownItemClickListener(this));
        // PopupMenu.setGravity exists only from API 23, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= 23) {
            popupMenu.setGravity(Gravity.END);
        }
        popupMenu.show();
    }
}
