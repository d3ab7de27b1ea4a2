/*
 * Toggles the checkbox of its owning CheckBoxField when the row is clicked; createView installs
 * it, so the field's view already exists when it fires.
 */
package app.ui.form;

import android.view.View;
import android.widget.CheckBox;

import app.main.ViewIds;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final CheckBoxField owner;

    public CheckBoxClickListener(CheckBoxField checkBoxField) {
        this.owner = checkBoxField;
    }

    @Override
    public final void onClick(View view) {
        CheckBoxField checkBoxField = this.owner;
        CheckBox checkBox = (CheckBox) checkBoxField.getView().findViewById(ViewIds.checkbox);
        CheckBox checkBox2 = (CheckBox) this.owner.getView().findViewById(ViewIds.checkbox);
        // Reads the current state and writes its inverse.
        checkBox.setChecked(!checkBox2.isChecked());
    }
}
