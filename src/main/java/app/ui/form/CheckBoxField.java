/*
 * Adapts a boolean config to a checkbox row whose stored value is the string "1" or "0".
 * createView must run first, because bindData and collectData reach the checkbox through getView.
 * bindData keeps the matched draft record in fieldData so collectData can return it updated
 * instead of creating a new one.
 */
package app.ui.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.main.ViewIds;
import app.data.addraft.AdDraftField;
import app.db.AppUtilsKt;
import app.ui.form.AdFieldConfig.BooleanFieldConfig;

import com.ding.galvalin.R;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import java.util.Map;

public final class CheckBoxField extends AdField<BooleanFieldConfig> {
    public CheckBoxField(BooleanFieldConfig booleanFieldConfig) {
        super(booleanFieldConfig);
    }

    @Override
    public void bindData(Map<String, AdDraftField> fields) {
        // A key missing from the map leaves fieldData null and the checkbox unchanged.
        this.fieldData = fields.get(this.config.fieldKey);
        AdDraftField adDraftField = this.fieldData;
        String value = adDraftField != null ? adDraftField.value : null;
        if (value != null) {
            CheckBox checkBox = (CheckBox) getView().findViewById(ViewIds.checkbox);
            // The code switches on the hash and then confirms with equals: 48 is "0".hashCode()
            // and 49 is "1".hashCode(). "1" checks the box, "0" clears it, and any other string,
            // including the empty one, throws IllegalStateException.
            int hashCode = value.hashCode();
            boolean checked = true;
            if (hashCode != 48) {
                if (hashCode != 49) {
                    throw new IllegalStateException("Checkboxes may only have 1 or 0 as value.");
                } else if (!value.equals("1")) {
                    throw new IllegalStateException("Checkboxes may only have 1 or 0 as value.");
                }
            } else if (!value.equals("0")) {
                throw new IllegalStateException("Checkboxes may only have 1 or 0 as value.");
            } else {
                checked = false;
            }
            checkBox.setChecked(checked);
        }
    }

    @Override
    public View createView(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_upload_ad_checkbox, parent, false);
        this.view = inflate;
        TextView textView = (TextView) getView().findViewById(ViewIds.checkboxFieldName);
        textView.setText(this.config.labelResId);
        // A click anywhere on the row toggles the box through CheckBoxClickListener.
        getView().setOnClickListener(new CheckBoxClickListener(this));
        return getView();
    }

    @Override
    public List<AdDraftField> collectData(String adDraftId) {
        String value = "0";
        CheckBox checkBox = (CheckBox) getView().findViewById(ViewIds.checkbox);
        boolean isChecked = checkBox.isChecked();
        if (isChecked) {
            value = "1";
        } else if (isChecked) {
            throw new NoWhenBranchMatchedException();
        }
        AdDraftField adDraftField = this.fieldData;
        // An already bound record goes through AdDraftField.copy$default with the new value;
        // otherwise a new AdDraftField is built for adDraftId and fieldKey.
        return AppUtilsKt.singletonList(adDraftField != null ? AdDraftField.copy$default(adDraftField, 0L, null, null, value, null, 23) : new AdDraftField(0L, adDraftId, this.config.fieldKey, value, null, 17));
    }
}
