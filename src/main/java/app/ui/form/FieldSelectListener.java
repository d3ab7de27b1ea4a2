/*
 * Applies an option picked in the options dialog to the drop-down field reached through the
 * FetchOptionsSuccess parent. It stores the key's id as the value and its title as the display
 * value. It then shows the title in the field's value text and closes the dialog.
 */
package app.ui.form;

import android.app.AlertDialog;
import android.widget.TextView;

import app.main.ViewIds;
import app.ui.adapter.DialogItemAdapter.OnPairClickListener;
import app.ad.AdaptiveItem;

import kotlin.jvm.internal.Intrinsics;

public final class FieldSelectListener implements OnPairClickListener {

  public final FetchOptionsSuccess parent;

  public final AlertDialog dialog;

  public FieldSelectListener(FetchOptionsSuccess parent, AlertDialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public final void onPairClick(AdaptiveItem key, AdaptiveItem value) {
    // Both id and title must be stored, because DependentDropDownField.collectData returns nothing unless
    // both are non-empty.
    DependentDropDownField.setValue(parent.listener.field, String.valueOf(key.id));
    // Only the key item is used; the value item of the pair is ignored. For example, an id of 42
    // is stored as "42".
    DependentDropDownField.setDisplayValue(parent.listener.field, key.title);
    TextView textView = (TextView) parent.listener.field.getView().findViewById(ViewIds.fieldValue);
    Intrinsics.checkExpressionValueIsNotNull(textView, "view.fieldValue");
    textView.setText(key.title);
    // Dismissing last means the field already shows the choice when the dialog closes.
    dialog.dismiss();
  }
}
