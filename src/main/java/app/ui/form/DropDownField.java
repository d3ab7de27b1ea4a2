/*
 * Adapts a select config to a label plus a tappable value text that holds the selected option's
 * label rather than its id. createView shows the first option, bindData shows the stored one, and
 * the popup listeners replace it with the picked title. collectData then maps the shown text back
 * to an optionId by comparing it with each option's label.
 */
package app.ui.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.main.ViewIds;
import app.data.addraft.AdDraftField;
import app.db.AppUtilsKt;
import app.ui.form.AdFieldConfig.FieldOption;
import app.ui.form.AdFieldConfig.SelectFieldConfig;

import com.ding.galvalin.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class DropDownField extends AdField<SelectFieldConfig> {
    public DropDownField(SelectFieldConfig selectFieldConfig) {
        super(selectFieldConfig);
    }

    @Override
    public void bindData(Map<String, AdDraftField> fields) {
        this.fieldData = fields.get(this.config.fieldKey);
        AdDraftField adDraftField = this.fieldData;
        String value = adDraftField != null ? adDraftField.value : null;
        // A null or empty value keeps the first-option label that createView set.
        if (value != null && value.length() != 0) {
            TextView textView = (TextView) getView().findViewById(ViewIds.fieldValue);
            FieldOption selected = null;
            Iterator<FieldOption> it = this.config.options.iterator();
            while (it.hasNext()) {
                FieldOption next = it.next();
                // The first option with an equal optionId wins.
                if (Intrinsics.areEqual(next.optionId, value)) {
                    selected = next;
                    break;
                }
            }
            // Unknown stored values fall back to the first option.
            if (selected == null) {
                selected = (FieldOption) AppUtilsKt.first(this.config.options);
            }
            textView.setText(selected.nameResId);
        }
    }

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.element_upload_ad_drop_down, parent, false);
        // view must be assigned before the getView calls below, which would otherwise throw.
        this.view = inflate;
        TextView textView = (TextView) getView().findViewById(ViewIds.fieldValue);
        // Taps open the option popup. The next statement sets the default text to the first
        // option's label, so an untouched field collects the first optionId.
        textView.setOnClickListener(new DropDownClickListener(this, context));
        ((TextView) getView().findViewById(ViewIds.fieldValue)).setText(((FieldOption) AppUtilsKt.first(this.config.options)).nameResId);
        TextView textView2 = (TextView) getView().findViewById(ViewIds.fieldLabel);
        textView2.setText(context.getString(this.config.labelResId));
        return getView();
    }

    @Override
    public List<AdDraftField> collectData(String adDraftId) {
        for (FieldOption fieldOption : this.config.options) {
            // Each label is resolved through the view's context and compared with the shown text;
            // for example, showing the grey label for e_color collects "GREY".
            String string = getView().getContext().getString(fieldOption.nameResId);
            TextView textView = (TextView) getView().findViewById(ViewIds.fieldValue);
            if (Intrinsics.areEqual(string, textView.getText().toString())) {
                String optionId = fieldOption.optionId;
                AdDraftField adDraftField = this.fieldData;
                return AppUtilsKt.singletonList(adDraftField != null ? AdDraftField.copy$default(adDraftField, 0L, null, null, optionId, null, 23) : new AdDraftField(0L, adDraftId, this.config.fieldKey, optionId, null, 17));
            }
        }
        // Reached when the shown text equals no option label.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
