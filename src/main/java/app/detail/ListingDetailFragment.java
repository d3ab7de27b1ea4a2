/*
 * Shows one listing from the "ad" fragment argument in the detail layout and places a top and a
 * bottom ad slot around it. onCreateView binds the views, hands rendering to
 * DetailFragment.bindAd, then creates and loads both ads. Visibility tracking and the top ad's
 * impression can be requested before the view exists, so pendingScrollUpdate and pendingAdLoad
 * hold those requests until onCreateView runs them.
 */
package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.categories.CategoryLookup;
import analytics.TrackingEvent;
import app.shared.tracking.events.ads.AdEventTracker;

import com.google.android.gms.ads.AdSize;

import com.crashlytics.android.Crashlytics;
import com.ding.galvalin.R;
import com.galvalin.extra.widgets.AdWrapper;

import java.util.Arrays;

import timber.log.Timber;

public class ListingDetailFragment extends DetailFragment {

    /**
     * Set when loadTopAd runs before topAd exists; onCreateView then calls loadTopAd again once
     * the ad is created.
     */
    public boolean pendingAdLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.detail, container, false);

        try {
            Bundle bundle = this.getArguments();
            ad = bundle.getParcelable("ad");
            if (ad == null) {
                // With no listing, the inflated layout is returned unbound and no ads are created.
                return rootView;
            }
            if (pendingScrollUpdate) {
                trackAdView();
                pendingScrollUpdate = false;
            }
        } catch (Exception e) {
            // A missing arguments bundle also lands here; ad keeps whatever value it had, and the
            // check below decides.
            Timber.e(e);
        }

        if (ad == null) {
            return rootView;
        }

        infoContainer = rootView.findViewById(R.id.detail_container);
        mainContainer = rootView.findViewById(R.id.warning_container);

        infoSection = rootView.findViewById(R.id.sections_detail_detailholderholder);
        detailsContainer = rootView.findViewById(R.id.sections_detail_detailholder);
        itemsContainer = rootView.findViewById(R.id.sections_detail_infoholder);
        scrollView = rootView.findViewById(R.id.detail_scrollview);

        titleView = rootView.findViewById(R.id.sections_detail_header);
        subtitleView = rootView.findViewById(R.id.sections_detail_desc);
        priceView = rootView.findViewById(R.id.sections_detail_header_price);
        contactButtons = rootView.findViewById(R.id.detail_contact_container);
        nextButton = rootView.findViewById(R.id.sections_detail_next);
        previousButton = rootView.findViewById(R.id.sections_detail_prev);
        emailButton = rootView.findViewById(R.id.detail_contact_round_email);
        messageButton = rootView.findViewById(R.id.detail_contact_round_text);
        callButton = rootView.findViewById(R.id.detail_contact_round_call);
        reportButton = rootView.findViewById(R.id.sections_detail_btn_report);
        sellerTypeView = rootView.findViewById(R.id.tw_advertiser_type);
        headerView = rootView.findViewById(R.id.tv_premium);
        profileImage = rootView.findViewById(R.id.iv_advertiser_picture);
        progressBar = rootView.findViewById(R.id.sections_detail_imgspinner);
        companyLayout = rootView.findViewById(R.id.ll_link_grey_phones);

        photoPager = rootView.findViewById(R.id.sections_detail_pager);

        super.bindAd(inflater);

        if (ad != null && ad.premium.equals("1")) {
            headerView.setVisibility(View.VISIBLE);
        }
        setListeners();

        // Stays null when categoryId is not a number, for example "abc", empty or null, and both
        // ads are then created without a category; "12" gives 12.
        Integer categoryId = null;
        try {
            categoryId = Integer.parseInt(ad.categoryId);
        } catch (NumberFormatException e) {
            Timber.e(e);
            Crashlytics.logException(e);
        }

        topAd = AdWrapper.create(this, requireContext(),
                getString(R.string.app_detailed_top), Arrays.asList(AdSize.BANNER), categoryId);
        // The top ad records impressions manually unless ads are disabled, and loadTopAd records
        // that impression.
        topAd.setManualImpressions(!adsDisabled);
        topAd.attachAfterView(R.id.top_ad_marker, infoContainer);
        topAd.loadAd();

        bottomAd = AdWrapper.create(this, requireContext(),
                getString(R.string.app_detailed_bottom), Arrays.asList(AdSize.MEDIUM_RECTANGLE, AdSize.BANNER, CategoryLookup.adSize), categoryId);
        // The bottom ad always uses manual impressions, and bottomAdPending is reset for this new
        // view.
        bottomAd.setManualImpressions(true);
        bottomAdPending = false;
        bottomAd.attachAfterView(R.id.bottom_ad_marker, mainContainer);
        bottomAd.loadAd();

        if (pendingAdLoad) {
            loadTopAd();
        }

        return rootView;
    }

    /**
     * Default false; when true, loadTopAd records nothing and the top ad keeps automatic
     * impressions.
     */
    public boolean adsDisabled;
    public boolean bottomAdPending;
    public boolean adShown;
    /**
     * Set by setUserVisibleHint and cleared in onCreateView after trackAdView has run.
     */
    public boolean pendingScrollUpdate;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (ad != null) {
                // Each time the page becomes visible with a bound listing, both analytics calls
                // and trackAdView run; becoming hidden tracks nothing.
                analytics.trackContentEvent("Ad view", "Scroll next", ad.category);
                analytics.trackSelectContent("Scroll next", ad.category);
                trackAdView();
            } else {
                // The listing is not bound yet; track once the view is created
                pendingScrollUpdate = true;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadTopAd() {
        if (topAd == null) {
            // The top ad is created later in onCreateView
            pendingAdLoad = true;
        } else if (!adShown && !adsDisabled) {
            // Logs the view event and records the impression together, then sets adShown so the
            // impression is recorded at most once per instance.
            AdEventTracker.logEvent(TrackingEvent.AD_VIEW, ad);
            topAd.recordImpression();
            adShown = true;
        }
    }
}
