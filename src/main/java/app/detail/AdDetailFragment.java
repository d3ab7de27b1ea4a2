/*
 * Shows one ad in the detail layout. onCreateView assigns the view fields, then either uses the
 * parcelable ad from the arguments or fetches the ad by id off the main thread. populateDetails
 * then fills and wires those views through the superclass's bindAd and setListeners and loads two
 * ad slots. The signed-in user arrives asynchronously and gates the favourite toggle. Every
 * subscription goes into one CompositeDisposable that onDestroy clears. The fields ad, adService,
 * analytics, favoriteManager and the slot fields are inherited.
 */
package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import app.core.AppHelper;
import app.data.Result;
import app.data.UserRepository;
import app.db.AppUtilsKt;
import app.ad.Ad;
import app.ad.User;
import app.categories.CategoryLookup;

import com.ding.galvalin.R;
import com.galvalin.extra.widgets.AdWrapper;

import java.util.Arrays;
import java.util.Collections;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.Fragment;

public class AdDetailFragment extends DetailFragment {
    public View backButton;
    public View shareButton;
    public ImageButton favoriteButton;
    public View loadingProgress;

    public User currentUser;
    /**
     * Cleared rather than disposed in onDestroy, so it still accepts new subscriptions if the
     * fragment creates its view again.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Resolved from Koin when the fragment object is constructed, so Koin must already be started,
     * including when the system recreates the fragment.
     */
    public UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);

    @Override
    public void onDestroy() {
        // Clearing the subscriptions here keeps the ad fetch and the user lookup from calling back
        // after the view is gone.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Only the parcelable ad goes into the arguments; the id-based path in onCreateView needs a
     * caller that sets "ad_id" instead.
     */
    public static Fragment newInstance(Ad ad) {
        AdDetailFragment f = new AdDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_AD", ad);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view field below must be assigned before populateDetails, because the superclass's
        // bindAd and setListeners read them.
        rootView = inflater.inflate(R.layout.detail_ad, container, false);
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
        backButton = rootView.findViewById(R.id.tb_back);
        shareButton = rootView.findViewById(R.id.tb_ib_share);
        favoriteButton = rootView.findViewById(R.id.tb_ib_favorite);
        loadingProgress = rootView.findViewById(R.id.detail_progressbar);

        // Arguments built by newInstance carry the ad under "ARG_AD". Without it, the ad is
        // fetched by the "ad_id" string argument instead.
        ad = getArguments().getParcelable("ARG_AD");

        if(ad != null)
            populateDetails(inflater);
        else{
            final String adId = getArguments().getString("ad_id");
            // The root view is captured so both async callbacks use the view this call inflated.
            final View rootClosure = rootView;
            // The spinner shows and the content hides until the fetch either succeeds or fails.
            // Both callbacks undo this.
            loadingProgress.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);

            // The search gets an empty map, the text "1", two nulls and the id. It runs on the IO
            // scheduler, and both callbacks run on the main thread, where views may be touched.
            disposables.add(adService.searchItems(Collections.emptyMap(), "1", null, null, adId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        loadingProgress.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                        // Only the first hit is used. An empty result leaves ad null.
                        ad = response.ads.isEmpty() ? null : response.ads.get(0);

                        if (ad == null) {
                            AppHelper.showToast(rootClosure.getContext(), getString(R.string.err_couldnotloadinformation));
                            getActivity().onBackPressed();
                            return;
                        }

                        populateDetails(inflater);
                    }, err -> {
                        loadingProgress.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                        AppHelper.showToast(rootClosure.getContext(), getString(R.string.err_couldnotloadinformation));
                        getActivity().onBackPressed();
                    }));
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Screen tracking failures are logged and swallowed so they never break resuming.
            analytics.trackScreen(getActivity(), "Ad View");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final void populateDetails(LayoutInflater inflater) {
        // No bindings, listeners or ad slots are set up without an ad.
        if(ad == null){
            AppHelper.showToast(rootView.getContext(), getString(R.string.err_couldnotloadinformation));
            return;
        }

        // Tracking runs before binding, so the view is counted even if bindAd throws, and counted
        // again on each populateDetails call.
        trackAdView();
        super.bindAd(inflater);

        // The icon starts from the liked flag carried by the ad itself.
        favoriteButton.setImageResource(ad.liked ? R.drawable.ic_ab_favorite_selected
                : R.drawable.ic_ab_favorite_unselected);
        progressBar.setTag(R.id.sections_detail_imgspinner);
        // contactEmail must be non-null here. An empty value or the literal text "null" (any case)
        // hides the button.
        emailButton.setVisibility(ad.contactEmail.length() > 0 &&
                !ad.contactEmail.equalsIgnoreCase("null")  ? View.VISIBLE : View.GONE);
        // Message and call share the hasPhoneNumber test, so in this method they are shown, faded
        // and given listeners together.
        messageButton.setVisibility(hasPhoneNumber(ad) ? View.VISIBLE : View.GONE);
        callButton.setVisibility(hasPhoneNumber(ad) ? View.VISIBLE : View.GONE);
        // Alpha follows the same condition as visibility: 1 when shown, 0.2 otherwise.
        callButton.setAlpha(hasPhoneNumber(ad) ? 1f : .2f);
        messageButton.setAlpha(hasPhoneNumber(ad) ? 1f : .2f);
        emailButton.setAlpha(ad.contactEmail.length() > 0 &&
                !ad.contactEmail.equalsIgnoreCase("null")  ? 1f : .2f);

        // setListeners runs before the assignments below, and a view keeps only one click
        // listener, so any listener it set on these same buttons is replaced.
        super.setListeners();

        // set the toolbar buttons
        backButton.setOnClickListener(view -> getFragmentManager().popBackStack());
        shareButton.setOnClickListener(view -> AppUtilsKt.shareItem(ad, null, adService, view.getContext(), analytics));

        favoriteButton.setOnClickListener(view -> {
            // currentUser is filled asynchronously at the end of populateDetails. Taps before
            // that, or with an empty userId, only show the login toast.
            if (currentUser != null && currentUser.userId.length() > 0) {
                favoriteManager.toggleFavorite(currentUser.userId, ad, new FavoriteStateListener(AdDetailFragment.this));
            } else {
                Toast.makeText(getContext(), getString(R.string.err_loginfirst), Toast.LENGTH_SHORT).show();
            }
        });

        // setting the listeners
        callButton.setOnClickListener(hasPhoneNumber(ad) ? this : null);
        messageButton.setOnClickListener(hasPhoneNumber(ad) ? this : null);
        // This listener follows hasEmail, while the visibility and alpha above follow the inline
        // contactEmail test.
        emailButton.setOnClickListener(hasEmail(ad) ? this : null);

        // A missing or non-numeric categoryId leaves this null, and the ad slots are created
        // without a category. For example, "12" gives 12 and "abc" gives null.
        Integer categoryId = null;
        try {
            categoryId = Integer.parseInt(ad.categoryId);
        } catch (NumberFormatException e) {
            Timber.e(e);
        }

        topAd = AdWrapper.create(this, requireContext(), getString(R.string.app_detailed_top),
                Arrays.asList(AdSize.BANNER), categoryId);
        // With manual impressions on, Google Mobile Ads counts an impression only when one is
        // recorded explicitly, not when the ad loads; nothing in this method records one.
        topAd.setManualImpressions(true);
        topAd.attachAfterView(R.id.top_ad_marker, infoContainer);
        topAd.loadAd();

        bottomAd = AdWrapper.create(this, requireContext(), getString(R.string.app_detailed_bottom),
                Arrays.asList(AdSize.MEDIUM_RECTANGLE, AdSize.BANNER, CategoryLookup.adSize), categoryId);
        bottomAd.setManualImpressions(true);
        // loaded is reset before each bottom ad load.
        loaded = false;
        bottomAd.attachAfterView(R.id.bottom_ad_marker, mainContainer);
        bottomAd.loadAd();

        // get current user
        disposables.add(userRepository.getUsers().subscribe(result -> {
            if (result instanceof Result.Success) {
                currentUser = ((Result.Success) result).user;
            } else {
                // Any result other than Success clears the user, so favourite taps fall back to
                // the login toast.
                currentUser = null;
            }
        }));
    }

    /**
     * Static accessor that takes the fragment explicitly; it returns null until onCreateView has
     * assigned the button.
     */
    public static ImageButton getFavoriteButton(AdDetailFragment fragment) {
        return fragment.favoriteButton;
    }
}
