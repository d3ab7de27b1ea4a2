/*
 * Base fragment that fills an ad detail screen from the Ad held in ad. bindAd writes the title,
 * price, summary rows, contact buttons and photo pager, and for a numeric category it asks
 * ApiService for car, house or job details, handing each callback this fragment. The detail
 * objects stored in vehicleAd, propertyAd and companyAd are turned into rows in detailsContainer
 * by populateInfoRows through addInfoRow. updateNavigation keeps the previous and next buttons in
 * step with the photo pager, and onClick handles the clicks that setListeners registers. The view
 * fields and ad are not assigned here, so they must be set before bindAd or setListeners runs.
 */
package app.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.ImagePagerAdapter;
import analytics.AnalyticsTracker;
import app.api.ApiService;
import app.codes.CategoryGroups;
import app.favorites.FavoriteManager;
import app.ad.Ad;
import app.ad.AdImage;
import app.listing.details.CarDetails;
import app.listing.details.HouseDetails;
import app.listing.details.JobDetails;
import app.db.AppUtilsKt;

import app.core.AppHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ding.galvalin.R;
import com.galvalin.activities.DetailPagerActivity;
import com.galvalin.extra.widgets.AdWrapper;
import com.galvalin.extra.widgets.MyScrollView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.koin.java.KoinJavaComponent;

public abstract class DetailFragment extends Fragment implements View.OnClickListener {
    public MyScrollView scrollView;
    public View rootView;
    public ViewPager photoPager;

    public ImageButton previousButton;
    public ImageButton nextButton;

    public Ad ad;
    /**
     * These three services are resolved from Koin when the fragment object is constructed, before
     * any lifecycle callback.
     */
    public AnalyticsTracker analytics = KoinJavaComponent.get(AnalyticsTracker.class);
    public ApiService adService = KoinJavaComponent.get(ApiService.class);
    public FavoriteManager favoriteManager = KoinJavaComponent.get(FavoriteManager.class);

    public ViewGroup infoContainer;
    public LinearLayout detailsContainer;

    public AdWrapper topAd;
    public AdWrapper bottomAd;
    /**
     * These three stay null until the static setters store fetched details. populateInfoRows adds
     * rows only for the ones that are non-null.
     */
    public CarDetails vehicleAd;
    public JobDetails companyAd;
    public HouseDetails propertyAd;

    public ImagePagerAdapter photoAdapter;
    /**
     * Starts null and is used unguarded in bindAd, so it must be assigned before bindAd runs.
     */
    public ProgressBar progressBar = null;

    public boolean loaded;

    // ui elements
    public TextView titleView;
    public TextView subtitleView;
    public View infoSection;
    public TextView priceView;
    public TextView sellerTypeView;

    public View emailButton;
    public View messageButton;
    public View callButton;

    public View reportButton;

    public View headerView;
    public LinearLayout itemsContainer;
    public LinearLayout contactButtons;

    public ImageView profileImage;

    public LinearLayout companyLayout;
    public ViewGroup mainContainer;

    /**
     * Each event gets two labels: "premium" when premium is exactly "1", otherwise "free", and the
     * lower-cased category, or "any" when it is null or empty. For example, premium "1" with
     * category "Cars" sends the content event ("premium", "cars") and the select-content label
     * "premium cars". Nothing is sent when ad is null.
     */
    public void trackAdView() {
        if (ad != null) {
            analytics.trackContentEvent("Ad view", ad.premium != null && ad.premium.equals("1") ? "premium" : "free",
                    ad.category != null && !ad.category.isEmpty() ? ad.category.toLowerCase() : "any");
            analytics.trackSelectContent("Ad view", (ad.premium != null && ad.premium.equals("1") ? "premium" : "free") + " " +
                    (ad.category != null && !ad.category.isEmpty() ? ad.category.toLowerCase() : "any"));
        }
    }

    /**
     * Fills every view from ad and starts the asynchronous detail requests. It needs ad and the
     * view fields to be non-null. A non-numeric categoryId only skips the requests, and the rest
     * of the binding still runs.
     */
    public void bindAd(LayoutInflater inflater) {
        Integer categoryId;
        try {
            categoryId = Integer.parseInt(ad.categoryId);
        } catch (Exception e) {
            // no numeric category, so no extra details are requested
            categoryId = null;
        }
        // The three group checks are independent, so an id that belongs to several groups sends
        // one request for each group.
        if (categoryId != null) {
            if (CategoryGroups.isCarCategory(categoryId)) {
                // The id is turned into a string by concatenation because the detail endpoints
                // take it as text.
                adService.getCarDetails("" + ad.id).enqueue(new CarDetailsCallback(this));
            }
            if (CategoryGroups.isRealEstateCategory(categoryId)) {
                adService.getHouseDetails("" + ad.id).enqueue(new HouseDetailsCallback(this));
            }
            if (CategoryGroups.isJobCategory(categoryId)) {
                adService.getJobDetails("" + ad.id).enqueue(new JobDetailsCallback(this));
            }
        }

        titleView.setText(ad.title);
        subtitleView.setText(ad.description);
        titleView.setSelected(true);
        sellerTypeView.setText(getString(ad.isCompany() ? R.string.company : R.string.individual));

        // This compares the raw categoryId string, so it still works when the parse above failed.
        if ("15".equals(ad.categoryId)) {
            companyLayout.setVisibility(View.VISIBLE);
        } else {
            companyLayout.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);
        // Glide shows the profile_picture placeholder until the logo loads, then cross-fades to
        // it.
        RequestBuilder request = Glide.with(profileImage).load(ad.getLogoUrl());
        request.transition(DrawableTransitionOptions.withCrossFade());
        ((RequestBuilder) request.placeholder(R.drawable.profile_picture)).into(profileImage);

        profileImage.setAdjustViewBounds(true);

        // price stays 0 unless a usable amount is found. priceI is tried first and priceF second.
        // Either is dropped when currencyCode is "null". For example, priceI "null", priceF "1500"
        // and currencyCode "EUR" give 1500. The same prices with currencyCode "null" give an empty
        // string, so price stays 0.
        long price = 0;
        try {
            String actualPrice = "";
            if (!ad.priceI.equalsIgnoreCase(("null"))) {
                actualPrice = ad.priceI;
            } else if (!ad.priceF.equalsIgnoreCase(("null"))) {
                actualPrice = ad.priceF;
            }
            if (actualPrice.length() <= 0 || ad.currencyCode.equalsIgnoreCase("null")) {
                actualPrice = "";
            }
            if (AppHelper.isLong(actualPrice)) {
                price = Long.parseLong(actualPrice);
            }
            // The shown text comes from formatPrice whatever price parsed to. Any exception while
            // parsing blanks the text.
            priceView.setText(AppHelper.formatPrice(ad, getResources().getString(R.string.checkwithseller)));
        } catch (Exception e) {
            priceView.setText("");
        }

        // The price view, and the price row added below, appear only when a positive amount was
        // parsed.
        priceView.setVisibility(price > 0 ? View.VISIBLE : View.GONE);

        // add information such as name, price, region to infoitems
        List<String[]> values = new ArrayList<>();

        // Any contactName that contains "null" anywhere is left out.
        if (ad.contactName != null && ad.contactName.length() > 0 && !ad.contactName.contains("null")) {
            values.add(new String[]{getString(ad.isCompany() ? R.string.info_companynamed : R.string.name), ad.contactName});
        }

        if (price > 0) {
            values.add(new String[]{getString(R.string.detail_info_price), priceView.getText().toString()});
        }

        // Region and upload date are always queued. The loop below drops them if their value is
        // empty or contains "null".
        values.add(new String[]{getString(R.string.user_region), ad.region});
        values.add(new String[]{getString(R.string.detail_info_uploaded), AppHelper.formatServerDate(ad.datePub, getContext())});

        if (values.size() > 0) {
            for (int i = 0; i < values.size(); i++) {
                try {
                    // Entries with an empty value or one containing "null" are skipped. The
                    // background is cleared only when the final queued entry passes this filter
                    // and gets a view. A failure on one entry is logged and the loop moves on to
                    // the next.
                    if (values.get(i)[1].length() > 0 && !values.get(i)[1].contains("null")) {
                        View view = createInfoView(values.get(i)[0], values.get(i)[1], inflater);
                        itemsContainer.addView(view);
                        // remove bg-color from last item
                        if (i == values.size() - 1) {
                            ((LinearLayout) view.findViewById(R.id.sections_detail_info_item_bg)).setBackgroundColor(0);
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }

        // The details section starts hidden. Only addInfoRow makes it visible again, once it adds
        // a detail row.
        infoSection.setVisibility(View.GONE);

        boolean hasPhone = hasPhoneNumber(ad);
        boolean hasEmail = hasEmail(ad);

        // Clearing first detaches the three buttons so they can be added again. Adding a view that
        // already has a parent throws, and clearing also keeps a repeated bind from stacking
        // duplicates.
        contactButtons.removeAllViews();

        // The call button leads when hasPhone holds and either preferPhone is set or
        // hasEmail is false. Otherwise the email button leads when hasEmail holds. With
        // neither, the container stays empty.
        if ((hasPhone && ad.preferPhone) || (hasPhone && !hasEmail)) {
            callButton.setSelected(true);
            contactButtons.addView(callButton);
            contactButtons.addView(emailButton);
            contactButtons.addView(messageButton);
        } else if (hasEmail) {
            emailButton.setSelected(true);
            contactButtons.addView(emailButton);
            contactButtons.addView(callButton);
            contactButtons.addView(messageButton);
        }

        // Visibility is decided apart from ordering. For example, with a phone and no email, the
        // email button is still added, second in line, but set to GONE.
        callButton.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        messageButton.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        emailButton.setVisibility(hasEmail ? View.VISIBLE : View.GONE);

        // pictures
        List<AdImage> pictures = ad.pictures;

        // With at least one picture, an adapter is built from the whole ad. The page listener is
        // added on each bind. With no pictures, photoAdapter keeps its previous value and the
        // pager shows only the no_photo background.
        if (pictures != null && pictures.size() > 0) {
            photoAdapter = new ImagePagerAdapter(getActivity(), ad);
            photoPager.setAdapter(photoAdapter);

            photoPager.addOnPageChangeListener(new DetailPagerListener(this));

        } else {
            photoPager.setBackgroundDrawable(getResources().getDrawable(R.drawable.no_photo));
        }

        progressBar.setVisibility(View.INVISIBLE);
        // This runs after the adapter is set, so the arrows reflect the new page count.
        updateNavigation();
    }

    /**
     * Builds one summary row. Its layout is chosen by comparing key with the localized price and
     * region labels, so callers must pass exactly those resource strings for the special layouts
     * to apply.
     */
    public final View createInfoView(String key, final String value, LayoutInflater inflater) {
        View view = null;
        TextView textView = null;

        if (key.equals(getString(R.string.detail_info_price))) {
            // prevent capitalization
            view = inflater.inflate(R.layout.detail_infoitem_nocaps, null);
        } else if (key.equals(getString(R.string.user_region))) {
            view = inflater.inflate(R.layout.detail_infoitem_region, null);
            textView = (TextView) view.findViewById(R.id.sections_detail_info_item_content);

            final Activity activity = getActivity();
            // The map mode depends on what location data is usable. Mode 0 is used for a non-empty
            // address that is not "null". Mode 1 is used for a coordinate pair passing the checks.
            // Mode 2 is used for a non-empty region. If none applies, the row has no click action.
            if (ad.address != null && ad.address.length() > 0 && !ad.address.equalsIgnoreCase("null")) {
                textView.setOnClickListener(v1 -> DetailPagerActivity.openMaps(0, ad, activity));
            } else if (ad.coordLat.length() > 0 && !ad.coordLong.contains("000000") && !ad.coordLat.equalsIgnoreCase("null")) {
                textView.setOnClickListener(v1 -> DetailPagerActivity.openMaps(1, ad, activity));
            } else if(ad.region!=null && ad.region.length()>0){
                textView.setOnClickListener(v1 -> DetailPagerActivity.openMaps(2, ad, activity));
            }

        } else {
            view = inflater.inflate(R.layout.detail_infoitem, null);
        }

        TextView tvKey = (TextView) view.findViewById(R.id.sections_detail_info_item_title);
        // For the region row this reuses the view that already holds the map listener, so the
        // value is written into the clickable view.
        TextView tvVal = textView == null ? (TextView) view.findViewById(R.id.sections_detail_info_item_content) : textView;
        tvKey.setText(key);
        tvVal.setText(value);

        return view;
    }

    /**
     * True only for a non-empty contactEmail that is not the text "null" in any case. This decides
     * whether the email button is shown.
     */
    public boolean hasEmail(Ad ad) {
        return ad != null && ad.contactEmail != null && ad.contactEmail.length() > 0 && !ad.contactEmail.equalsIgnoreCase("null");
    }

    /**
     * True only for a non-empty cityAreaName that is not the text "null". This decides whether the
     * call and message buttons are shown.
     */
    public boolean hasPhoneNumber(Ad ad) {
        return ad != null && ad.cityAreaName != null && ad.cityAreaName.length() > 0 && !ad.cityAreaName.equalsIgnoreCase("null");
    }

    @Override
    public void onClick(View v) {
        // Any exception from these actions is printed and swallowed, so a failed action leaves the
        // screen running.
        try {
            FragmentActivity activity = getActivity();
            switch (v.getId()) {
                // Previous and next move the pager by one page. updateNavigation is not called
                // here and is left to the page listener.
                case R.id.sections_detail_prev:
                    photoPager.setCurrentItem(photoPager.getCurrentItem() - 1);
                    break;
                case R.id.sections_detail_next:
                    photoPager.setCurrentItem(photoPager.getCurrentItem() + 1);
                    break;
                case R.id.detail_contact_round_call:
                    // Call and text share one confirmation dialog, told apart by the first
                    // argument: 0 for call, 1 for text.
                    AppUtilsKt.showConfirmationDialog(0, ad, activity, adService, analytics);
                    break;
                case R.id.detail_contact_round_text:
                    AppUtilsKt.showConfirmationDialog(1, ad, activity, adService, analytics);
                    break;
                case R.id.detail_contact_round_email:
                    DetailPagerActivity.sendEmail(ad, activity, adService, analytics);
                    break;
                case R.id.sections_detail_btn_report:
                    DetailPagerActivity.showReportDialog(ad, activity, adService);
                    break;
                case R.id.ll_link_grey_phones:
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://marketplace.example/grey_phones_information-p50"));
                    startActivity(i);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one row to detailsContainer and reveals the details section. Numeric values at or below
     * zero are skipped. Other values are skipped when they contain "null" or equal "0". When check
     * is true, the text is blanked and the check icon is shown, so such rows act as yes or no
     * markers.
     */
    public final void addInfoRow(LayoutInflater inflater, String key, String value, boolean check) {
        if (value != null && !value.isEmpty()) {
            if (AppHelper.isLong(value)) {
                if (Long.parseLong(value) <= 0) {
                    return;
                }
            } else if (value.contains("null") || value.equals("0")) {
                return;
            }
            View view;
            // The multiline layout is used for a value over 30 characters, or for one over 25 with
            // a key over 15. For example, a 28-character value with a 10-character key stays
            // single-line, but with a 16-character key it goes multiline.
            if (value.length() > 25 && key.length() > 15 || value.length() > 30) {
                view = inflater.inflate(R.layout.detail_infoitem_nocaps_multiline, null);
            } else {
                view = inflater.inflate(R.layout.detail_infoitem, null);
            }

            ((TextView) view.findViewById(R.id.sections_detail_info_item_title)).setText(key);
            ((TextView) view.findViewById(R.id.sections_detail_info_item_content)).setText(check ? "" : value);

            view.findViewById(R.id.sections_detail_info_item_check).setVisibility(check ? View.VISIBLE : View.GONE);
            infoSection.setVisibility(View.VISIBLE);
            detailsContainer.addView(view);

        }
    }

    /**
     * Every button below sends its clicks to onClick. The scroll view also gets an end-of-scroll
     * listener bound to this fragment.
     */
    public void setListeners() {
        scrollView.setOnEndScrollListener(new DetailScrollListener(this));

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        companyLayout.setOnClickListener(this);
    }

    /**
     * For example, with 3 photos, page 0 hides previous and shows next, and page 2 shows previous
     * and hides next. Without an adapter, both are hidden.
     */
    public final void updateNavigation() {
        int currentPage;
        if (photoAdapter != null) {
            currentPage = photoPager.getCurrentItem();
            int endPage = photoAdapter.getCount();
            previousButton.setVisibility(currentPage > 0 ? View.VISIBLE : View.GONE);
            nextButton.setVisibility(currentPage != endPage - 1 && endPage != 0 ? View.VISIBLE : View.GONE);
        } else {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is added when getContext() yields null. The order of calls sets the row order in
     * detailsContainer.
     */
    public static void populateInfoRows(DetailFragment fragment) {
        // adds info rows for the loaded property, job and vehicle details
        Context context = fragment.getContext();
        if (context != null) {
            LayoutInflater inflater = LayoutInflater.from(context);

            if (fragment.propertyAd != null) {
                String type;
                try {
                    // The first try looks up the parsed value minus one. If the parse or that
                    // lookup throws, the unshifted value is tried instead. For example, "3" looks
                    // up index 2 first. A non-numeric value fails both, and the resulting "null"
                    // is dropped by addInfoRow.
                    type = AppUtilsKt.propertyType(Integer.parseInt(fragment.propertyAd.propertyType) - 1);
                } catch (Exception e) {
                    try {
                        type = AppUtilsKt.propertyType(Integer.parseInt(fragment.propertyAd.propertyType));
                    } catch (Exception f) {
                        type = "null";
                    }
                }
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_type), type, false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_property), fragment.propertyAd.getType(), false);

                fragment.addInfoRow(inflater, fragment.getString(R.string.info_squaremeters), fragment.propertyAd.squareMeters, false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_rooms), fragment.propertyAd.nbrOfRooms, false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_bathrooms), fragment.propertyAd.nbrOfBathrooms, false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_floors), fragment.propertyAd.getNbrOfFloors(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_garages), fragment.propertyAd.getNbrOfGarages(), false);

                fragment.addInfoRow(inflater, fragment.getString(R.string.info_heating), fragment.propertyAd.getHeating(), true);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_aircondition), fragment.propertyAd.getAirCondition(), true);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_elevator), fragment.propertyAd.getElevator(), true);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_terrace), fragment.propertyAd.getTerrace(), true);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_parking), fragment.propertyAd.getParking(), true);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_furnished), fragment.propertyAd.getFurnished(), true);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_byowner), fragment.propertyAd.getByOwner(), true);

                fragment.addInfoRow(inflater, fragment.getString(R.string.info_condition), fragment.propertyAd.getCondition(), false);

                fragment.addInfoRow(inflater, fragment.getString(R.string.info_agency), fragment.propertyAd.getAgency(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_floornr), fragment.propertyAd.getFloorNumber(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_plotarea), fragment.propertyAd.getPlotArea(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_status), fragment.propertyAd.status, false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_new), fragment.propertyAd.isNew(), true);

                fragment.addInfoRow(inflater, fragment.getString(R.string.info_year), fragment.propertyAd.getYear(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_transport), fragment.propertyAd.transport, false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_zone), fragment.propertyAd.zone, false);
            }

            if (fragment.companyAd != null) {
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_cname), fragment.companyAd.companyName, false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_cdesc), fragment.companyAd.getCompanyDescription(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_companyname), fragment.companyAd.companyName, false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_position), fragment.companyAd.getPositionType(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_salary), fragment.companyAd.getSalaryText(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_studies), fragment.companyAd.getStudies(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_desiredexp), fragment.companyAd.getDesiredExp(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_minreq), fragment.companyAd.getMinRequirements(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_desreq), fragment.companyAd.getDesiredRequirements(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_contract), fragment.companyAd.getContract(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_relation), fragment.companyAd.getRelation(), false);
            }

            if (fragment.vehicleAd != null) {
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_brand), fragment.vehicleAd.getMake(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_model), fragment.vehicleAd.getModel(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_vehicletype), fragment.vehicleAd.getVehicleType(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_year), fragment.vehicleAd.getYear(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_doors), fragment.vehicleAd.getDoors(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_seats), fragment.vehicleAd.getSeats(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_mileage), fragment.vehicleAd.getMileage(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_transmission), fragment.vehicleAd.getTransmission(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_gears), fragment.vehicleAd.getGears(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_fuel), fragment.vehicleAd.getFuel(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_enginesize), fragment.vehicleAd.getEngineSize(), false);
                // The unit is appended only when power has text, so a row holding just a unit
                // never appears.
                if (fragment.vehicleAd.power != null && !fragment.vehicleAd.power.isEmpty()) {
                    fragment.addInfoRow(inflater, fragment.getString(R.string.info_power), fragment.vehicleAd.power + fragment.vehicleAd.getPowerUnit(), false);
                }
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_color), fragment.vehicleAd.getColor(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_seller), fragment.vehicleAd.getSeller(), false);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_warranty), fragment.vehicleAd.getWarranty(), true);
                fragment.addInfoRow(inflater, fragment.getString(R.string.info_new), fragment.vehicleAd.isNew(), true);
            }
        }
    }

    /**
     * These static forms take the fragment explicitly, so code outside the class can work with its
     * views and details.
     */
    public static void refreshNavigation(DetailFragment fragment) {
        fragment.updateNavigation();
    }

    /**
     * Each setter stores the value on the fragment and returns that same value.
     */
    public static CarDetails setVehicleAd(DetailFragment fragment, CarDetails vehicleAd) {
        fragment.vehicleAd = vehicleAd;
        return fragment.vehicleAd;
    }

    public static HouseDetails setPropertyAd(DetailFragment fragment, HouseDetails propertyAd) {
        fragment.propertyAd = propertyAd;
        return fragment.propertyAd;
    }

    public static JobDetails setCompanyAd(DetailFragment fragment, JobDetails companyAd) {
        fragment.companyAd = companyAd;
        return fragment.companyAd;
    }

    public static ViewPager getPhotoPager(DetailFragment fragment) {
        return fragment.photoPager;
    }

    public static ImageButton getPreviousButton(DetailFragment fragment) {
        return fragment.previousButton;
    }

    public static ImageButton getNextButton(DetailFragment fragment) {
        return fragment.nextButton;
    }
}
