/*
 * Click handler for a dependent drop-down's value text. It asks the field which of its configured
 * prerequisites still have no value. If none are missing, it shows the progress bar, fetches the
 * options on the io scheduler and handles them on the main thread through FetchOptionsSuccess and
 * FetchOptionsError, adding the subscription to the field's disposables. If some are missing, it
 * shows a short toast naming them instead.
 */
package app.ui.form;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.db.AppUtilsKt;

import com.ding.galvalin.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Opens the options for a drop-down only after every field it depends on has a value.
 */
public final class DependentDropDownClickListener implements View.OnClickListener {
    /**
     * Drop-down whose config lists the prerequisites and whose view and disposables are used.
     */
    public final DependentDropDownField field;
    /**
     * Used for the toast and its string resource.
     */
    public final Context context;

    @Override
    public final void onClick(View view) {
        // The prerequisites are read in config order, and that order is kept, so the toast lists
        // the missing names in it.
        Iterable keptFields = ((AdFieldConfig.DependentFieldConfig) field.config).dependentFields;
        ArrayList keptOptions = new ArrayList();
        // keepIfValue returns the field only while it is still empty, so this collects the
        // prerequisites that are not yet filled.
        for (Object element : keptFields) {
            AdFieldConfig.DependentField it = (AdFieldConfig.DependentField) element;

            if (DependentDropDownField.keepIfValue(field, it) != null) {
                keptOptions.add(element);
            }
        }
        List requiredFields = (List) keptOptions;
        // An empty dependentFields list also counts as all prerequisites met, so the fetch starts
        // at once.
        if (requiredFields.isEmpty()) {
            // Loading is shown before the fetch, and FetchOptionsSuccess and FetchOptionsError
            // both clear it.
            DependentDropDownField.setLoading(field, true);

            CompositeDisposable compositeDisposable = DependentDropDownField.getDisposables(field);
            // fetchOptions throws IllegalArgumentException right here in the click handler, for an
            // unknown key or a missing make id. Such errors never reach FetchOptionsError.
            Disposable disposable = DependentDropDownField.fetchOptions(field).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new FetchOptionsSuccess(this), new FetchOptionsError(this));
            Intrinsics.checkExpressionValueIsNotNull(disposable, "fetchOptions()\n         \u2026                       })");
            // Added to the field's disposables, the same collection that reset() calls clear() on.
            AppUtilsKt.plusAssign(compositeDisposable, disposable);
        } else {
            // Names are joined with ", ", so two missing fields give "A, B".
            String requiredFieldNames = AppUtilsKt
                    .joinToString(requiredFields, ", ", "", "", -1, "...",
                            new FieldNameMapper(this));
            // The joined names produced through FieldNameMapper fill the single argument of
            // select_other_field_first.
            Context context = this.context;
            Toast
                    .makeText(context, context.getString(R.string.select_other_field_first, (Object[])new String[]{requiredFieldNames}),
                            Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Built once per field in createView, with the parent's context.
     */
    public DependentDropDownClickListener(DependentDropDownField field, Context context) {
        this.field = field;
        this.context = context;
    }
}
