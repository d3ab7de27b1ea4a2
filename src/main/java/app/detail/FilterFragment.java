/*
 * Builds a search filter screen whose visible sections depend on a parent category derived from
 * the ARG_CATEGORY_ID argument: 1 shows car fields, 3 real estate, 4 job, and every category
 * except 4 shows price. onCreateView finds the views, wires the listeners and fills the spinners,
 * and onResume sets section visibility and restores make and model labels saved in onPause.
 * Tapping the filter button reads the spinners and checkboxes into a string map, stores it in the
 * static filterParams, notifies the host activity through OnFilterListener and pops the back
 * stack. Make, model and type picking is handed to UploadFragment, whose static ids the filter
 * reads back.
 */
package app.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;


import app.api.ApiService;
import app.search.filter.CarFilterParams;
import app.search.filter.JobFilterParams;
import app.search.filter.RealEstateFilterParams;

import app.core.AppHelper;

import com.ding.galvalin.R;
import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.Fragment;

public class FilterFragment extends Fragment {

    private static final String TAG = FilterFragment.class.getSimpleName();

    /**
     * Resolved from Koin in the constructor and passed to UploadFragment.showOptionPicker for the
     * make, model and type pickers.
     */
    private ApiService apiService;


    /**
     * Set from getContext() partway through onCreateView; the spinner helpers, the label lookups
     * and the picker listeners all read it, so any setup moved above that assignment would see
     * null.
     */
    private Context context;
    /**
     * Holds the parent category computed in onCreateView. Any value other than 1, 3 or 4,
     * including -1, hides the three category sections but keeps the price section and adds no
     * filter_type_params.
     */
    private int categoryId;
    private int currentYear;
    /**
     * Localized first entries that selections are compared against to tell "no choice" from a real
     * value; loaded in onCreateView once context is set.
     */
    private String allLabel;
    private String minLabel;
    private String maxLabel;

    /**
     * Hold the make and model button labels between onPause() and onResume(), so a picker choice is shown again
     * when the view comes back.
     */
    String makeText;
    String modelText;

    /**
     * Static, so it outlives any one fragment. Each filter tap assigns a new map instead of
     * changing the old one, so a holder of the previous map keeps the earlier values. Starts
     * empty.
     */
    public static Map<String, String> filterParams = new HashMap<String, String>();


    private View backButton;
    private TextView titleText;
    private Button filterButton;

    //Filter all
    private Spinner sortBySpinner;
    private Spinner showFromSpinner;
    private Spinner minPriceSpinner;
    private Spinner maxPriceSpinner;
    private Spinner currencySpinner;
    private View priceContainer;

    //Car category filter
    private View carContainer;
    private Button carMakeButton;
    private Button carModelButton;
    private Button carTypeButton;
    private Spinner yearFromSpinner;
    private Spinner yearToSpinner;
    private Spinner mileageFromSpinner;
    private Spinner mileageToSpinner;
    private Spinner transmissionSpinner;
    private Spinner colorsSpinner;
    private Spinner fuelsSpinner;

    //Real estate category filter
    private View realEstateContainer;
    private Spinner realEstateTypeSpinner;
    private Spinner roomsMinSpinner;
    private Spinner roomsMaxSpinner;
    private Spinner bathroomsMinSpinner;
    private Spinner bathroomsMaxSpinner;
    private Spinner sqMinSpinner;
    private Spinner sqMaxSpinner;
    private CheckBox heatingCheckBox;
    private CheckBox airConditionCheckBox;
    private CheckBox elevatorCheckBox;
    private CheckBox terraceCheckBox;
    private CheckBox parkingCheckBox;
    private CheckBox furnishedCheckBox;
    private CheckBox newCheckBox;
    private CheckBox ownerCheckBox;

    //Job category filter
    private View jobContainer;
    private Spinner jobTypeSpinner;
    private Spinner jobRelationSpinner;
    private Spinner jobSalarySpinner;


    private View rootView;
    /**
     * Host activity, cast in onAttach and cleared in onDestroy; called once per filter tap before
     * the back stack is popped.
     */
    private OnFilterListener listener;

    public FilterFragment() {
        // The service is looked up at construction, before attachment, so Koin must already
        // provide an ApiService when the fragment is instantiated.
        apiService = KoinJavaComponent.get(ApiService.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // OnFilterListener, so every host must implement it.
        listener = (OnFilterListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Parent categories: 1 = car, 3 = real estate, 4 = job
        carContainer.setVisibility(categoryId == 1 ? View.VISIBLE : View.GONE);
        realEstateContainer.setVisibility(categoryId == 3 ? View.VISIBLE : View.GONE);
        jobContainer.setVisibility(categoryId == 4 ? View.VISIBLE : View.GONE);
        // Price is hidden only for jobs; the filter button skips price keys under the same
        // categoryId != 4 test, so the two checks must stay in step.
        priceContainer.setVisibility(categoryId != 4 ? View.VISIBLE : View.GONE);

        //Restore last selected make and model
        if(!makeText.isEmpty())
            carMakeButton.setText(makeText);

        // An empty string means nothing was saved, so the button keeps the text it already has.
        if(!modelText.isEmpty())
            carModelButton.setText(modelText);
    }

    @Override
    public void onPause() {
        //saving last select car make and model
        makeText = (String) carMakeButton.getText();
        // Read before super.onPause() while the buttons still show the last picker choice;
        // onResume writes these back.
        modelText = (String) carModelButton.getText();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The listener is taken again in onAttach the next time the fragment is attached.
        listener = null;

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.filter_view, container, false);
        // Reset on each view build, so onResume() restores nothing from an earlier view.
        makeText = "";
        modelText = "";

        // Read once per view build, so both year lists end at the year the view was created.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // parseInt runs only when AppHelper.isInt accepts the argument string. Without arguments, or when it
        // is rejected, categoryId is -1.
        if (getArguments() != null && AppHelper.isInt(getArguments().getString(
                "ARG_CATEGORY_ID", "-1"))) {
            // The argument is stored as a string and parsed here; the raw id is mapped through
            // UploadFragment.getParentCategoryId and only that result is kept.
            categoryId = UploadFragment.getParentCategoryId(Integer.parseInt(getArguments().getString("ARG_CATEGORY_ID", "-1")));
        } else {
            categoryId = -1;
        }

        backButton = rootView.findViewById(R.id.tb_back);
        titleText = (TextView) rootView.findViewById(R.id.tb_tv_title);

        filterButton = (Button) rootView.findViewById(R.id.btn_filter);

        priceContainer = (View) rootView.findViewById(R.id.filter_price_container);
        sortBySpinner = (Spinner) rootView.findViewById(R.id.spinner_sort_by);
        showFromSpinner = (Spinner) rootView.findViewById(R.id.spinner_show_from);
        minPriceSpinner = (Spinner) rootView.findViewById(R.id.minPrice);
        maxPriceSpinner = (Spinner) rootView.findViewById(R.id.maxPrice);
        currencySpinner = (Spinner) rootView.findViewById(R.id.currency);

        carContainer = (View) rootView.findViewById(R.id.type_view_car);
        carMakeButton = (Button) rootView.findViewById(R.id.info_car_maker);
        carModelButton = (Button) rootView.findViewById(R.id.info_car_model);
        carTypeButton = (Button) rootView.findViewById(R.id.info_car_type);
        yearFromSpinner = (Spinner) rootView.findViewById(R.id.filter_car_year_from);
        yearToSpinner = (Spinner) rootView.findViewById(R.id.filter_car_year_to);
        mileageFromSpinner = (Spinner) rootView.findViewById(R.id.filter_car_mileage_from);
        mileageToSpinner = (Spinner) rootView.findViewById(R.id.filter_car_mileage_to);
        transmissionSpinner = (Spinner) rootView.findViewById(R.id.filter_car_transmission);
        colorsSpinner = (Spinner) rootView.findViewById(R.id.filter_car_colors);
        fuelsSpinner = (Spinner) rootView.findViewById(R.id.filter_car_fuels);

        realEstateContainer = (View) rootView.findViewById(R.id.type_view_realesteate);
        realEstateTypeSpinner = (Spinner) rootView.findViewById(R.id.filter_realestate_type);
        roomsMinSpinner = (Spinner) rootView.findViewById(R.id.filter_realestate_rooms_min);
        roomsMaxSpinner = (Spinner) rootView.findViewById(R.id.filter_realestate_rooms_max);
        bathroomsMinSpinner = (Spinner) rootView.findViewById(R.id.filter_realestate_bathrooms_min);
        bathroomsMaxSpinner = (Spinner) rootView.findViewById(R.id.filter_realestate_bathrooms_max);
        sqMinSpinner = (Spinner) rootView.findViewById(R.id.filter_realestate_sq_min);
        sqMaxSpinner = (Spinner) rootView.findViewById(R.id.filter_realestate_sq_max);
        heatingCheckBox = (CheckBox) rootView.findViewById(R.id.filter_realestate_heating);
        airConditionCheckBox = (CheckBox) rootView.findViewById(R.id.filter_realestate_aircondition);
        elevatorCheckBox = (CheckBox) rootView.findViewById(R.id.filter_realestate_elevator);
        terraceCheckBox = (CheckBox) rootView.findViewById(R.id.filter_realestate_terrace);
        parkingCheckBox = (CheckBox) rootView.findViewById(R.id.filter_realestate_parking);
        furnishedCheckBox = (CheckBox) rootView.findViewById(R.id.filter_realestate_furnished);
        newCheckBox = (CheckBox) rootView.findViewById(R.id.filter_realestate_new);
        ownerCheckBox = (CheckBox) rootView.findViewById(R.id.filter_realestate_owner);

        jobContainer = (View) rootView.findViewById(R.id.type_view_job);
        jobTypeSpinner = (Spinner) rootView.findViewById(R.id.filter_job_type);
        jobRelationSpinner = (Spinner) rootView.findViewById(R.id.filter_job_relation);
        jobSalarySpinner = (Spinner) rootView.findViewById(R.id.filter_job_salary);

        // The cast to Activity runs on click, after context has been assigned further down in this
        // method.
        carMakeButton.setOnClickListener(view -> UploadFragment.showOptionPicker(
                (Activity) context, carMakeButton, "fk_i_make_id", categoryId, apiService));

        carModelButton.setOnClickListener(view -> UploadFragment.showOptionPicker(
                (Activity) context, carModelButton, "fk_i_model_id", categoryId, apiService));

        carTypeButton.setOnClickListener(view -> UploadFragment.showOptionPicker(
                (Activity) context, carTypeButton, "fk_vehicle_type_id", categoryId, apiService));

        // Going back discards the selections: filterParams is left as it was and the listener is
        // not called.
        backButton.setOnClickListener(view -> getFragmentManager().popBackStack());

        // Every section's widgets are read on each tap, including hidden ones, but only the branch
        // matching categoryId is serialized.
        filterButton.setOnClickListener(view -> {
            //Get Filter parameters
            Map<String, String> params = new HashMap<>();
            Map<String, String> globalFilterParams = new HashMap<>();

            // Matching is on the displayed text, ignoring case; any sort entry other than Latest
            // or oldest adds no order key.
            String sortBy = sortBySpinner.getSelectedItem().toString();
            if (sortBy.equalsIgnoreCase("Latest")) {
                globalFilterParams.put("order", "desc");
            } else if (sortBy.equalsIgnoreCase("oldest")) {
                globalFilterParams.put("order", "asc");
            }

            // Same text matching: company sends company=1, individual sends 0, and any other entry
            // leaves the key out.
            String showFrom = showFromSpinner.getSelectedItem().toString();
            if (showFrom.equalsIgnoreCase("company")) {
                globalFilterParams.put("company", "1");
            } else if (showFrom.equalsIgnoreCase("individual")) {
                globalFilterParams.put("company", "0");
            }

            // Also true for categoryId -1, so a filter without a category still sends currency and
            // price.
            if (categoryId != 4) {

                String currency = currencySpinner.getSelectedItem().toString();
                String maxPrice = maxPriceSpinner.getSelectedItem().toString();

                // Currency is always sent outside jobs, as its label text USD or TZS, even when no
                // price bound is chosen.
                globalFilterParams.put("currency", currency);
                // Position 0 counts as no minimum.
                if (minPriceSpinner.getSelectedItemPosition() != 0) {
                    globalFilterParams.put("priceMin", minPriceSpinner.getSelectedItem().toString());
                }

                // Both the first and the last max entries mean no bound; for example, with 6
                // entries only positions 1 to 4 send priceMax. In the USD case the max list shares
                // the min adapter, so its last entry is dropped here as well.
                if (maxPriceSpinner.getSelectedItemPosition() != 0 &&
                        maxPriceSpinner.getSelectedItemPosition() !=
                                maxPriceSpinner.getAdapter().getCount() - 1) {
                    globalFilterParams.put("priceMax", maxPrice);
                }

            }

            // Global keys go in first; the category step adds only filter_type_params, which no
            // global key uses, so neither overwrites the other.
            params.putAll(globalFilterParams);

            Map<String, String> filterParameters = new HashMap<>();

            // Each category adds at most one key, filter_type_params, holding gson.toJson of its params
            // object. It is added only if at least one field was set, and unset fields keep the
            // object's defaults.
            switch (categoryId) {
                //Job
                case 4:
                    //Job specific parameters
                    String desiredPosition = jobTypeSpinner.getSelectedItem().toString();
                    String terms = jobRelationSpinner.getSelectedItem().toString();
                    String desiredSalary = jobSalarySpinner.getSelectedItem().toString();

                    JobFilterParams jobFilterParams = new JobFilterParams();
                    boolean filterJobParams = false;

                    if(!desiredPosition.equalsIgnoreCase(allLabel)) {
                        filterJobParams = true;
                        // Any label other than allLabel and Full-time, compared ignoring case, is
                        // sent as PART.
                        jobFilterParams.positionType = desiredPosition.equalsIgnoreCase("Full-time") ? "FULL" : "PART";
                    }

                    if(!terms.equalsIgnoreCase(allLabel)) {
                        filterJobParams = true;
                        // Any label other than allLabel and Hiring is sent as LOOKING.
                        jobFilterParams.relation = terms.equalsIgnoreCase("Hiring") ? "HIRE" : "LOOKING";
                    }

                    // Salary is sent as the raw label text, and only if AppHelper.isInt accepts it.
                    if(!desiredSalary.equalsIgnoreCase(allLabel) && AppHelper.isInt(desiredSalary)) {
                        filterJobParams = true;
                        jobFilterParams.salaryMin = desiredSalary;
                    }

                    if(filterJobParams) {
                        Gson gson = new Gson();
                        // Serialized with Gson's default settings, which leave out null fields;
                        // fields not set above keep whatever the params class gives them.
                        filterParameters.put("filter_type_params", gson.toJson(jobFilterParams));
                    }

                    break;
                //Real Estate
                case 3:
                    //RealState specific parameters
                    String propertyType = realEstateTypeSpinner.getSelectedItem().toString();
                    String sqMin = sqMinSpinner.getSelectedItem().toString();
                    String sqMax = sqMaxSpinner.getSelectedItem().toString();
                    String roomsMin = roomsMinSpinner.getSelectedItem().toString();
                    String roomsMax = roomsMaxSpinner.getSelectedItem().toString();
                    String bathroomMin = bathroomsMinSpinner.getSelectedItem().toString();
                    String bathroomMax = bathroomsMaxSpinner.getSelectedItem().toString();

                    boolean heating = heatingCheckBox.isChecked();
                    boolean airCondition = airConditionCheckBox.isChecked();
                    boolean elevator = elevatorCheckBox.isChecked();
                    boolean terrace = terraceCheckBox.isChecked();
                    boolean parking = parkingCheckBox.isChecked();
                    boolean furnished = furnishedCheckBox.isChecked();
                    boolean isNew = newCheckBox.isChecked();
                    boolean byOwner = ownerCheckBox.isChecked();

                    RealEstateFilterParams realEstateFilterParams = new RealEstateFilterParams();

                    // Flag indicating if any parameter has been selected
                    boolean filterRealEstateParams = false;

                    if(!propertyType.equalsIgnoreCase(allLabel)) {
                        filterRealEstateParams = true;
                        // The label is sent in upper case, for example a label "House" becomes
                        // "HOUSE".
                        realEstateFilterParams.propertyType = propertyType.toUpperCase();
                    }

                    // Minimum bounds count as unset only when equal to minLabel and maximum bounds
                    // only when equal to maxLabel; the rooms and bathroom lists start with those
                    // labels through createYearRange.
                    if(!sqMin.equalsIgnoreCase(minLabel)) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.sqMin = sqMin;
                    }

                    if(!sqMax.equalsIgnoreCase(maxLabel)) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.sqMax = sqMax;
                    }

                    if(!roomsMin.equalsIgnoreCase(minLabel)) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.roomMin = roomsMin;
                    }

                    if(!roomsMax.equalsIgnoreCase(maxLabel)) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.roomMax = roomsMax;
                    }

                    if(!bathroomMin.equalsIgnoreCase(minLabel)) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.bathroomMin = bathroomMin;
                    }

                    if(!bathroomMax.equalsIgnoreCase(maxLabel)) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.bathroomMax = bathroomMax;
                    }

                    // Unchecked boxes leave the field at its default instead of setting false, so
                    // a filter can require a feature but cannot ask for its absence.
                    if(heating) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.heating = true;
                    }

                    if(airCondition) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.airCondition = true;
                    }

                    if(elevator) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.elevator = true;
                    }

                    if(terrace) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.terrace = true;
                    }

                    if(parking) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.parking = true;
                    }

                    if(furnished) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.furnished = true;
                    }

                    if(isNew) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.isNew = true;
                    }

                    if(byOwner) {
                        filterRealEstateParams = true;
                        realEstateFilterParams.byOwner = true;
                    }

                    if(filterRealEstateParams) {
                        Gson gson = new Gson();
                        filterParameters.put("filter_type_params", gson.toJson(realEstateFilterParams));
                    }

                    break;
                //Car
                case 1:
                    //Car specific parameters

                    boolean filterCarParams = false;

                    // These ids are read from UploadFragment static fields, not from this
                    // fragment, so they hold whatever was last stored there; -1 means not chosen
                    // and leaves the field unset.
                    int subCategoryId = UploadFragment.vehicleTypeId;
                    int makeId = UploadFragment.makerId;
                    int modelId = UploadFragment.modelId;

                    String transmission = transmissionSpinner.getSelectedItem().toString();
                    String yearFrom = yearFromSpinner.getSelectedItem().toString();
                    String yearTo = yearToSpinner.getSelectedItem().toString();
                    String mileageFrom = mileageFromSpinner.getSelectedItem().toString();
                    String mileageTo = mileageToSpinner.getSelectedItem().toString();
                    String fuel = fuelsSpinner.getSelectedItem().toString();
                    String color = colorsSpinner.getSelectedItem().toString();

                    CarFilterParams carFilterParams = new CarFilterParams();

                    if(subCategoryId != -1) {
                        filterCarParams = true;
                        carFilterParams.type = subCategoryId;
                    }
                    if(makeId != -1) {
                        filterCarParams = true;
                        carFilterParams.make = makeId;
                    }
                    if(modelId != -1) {
                        filterCarParams = true;
                        carFilterParams.model = modelId;
                    }

                    if(!transmission.equalsIgnoreCase(allLabel)) {
                        filterCarParams = true;
                        // Transmission, fuel and color labels are sent in upper case, for example
                        // "Manual" becomes "MANUAL".
                        carFilterParams.transmission = transmission.toUpperCase();
                    }

                    // Year and mileage bounds are sent only when the entry is not allLabel and
                    // AppHelper.isInt accepts it.
                    if(!yearFrom.equalsIgnoreCase(allLabel) && AppHelper.isInt(yearFrom)) {
                        filterCarParams = true;
                        carFilterParams.yearMin = yearFrom;
                    }

                    if(!yearTo.equalsIgnoreCase(allLabel) && AppHelper.isInt(yearTo)) {
                        filterCarParams = true;
                        carFilterParams.yearMax = yearTo;
                    }

                    if(!mileageFrom.equalsIgnoreCase(allLabel) && AppHelper.isInt(mileageFrom)) {
                        filterCarParams = true;
                        carFilterParams.mileageMin = mileageFrom;
                    }

                    if(!mileageTo.equalsIgnoreCase(allLabel) && AppHelper.isInt(mileageTo)) {
                        filterCarParams = true;
                        carFilterParams.mileageMax = mileageTo;
                    }

                    if(!fuel.equalsIgnoreCase(allLabel)) {
                        filterCarParams = true;
                        carFilterParams.fuel = fuel.toUpperCase();
                    }

                    if(!color.equalsIgnoreCase(allLabel)) {
                        filterCarParams = true;
                        carFilterParams.color = color.toUpperCase();
                    }

                    if(filterCarParams) {
                        Gson gson = new Gson();
                        filterParameters.put("filter_type_params", gson.toJson(carFilterParams));
                    }
                    break;
            }

            // filterParameters holds at most one entry, filter_type_params.
            params.putAll(filterParameters);
            // Replaced, not merged: keys from an earlier filter that are not set now are gone.
            FilterFragment.filterParams = params;

            // Called before popBackStack, while the fragment is still attached and filterParams
            // already holds the new map.
            listener.onFilterApplied();

            getFragmentManager().popBackStack();
        });

        // Rebuilding both price adapters on every currency change resets them to position 0, so
        // switching currency drops any price bounds chosen before.
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // An item was selected. You can retrieve the selected item using
                // parent.getItemAtPosition(pos)

                setupSpinnerFromArray(maxPriceSpinner, R.array.min_price);

                // For TZS, the max list uses max_price_tz and is shown, whatever min holds (min
                // was just reset to position 0).
                if (position == 1) {
                    setupSpinnerFromArray(minPriceSpinner, R.array.min_price);
                    setupSpinnerFromArray(maxPriceSpinner, R.array.max_price_tz);
                    maxPriceSpinner.setVisibility(View.VISIBLE);
                } else {
                    setupSpinnerFromArray(minPriceSpinner, R.array.min_price_usd);
                    // For USD the max spinner reuses the min adapter object, so both show the
                    // min_price_usd entries.
                    maxPriceSpinner.setAdapter(minPriceSpinner.getAdapter());
                    maxPriceSpinner.setSelection(0);
                    maxPriceSpinner.setVisibility(View.VISIBLE);
                }
            }

            public void onNothingSelected(AdapterView parent) {
                // Do nothing.
            }
        });

        // Must run before the label lookups and spinner setup below, which all read context.
        context = this.getContext();

        allLabel = context.getString(R.string.all);
        minLabel = context.getString(R.string.filter_min);
        maxLabel = context.getString(R.string.filter_max);
        titleText.setText(context.getString(R.string.filter));

        // Position 0 is USD and position 1 is TZS; the currency listener's position == 1 test
        // depends on this order.
        List<String> items = new ArrayList<>();
        items.add("USD");
        items.add("TZS");

        //Setup spinner values
        setupRightAlignedSpinner(sortBySpinner, R.array.sort_by_items);
        setupRightAlignedSpinner(showFromSpinner, R.array.show_ads_from_items);

        ArrayAdapter<String> currencyAdapter =
                new ArrayAdapter<>(context,
                        R.layout.custom_sprinner_wrap_content, items);
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        currencySpinner.setAdapter(currencyAdapter);

        //Cars listers
        setupSpinner(yearFromSpinner, this.createYearRange(minLabel, 1970, currentYear, 1));
        setupSpinner(yearToSpinner, this.createYearRange(maxLabel, 1970, currentYear, 1));

        setupSpinnerFromArray(mileageFromSpinner, R.array.filter_mileage_min);
        setupSpinnerFromArray(mileageToSpinner, R.array.filter_mileage_max);

        setupRightAlignedSpinner(transmissionSpinner, R.array.filter_transmission);
        setupRightAlignedSpinner(colorsSpinner, R.array.filter_colors);
        setupRightAlignedSpinner(fuelsSpinner, R.array.filter_fuels);

        //Real estate listers
        setupRightAlignedSpinner(realEstateTypeSpinner, R.array.filter_types_realestate);
        // Rooms lists hold a label then 1 to 15, 16 entries; the bathroom lists below run 1 to 10,
        // 11 entries.
        setupSpinner(roomsMinSpinner, this.createYearRange(minLabel, 1, 15, 1));
        setupSpinner(roomsMaxSpinner, this.createYearRange(maxLabel, 1, 15, 1));
        setupSpinner(bathroomsMinSpinner, this.createYearRange(minLabel, 1, 10, 1));
        setupSpinner(bathroomsMaxSpinner, this.createYearRange(maxLabel, 1, 10, 1));
        setupSpinnerFromArray(sqMinSpinner, R.array.filter_sq_min);
        setupSpinnerFromArray(sqMaxSpinner, R.array.filter_sq_max);

        setupRightAlignedSpinner(jobTypeSpinner, R.array.filter_type_jobs_time);
        setupRightAlignedSpinner(jobRelationSpinner, R.array.filter_type_jobs);
        // The salary list reuses the min_price array.
        setupRightAlignedSpinner(jobSalarySpinner, R.array.min_price);

        return rootView;
    }

    /**
     * Same as setupSpinnerFromArray except that the closed spinner uses the right-aligned item
     * layout; the drop-down layout is shared.
     */
    private void setupRightAlignedSpinner(Spinner spinner, int itemArrayId) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                itemArrayId, R.layout.custom_spinner_item_right_align);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Takes a ready list instead of a resource, for ranges built at runtime by createYearRange.
     */
    private void setupSpinner(Spinner spinner, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.custom_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
    }

    private void setupSpinnerFromArray(Spinner spinner, int itemArrayId) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                itemArrayId, R.layout.custom_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Returns firstEntry followed by yearStart, yearStart + step and so on while not above
     * yearEnd; for example ("Min", 1, 10, 3) gives Min, 1, 4, 7, 10. If yearStart is above yearEnd
     * only firstEntry is returned, and a step of 0 or less makes the loop never end.
     */
    private List<String> createYearRange(String firstEntry, int yearStart, int yearEnd, int step) {
        List<String> years = new ArrayList<>();
        years.add(firstEntry);

        for (int i = yearStart; i <= yearEnd; i += step) {
            years.add(String.valueOf(i));
        }

        return years;
    }

    /**
     * These static accessors expose the private price spinners outside the class; they return null
     * until onCreateView has run on that fragment.
     */
    public static Spinner getCurrencySpinner(FilterFragment fragment) {
        return fragment.currencySpinner;
    }

    public static Spinner getMinPriceSpinner(FilterFragment fragment) {
        return fragment.minPriceSpinner;
    }

    public static Spinner getMaxPriceSpinner(FilterFragment fragment) {
        return fragment.maxPriceSpinner;
    }

    /**
     * Fills the given spinner from an array resource with the fragment's context, so it needs
     * onCreateView to have set that context first.
     */
    public static void populateSpinner(FilterFragment fragment, Spinner spinner, int itemArrayId) {
        fragment.setupSpinnerFromArray(spinner, itemArrayId);
    }

    /**
     * onFilterApplied carries no arguments, so the chosen filter is only available through the
     * static filterParams.
     */
    public interface OnFilterListener {
        void onFilterApplied();
    }
}
