/*
 * Server-backed drop-down in the ad form whose options can only be requested once the fields it
 * depends on have values. createView inflates the view and attaches
 * DependentDropDownClickListener, which uses keepIfValue and resolveValue to find unset
 * prerequisites and, when none remain, subscribes to fetchOptions. resolveValue reads another
 * field's value by asking that field for its collectData output, so fields read each other through
 * the draft entries they would save. bindData and the setValue and setDisplayValue helpers fill
 * value and displayValue, collectData turns that pair into at most one draft entry, and reset
 * disposes fetches still running.
 */
package app.ui.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.main.ViewIds;
import app.codes.CategoryGroups;
import app.data.addraft.AdDraftField;
import app.api.ApiService;
import app.db.AppUtilsKt;

import com.ding.galvalin.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import org.koin.java.KoinJavaComponent;

/**
 * Field responsible for drop down depending on preceding fields.
 *
 * Important notes:
 * [fk_i_model_id] depends on [fk_i_make_id]'s ID.
 *
 * @param fieldType Code deciding which service call loads the options.
 * @param otherFields All the fields that are part of this form instance.
 */
public final class DependentDropDownField extends AdField<AdFieldConfig.DependentFieldConfig> {

    /**
     * Passed to the CategoryGroups checks in fetchOptions to choose between the Car and Bike service
     * calls.
     */
    public final int fieldType;
    /**
     * resolveValue searches this list for the fields this drop-down depends on. A field missing
     * from it reads as having no value.
     */
    public final List<AdField<?>> otherFields;
    /**
     * Resolved on the first getService() call and reused afterwards.
     */
    public final Lazy serviceLazy;

    // Cached value of field's own value.
    public String value;
    /**
     * Title shown for value. collectData needs both to be set before it emits anything.
     */
    public String displayValue;
    /**
     * Holds every options fetch the click listener starts; reset clears it, which disposes those
     * still running.
     */
    public final CompositeDisposable disposables;

    /**
     * Filled once in the static block with a single property reference; getService reads element
     * 0.
     */
    public static final KProperty[] propertyDelegates;

    static {
        // Runs once when the class is loaded, before any instance exists.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(DependentDropDownField.class),
                "galvalinService", "getGalvalinService()Lcom/galvalin/network/GalvalinService;");
        Reflection.property1(reference);
        properties[0] = reference;
        propertyDelegates = properties;
    }

    /**
     * Loads this field's stored entry from the draft map by the config's fieldKey and caches its
     * value and title. The entry itself stays in fieldData, so collectData can later build on it.
     */
    @Override
    public void bindData(Map<String, AdDraftField> fields) {
        if (fields == null) {
            // A null map throws here through the Kotlin null check.
            Intrinsics.checkNotNullParameter(fields, "fields");
        } else {
            // A key missing from the map clears value and displayValue but leaves whatever text
            // the view already shows.
            fieldData = fields.get(((AdFieldConfig.DependentFieldConfig) config).fieldKey);
            AdDraftField current = fieldData;
            // Either part is null when the entry is missing or holds none.
            this.value = current != null ? current.value : null;
            current = fieldData;
            this.displayValue = current != null ? current.valueName : null;
            // The view is updated only when both parts are present. A stored value without a name
            // keeps showing the label and is dropped by the next collectData.
            if (this.value != null && this.value.length() != 0) {
                if (this.displayValue != null && this.displayValue.length() != 0) {
                    // Relies on the view made by createView, so createView must have run before a
                    // filled entry is bound.
                    TextView valueView = (TextView) this.getView().findViewById(ViewIds.fieldValue);
                    Intrinsics.checkExpressionValueIsNotNull(valueView, "view.fieldValue");
                    valueView.setText((CharSequence) this.displayValue);
                }
            }

        }
    }

    /**
     * Inflates the drop-down layout without attaching it to parent, keeps it as this field's view
     * and wires the click listener; bindData and setLoading later look views up inside it.
     */
    @Override
    public View createView(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.element_upload_ad_drop_down, parent, false);
        this.view = v;
        TextView labelView = (TextView) this.getView().findViewById(ViewIds.fieldLabel);
        Intrinsics.checkExpressionValueIsNotNull(labelView, "view.fieldLabel");
        // The same labelResId serves both as the label and as the placeholder value.
        labelView.setText((CharSequence) context.getString(((AdFieldConfig.DependentFieldConfig) config).labelResId));
        TextView valueView = (TextView) this.getView().findViewById(ViewIds.fieldValue);
        // Only clicks on the value text open the options.
        valueView.setOnClickListener((View.OnClickListener) (new DependentDropDownClickListener(this, context)));
        // The label is shown as the value until one is selected.
        valueView.setText(((AdFieldConfig.DependentFieldConfig) config).labelResId);
        return this.getView();
    }

    /**
     * Returns zero or one entry for the draft; resolveValue in other drop-downs also calls it to
     * read this field's value.
     */
    @Override
    public List<AdDraftField> collectData(String adDraftId) {
        if (adDraftId == null) {
            // A null draft id throws through the Kotlin null check.
            Intrinsics.checkNotNullParameter(adDraftId, "adDraftId");
        }

        // Copied to locals so both checks and the new entry use the same pair.
        String value = this.value;
        String displayValue = this.displayValue;
        List result;
        // Nothing is emitted unless both the id and its title are non-empty.
        if ((value == null || value.length() == 0) || (displayValue == null || displayValue.length() == 0)) {
            result = (List) EmptyList.INSTANCE;
        } else {
            // Builds on the entry bindData loaded when there is one, passing the current value and
            // title.
            AdDraftField dataCopy = this.fieldData;
            if (dataCopy != null) {
                // No need to update [fieldId] as it should not change after initialization.
                dataCopy = AdDraftField.copy$default(dataCopy, 0L, null, null, value, displayValue, 7);
            } else {
                // A new entry takes the draft id passed in and the config's fieldKey.
                dataCopy = new AdDraftField(0L, adDraftId, ((AdFieldConfig.DependentFieldConfig) config).fieldKey, value, displayValue, 1);
            }
            // Wrapped as a one-element list, since callers iterate the result.
            result = AppUtilsKt.singletonList(dataCopy);
        }

        return result;
    }

    /**
     * Looks up the value currently entered for the given field among [otherFields].
     *
     * @param field Field whose value is needed.
     * @return The entered value, or null if there is none.
     */
    public final String resolveValue(AdFieldConfig.DependentField field) {
        // First finds the field in otherFields whose config id matches, then picks that field's
        // emitted entry with the same id. Example: for a model drop-down depending on
        // fk_i_make_id, this finds the make field and returns the make id it would save, or null
        // if none was chosen.
        Iterator fieldIterator = this.otherFields.iterator();

        Object candidate;
        while (true) {
            if (fieldIterator.hasNext()) {
                Object element = fieldIterator.next();
                AdField it = (AdField) element;
                // The first field with a matching config id wins; later duplicates are ignored.
                if (!Intrinsics.areEqual(it.config.getFieldId(), field.fieldId)) {
                    continue;
                }

                candidate = element;
                break;
            }

            // Reached when the list is exhausted without a match.
            candidate = null;
            break;
        }

        AdField pairField = (AdField) candidate;
        if (pairField != null) {
            // The draft id does not matter here, since only fieldId and value of the result are
            // read.
            Iterable pairData = pairField.collectData("IGNORE");
            // A null list from collectData reads as no value.
            if (pairData != null) {
                Object match = null;
                for (Object element : pairData) {
                    AdDraftField it = (AdDraftField) element;
                    // Entries are matched by fieldId again, so only an entry for the requested id
                    // counts.
                    if (Intrinsics.areEqual(it.fieldId, field.fieldId)) {
                        match = element;
                        break;
                    }
                }

                AdDraftField pairValue = (AdDraftField) match;
                // Null when the matched field emits no entry for this id, for example an unset
                // drop-down.
                return pairValue != null ? pairValue.value : null;
            }
        }

        return null;
    }

    /**
     * Any fetch still in flight is disposed, so neither FetchOptionsSuccess nor FetchOptionsError
     * runs for it. clear, unlike dispose, leaves the container usable, so later clicks can still
     * add fetches.
     */
    @Override
    public void reset() {
        // Calls clear() on the same disposables that each options fetch is added to.
        this.disposables.clear();
    }

    /**
     * Returns the ApiService held by serviceLazy, which Koin resolves on the first call.
     */
    public final ApiService getService() {
        Lazy lazy = this.serviceLazy;
        KProperty property = propertyDelegates[0];
        return (ApiService) lazy.getValue();
    }

    /**
     * otherFields is stored by reference, not copied, so fields added to that list later are still
     * found by resolveValue.
     */
    public DependentDropDownField(AdFieldConfig.DependentFieldConfig config, int fieldType, List<? extends AdField<?>> otherFields) {
        super(config);
        if (config == null) {
            Intrinsics.checkNotNullParameter(config, "config");
        }
        this.fieldType = fieldType;

        if (otherFields == null) {
            Intrinsics.checkNotNullParameter(otherFields, "otherFields");
        }

        this.otherFields = (List<AdField<?>>) (List) otherFields;
        // The injection is lazy, so Koin is not asked for the service until the first fetch.
        this.serviceLazy = KoinJavaComponent.inject(ApiService.class);
        this.disposables = new CompositeDisposable();
    }

    // Returns the field only while it has no value yet, else null.
    public static final AdFieldConfig.DependentField keepIfValue(DependentDropDownField dropDown,
                                                                 AdFieldConfig.DependentField it) {
        // Example: if resolveValue gives "12", hasValue is true and null comes back, dropping the
        // field from the click listener's missing list; for null or "" the field itself is
        // returned.
        CharSequence fieldValue = dropDown.resolveValue(it);
        boolean hasValue;
        // An empty string counts as no value, just like null.
        if (fieldValue != null) {
            hasValue = fieldValue.length() != 0;
        } else {
            hasValue = false;
        }

        return hasValue ? null : it;
    }

    /**
     * Picks the service call from fieldKey and, for make and model, also from fieldType. Any
     * combination without a call throws IllegalArgumentException.
     */
    public static final Single fetchOptions(DependentDropDownField dropDown) {
        // The returned Single is subscribed by the click listener, which also chooses its
        // schedulers.
        String fieldKey = ((AdFieldConfig.DependentFieldConfig) dropDown.config).fieldKey;
        Single options;
        // A null fieldKey makes the string switch throw NullPointerException.
        switch (fieldKey) {
            case "fk_vehicle_type_id":
                // Vehicle types need no prerequisite value and ignore fieldType.
                options = dropDown.getService().getCarTypes();
                Intrinsics.checkExpressionValueIsNotNull(options, "apiService.carTypesRx");
                return options;
            case "fk_i_model_id": {
                // Looks the make field up among this config's dependencies, not among otherFields
                // directly.
                Iterable dependentFields = ((AdFieldConfig.DependentFieldConfig) dropDown.config).getDependentFields();
                Object found = null;
                for (Object element : dependentFields) {
                    AdFieldConfig.DependentField it = (AdFieldConfig.DependentField) element;
                    if (Intrinsics.areEqual(it.fieldId, "fk_i_make_id")) {
                        found = element;
                        break;
                    }
                }

                AdFieldConfig.DependentField makeField = (AdFieldConfig.DependentField) found;
                String makeId;
                if (makeField != null) {
                    // Example: if the make drop-down emits an entry with value "5" and fieldType
                    // is a car category, the request below is getCarModelsAsync("5").
                    makeId = dropDown.resolveValue(makeField);
                } else {
                    makeId = null;
                }

                // The model list is requested by make id, so make must be among the dependent
                // fields and already hold a value.
                if (makeId == null) {
                    // Only null is rejected; an empty make value passes and is sent to the service
                    // as it is.
                    throw new IllegalArgumentException("Make id should already be set at this point.");
                }

                // isCarCategory types use the car call. Otherwise only isMotorcycleCategory types use the
                // bike call, and anything else throws.
                if (!CategoryGroups.isCarCategory(dropDown.fieldType)) {
                    if (!CategoryGroups.isMotorcycleCategory(dropDown.fieldType)) {
                        throw new IllegalArgumentException("No call defined for field.");
                    }

                    options = dropDown.getService().getBikeModelsAsync(makeId);
                    Intrinsics.checkExpressionValueIsNotNull(options, "when {\n                 \u2026ield.\")\n                }");
                    return options;
                }

                // Car categories are checked first, so a type in both groups gets the car call.
                options = dropDown.getService().getCarModelsAsync(makeId);
                Intrinsics.checkExpressionValueIsNotNull(options, "when {\n                 \u2026ield.\")\n                }");
                return options;
            }
            case "fk_motorcycle_type_id":
                // Motorcycle types, like vehicle types, ignore fieldType.
                options = dropDown.getService().getBikeTypes();
                Intrinsics.checkExpressionValueIsNotNull(options, "apiService.motorcycleTypes");
                return options;
            case "fk_i_make_id":
                // Same type split as for models: car call for isCarCategory, bike call for
                // isMotorcycleCategory, otherwise throw.
                if (CategoryGroups.isCarCategory(dropDown.fieldType)) {
                    // Makes need no prerequisite, so only fieldType decides the call, again with
                    // cars checked first.
                    options = dropDown.getService().getCarMakesAsync();
                    Intrinsics.checkExpressionValueIsNotNull(options, "when {\n                 \u2026ield.\")\n                }");
                    return options;
                } else {
                    if (!CategoryGroups.isMotorcycleCategory(dropDown.fieldType)) {
                        throw new IllegalArgumentException("No call defined for field.");
                    }

                    options = dropDown.getService().getBikeMakesAsync();
                    Intrinsics.checkExpressionValueIsNotNull(options, "when {\n                 \u2026ield.\")\n                }");
                    return options;
                }
            // Any other key falls through to the shared exception below.
            default:
                break;
        }

        throw new IllegalArgumentException("No call defined for field.");
    }

    /**
     * Swaps the progress bar and the drop-down icon so exactly one of them is visible. createView
     * must have run first.
     */
    public static final void setLoading(DependentDropDownField dropDown, boolean isLoading) {
        // Both views are looked up again on every call rather than cached.
        ProgressBar progressBar = (ProgressBar) dropDown.getView().findViewById(ViewIds.fieldProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "view.fieldProgressBar");
        AppUtilsKt.setVisibility(progressBar, isLoading);
        ImageView dropdownIcon = (ImageView) dropDown.getView().findViewById(ViewIds.fieldDropdownIcon);
        Intrinsics.checkExpressionValueIsNotNull(dropdownIcon, "view.fieldDropdownIcon");
        AppUtilsKt.setVisibility(dropdownIcon, !isLoading);
    }

    /**
     * Only stores the value; the caller sets the displayed text separately.
     */
    public static final void setValue(DependentDropDownField dropDown, String value) {
        // Touches neither the view nor fieldData; collectData picks the new value up on its next
        // call.
        dropDown.value = value;
    }

    /**
     * Exposes the container so the click listener can add each fetch to it.
     */
    public static final CompositeDisposable getDisposables(DependentDropDownField dropDown) {
        return dropDown.disposables;
    }

    /**
     * Paired with setValue; the title alone does not change the view.
     */
    public static final void setDisplayValue(DependentDropDownField dropDown, String displayValue) {
        dropDown.displayValue = displayValue;
    }
}
