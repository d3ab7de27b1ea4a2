/*
 * Maps a dependent field config to its display name by resolving nameResId through the listener's
 * context. It can be passed wherever a one-argument Kotlin function is expected.
 */
package app.ui.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldNameMapper extends Lambda implements Function1 {

  public final DependentDropDownClickListener listener;

  @Override
  public Object invoke(Object field) {
    AdFieldConfig.DependentField it = (AdFieldConfig.DependentField) field;
    // A null argument makes checkNotNullParameter throw, so the following throw is never reached.
    if (it == null) {
      Intrinsics.checkNotNullParameter(it, "it");
      throw null;
    }
    String string = listener.context.getString(it.nameResId);
    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(it.fieldNameResId)");
    return string;
  }

  public FieldNameMapper(DependentDropDownClickListener listener) {
    super(1);
    this.listener = listener;
  }
}
