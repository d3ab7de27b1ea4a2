package app.ui.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.main.ViewIds;
import app.data.addraft.AdDraftField;
import app.db.AppUtilsKt;

import com.ding.galvalin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** Text field whose input type and line counts come from its config. */
public final class TextField extends AdField<AdFieldConfig.NumberFieldConfig> {

  /** Create inflated view for this field. */
  @Override
  public View createView(ViewGroup parent) {
    if (parent != null) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflated without attaching, so the caller must add the view to parent.
      View v = inflater.inflate(R.layout.element_upload_ad_text, parent, false);
      view = v;

      // Prepare view with title.
      TextInputLayout inputLayout = (TextInputLayout) getView().findViewById(ViewIds.textInputLayout);
      Intrinsics.checkExpressionValueIsNotNull(inputLayout, "view.textInputLayout");
      // labelResId must be a string resource, and it becomes the floating hint.
      inputLayout.setHint(context.getString(config.labelResId));

      TextInputEditText editText;
      editText = (TextInputEditText) getView().findViewById(ViewIds.editText);
      Intrinsics.checkExpressionValueIsNotNull(editText, "view.editText");
      // config.type goes straight to setInputType, so it must hold InputType flags.
      editText.setInputType(config.type);

      editText = (TextInputEditText) getView().findViewById(ViewIds.editText);
      Intrinsics.checkExpressionValueIsNotNull(editText, "view.editText");
      editText.setMinLines(config.minValue);

      editText = (TextInputEditText) getView().findViewById(ViewIds.editText);
      Intrinsics.checkExpressionValueIsNotNull(editText, "view.editText");
      editText.setMaxLines(config.maxLength);

      return getView();
    } else {
      Intrinsics.checkNotNullParameter(parent, "parent");
      throw null;
    }
  }

  @Override public void bindData(Map<String, AdDraftField> fields) {
    if (fields == null) {
      Intrinsics.checkNotNullParameter(fields, "fields");
      throw null;
    }

    // The bound entry is kept in fieldData, so collectData updates that row instead of adding a
    // new one. A missing entry or null value leaves the edit text unchanged.
    AdDraftField data = fieldData = fields.get(config.fieldKey);
    if (data != null) {
      String value = data.value;
      if (value != null) {
        // Use data to populate the current view.
        ((TextInputEditText) getView().findViewById(ViewIds.editText)).setText(value);
      }
    }
  }

  @Override public List<AdDraftField> collectData(String adDraftId) {
    if (adDraftId == null) {
      Intrinsics.checkNotNullParameter(adDraftId, "adDraftId");
      throw null;
    }
    TextInputEditText v = (TextInputEditText) getView().findViewById(ViewIds.editText);
    Intrinsics.checkExpressionValueIsNotNull(v, "view.editText");
    String value = AppUtilsKt.cleanText(v);

    // Always returns exactly one entry, even for empty text. DependentDropDownField instead returns none
    // while unset.
    AdDraftField dataCopy = fieldData;
    if (dataCopy != null) {
      // No need to update [fieldId] as it should not change after initialization.
      dataCopy = AdDraftField.copy$default(dataCopy, 0L, null, null, value, null, 23);
    } else {
      // A new entry takes the draft id passed in and the config's fieldKey.
      dataCopy = new AdDraftField(0L, adDraftId, config.fieldKey, value, null, 17);
    }
    return AppUtilsKt.singletonList(dataCopy);
  }

  public TextField(AdFieldConfig.NumberFieldConfig config) {
    super(config);
    if (config == null) {
      Intrinsics.checkNotNullParameter(config, "config");
      throw null;
    }
  }
}
