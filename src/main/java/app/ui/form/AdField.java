/*
 * Base for one form field adapter over a config of type T: createView builds and stores the view,
 * bindData fills it from draft fields keyed by id, and collectData reads it back into draft
 * records.
 */
package app.ui.form;

import android.view.View;
import android.view.ViewGroup;

import app.data.addraft.AdDraftField;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public abstract class AdField<T extends AdFieldConfig> {
    public final T config;
    public AdDraftField fieldData;
    public View view;

    public AdField(T config) {
        this.config = config;
    }

    public abstract View createView(ViewGroup parent);

    /**
     * Throws UninitializedPropertyAccessException until createView has assigned view.
     */
    public final View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public abstract void bindData(Map<String, AdDraftField> adDraftFields);

    public abstract List<AdDraftField> collectData(String adDraftId);

    public void reset() {
    }
}
