/*
 * Handles fetched options for a dependent drop-down. It first clears the loading state. An empty
 * list shows the same connection-error toast used for failures. Otherwise a dialog lists the
 * items, and FieldSelectListener handles the pick.
 */
package app.ui.form;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;
import android.widget.Toast;

import app.ui.adapter.DialogItemAdapter;

import com.ding.galvalin.R;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FetchOptionsSuccess<T> implements Consumer {

  public final DependentDropDownClickListener listener;

  @Override
  public void accept(Object items) {
    // The emitted value is cast to a raw List, and its elements reach the adapter unchecked.
    List itemList = (List) items;
    DependentDropDownField.setLoading(listener.field, false);

    if (itemList.isEmpty()) {
      Context context = listener.context;
      Toast.makeText(context, context.getString(R.string.err_checkconnection), Toast.LENGTH_SHORT)
          .show();
    } else {
      ListView view = new ListView(listener.context);
      // The dialog is built before the adapter so FieldSelectListener can hold it and dismiss it
      // after a pick.
      AlertDialog dialog = new AlertDialog.Builder(listener.context).setView(view).create();
      view.setAdapter(new DialogItemAdapter(listener.context, R.layout.widget_dialog_listitem,
          itemList, new FieldSelectListener(this, dialog)));
      dialog.show();
    }
  }

  public FetchOptionsSuccess(DependentDropDownClickListener listener) {
    this.listener = listener;
  }
}
