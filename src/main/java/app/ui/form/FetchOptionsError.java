/*
 * Handles a failed option fetch for a dependent drop-down. It logs the throwable, clears the
 * field's loading state and shows a short connection-error toast.
 */
package app.ui.form;

import android.content.Context;
import android.widget.Toast;

import com.ding.galvalin.R;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class FetchOptionsError<T> implements Consumer {

  public final DependentDropDownClickListener listener;

  @Override public void accept(Object error) {
    Throwable throwable = (Throwable) error;
    Timber.e(throwable);
    // Clearing loading here means the field does not stay busy after a failure.
    DependentDropDownField.setLoading(listener.field, false);
    Context context = listener.context;
    Toast.makeText(context, context.getString(R.string.err_checkconnection), Toast.LENGTH_SHORT)
        .show();
  }

  public FetchOptionsError(DependentDropDownClickListener listener) {
    this.listener = listener;
  }
}
