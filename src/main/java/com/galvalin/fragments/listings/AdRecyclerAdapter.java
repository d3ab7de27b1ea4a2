/*
 * Items arrive in pages through PagedListAdapter and each gets a view type from its class and the
 * remote flag. onCreateViewHolder builds a holder for that type and keeps it in holders,
 * onBindViewHolder fills it, and onViewRecycled drops its subscriptions. The lifecycle methods
 * walk holders, so every row made so far follows the screen. Repositories come from Koin once per
 * adapter and are copied into each ad row.
 */
package com.galvalin.fragments.listings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ad.listing.CompanyLogoLoader;
import ad.listing.ContactClickListener;
import ad.listing.ErrorLogConsumer;
import ad.listing.FallbackAdListener;
import ad.listing.FavoriteClickListener;
import ad.listing.FavoriteStateConsumer;
import ad.listing.ListingDiffCallback;
import ad.listing.ListingItem;
import ad.listing.SearchAdListener;

import app.ad.Ad;
import app.categories.CategoryLookup;
import app.config.PriceConfig;
import app.data.FavoriteRepository;
import app.data.UserRepository;
import app.favorites.FavoriteManager;
import app.main.ViewIds;

import com.bumptech.glide.Glide;
import com.ding.galvalin.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import org.koin.java.KoinJavaComponent;

/**
 * Pages listing items into rows: an ad row (layout listing_item) for each ad, and a Google ad
 * slot for each slot item. Slots go through AdMob, or through Ad Manager when the remote flag
 * admobAdsAfterPublisherAdFix is off. Registered as a lifecycle observer, it pauses, resumes and
 * ends the rows' ads and subscriptions with its screen.
 */
public class AdRecyclerAdapter extends PagedListAdapter<ListingItem, AdRecyclerAdapter.AdViewHolder> implements LifecycleObserver {
    /**
     * Ad rows use 0, and the two Google networks use 1 and 2, so a holder of one network is never
     * reused for the other.
     */
    private static final int TYPE_LISTING = 0;
    private static final int TYPE_ADMOB_AD = 1;
    private static final int TYPE_PUBLISHER_AD = 2;

    public final PriceConfig priceConfig;
    public final AdClickListener adClickListener;
    /**
     * False hides the heart on every row.
     */
    public final boolean showFavorites;

    /**
     * Resolved from Koin when the adapter is constructed, so Koin must already be started; ad rows
     * copy these references.
     */
    public final UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
    public final FavoriteManager favoriteManager = KoinJavaComponent.get(FavoriteManager.class);
    public final FavoriteRepository favoriteRepository = KoinJavaComponent.get(FavoriteRepository.class);

    /**
     * Every holder ever created, recycled ones included; it only grows until onDestroy clears it,
     * so the lifecycle calls also reach rows that are off screen or pooled.
     */
    public final List<AdViewHolder> holders = new ArrayList<>();

    public AdRecyclerAdapter(PriceConfig priceConfig, AdClickListener adClickListener, boolean showFavorites) {
        // ListingDiffCallback decides which items stay the same between pages, so only changed
        // rows are bound again.
        super(new ListingDiffCallback());
        this.priceConfig = priceConfig;
        this.adClickListener = adClickListener;
        this.showFavorites = showFavorites;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Google ad item gets the ad row type.
        if (!(getItem(position) instanceof ListingItem.GoogleAdItem))
            return TYPE_LISTING;

        // The flag is read on every call: true gives 1 (AdMob), false gives 2 (Ad Manager), so a
        // changed remote value switches a slot's type the next time its position is laid out.
        return priceConfig.getBoolean("admobAdsAfterPublisherAdFix") ? TYPE_ADMOB_AD : TYPE_PUBLISHER_AD;
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdViewHolder holder;
        switch (viewType) {
            case TYPE_ADMOB_AD:
                // The ad holders get a bare container made in code; nothing is inflated for them.
                holder = new AdViewHolder.AdmobAdViewHolder(new FrameLayout(parent.getContext()));
                break;
            case TYPE_PUBLISHER_AD:
                holder = new AdViewHolder.PublisherAdViewHolder(new FrameLayout(parent.getContext()));
                break;
            default:
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listing_item, parent, false);
                holder = new AdViewHolder.ListingViewHolder(view, this);
                break;
        }
        // Kept so the lifecycle methods can reach it later; never removed on recycle.
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, int position) {
        // The holder casts the item to the class that matches its view type.
        holder.bind(getItem(position));
    }

    @Override
    public void onViewRecycled(AdViewHolder holder) {
        // For ad rows this cancels the favourite lookup; Google holders keep their loaded ad.
        holder.unbind();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Pauses every Google ad view made so far; ad rows ignore pause and resume.
        for (AdViewHolder holder : holders)
            holder.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        for (AdViewHolder holder : holders)
            holder.resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Ends every ad view and every ad row's subscriptions; the list is cleared so a later
        // onResume finds nothing to call.
        for (AdViewHolder holder : holders)
            holder.destroy();
        holders.clear();
    }

    /**
     * Receives the ad of a tapped row.
     */
    public interface AdClickListener {
        void onAdClicked(Ad ad);
    }

    public abstract static class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called on every bind, including when a recycled holder gets a new item.
         */
        public abstract void bind(ListingItem item);

        public void unbind() {
        }

        public void pause() {
        }

        public void resume() {
        }

        /**
         * By default a destroyed holder only drops what unbind drops; Google holders replace this
         * with destroying their ad view.
         */
        public void destroy() {
            unbind();
        }

        /**
         * A row of one ad: photo, company logo, premium mark, title, price, region, date and heart.
         */
        public static class ListingViewHolder extends AdViewHolder {
            public final AdClickListener adClickListener;
            /**
             * Subscriptions of the bound ad, cleared when the row is bound again or recycled.
             */
            public final CompositeDisposable disposable = new CompositeDisposable();

            public final UserRepository userRepository;
            public final FavoriteManager favoriteManager;
            public final FavoriteRepository favoriteRepository;
            public final boolean showFavorites;
            public final String sellerCheckText;

            public final ImageView imageView;
            public final ImageView companyImage;
            public final TextView premiumIndicator;
            public final TextView titleView;
            public final TextView priceView;
            public final TextView regionView;
            public final ImageView regionIcon;
            public final TextView dateView;
            public final ImageButton favoriteButton;

            public ListingViewHolder(View itemView, AdRecyclerAdapter adapter) {
                super(itemView);
                this.adClickListener = adapter.adClickListener;
                this.userRepository = adapter.userRepository;
                this.favoriteManager = adapter.favoriteManager;
                this.favoriteRepository = adapter.favoriteRepository;
                this.showFavorites = adapter.showFavorites;
                // Resolved once per holder rather than on every bind.
                this.sellerCheckText = itemView.getContext().getString(R.string.checkwithseller);

                imageView = itemView.findViewById(ViewIds.listing_image);
                companyImage = itemView.findViewById(ViewIds.listing_company_image);
                premiumIndicator = itemView.findViewById(ViewIds.listing_premium_indicator);
                titleView = itemView.findViewById(ViewIds.listing_title);
                priceView = itemView.findViewById(ViewIds.listing_price);
                regionView = itemView.findViewById(ViewIds.listing_region);
                regionIcon = itemView.findViewById(ViewIds.listing_region_icon);
                dateView = itemView.findViewById(ViewIds.listing_date);
                favoriteButton = itemView.findViewById(ViewIds.listing_favorite_button);
            }

            /**
             * Static accessors for code that holds only the holder.
             */
            public static UserRepository getUserRepository(ListingViewHolder holder) {
                return holder.userRepository;
            }

            public static FavoriteManager getFavoriteManager(ListingViewHolder holder) {
                return holder.favoriteManager;
            }

            @Override
            public void bind(ListingItem item) {
                // The row may have shown another ad; clearing first stops that ad's lookup from
                // updating this row.
                disposable.clear();
                // Holds because getItemViewType gives this holder only items that are not Google
                // ad items; any other item class throws ClassCastException here.
                ListingItem.AdListingItem listingItem = (ListingItem.AdListingItem) item;
                Ad ad = listingItem.ad;
                Context context = itemView.getContext();

                titleView.setText(ad.title);
                // formatPrice gets the check-with-seller text resolved in the constructor.
                priceView.setText(app.core.AppHelper.formatPrice(ad, sellerCheckText));
                dateView.setText(app.core.AppHelper.formatServerDate(ad.datePub, context));
                premiumIndicator.setVisibility(ad.isPremium() ? View.VISIBLE : View.GONE);

                // A null or empty region hides the icon.
                boolean hasRegion = ad.region != null && !ad.region.isEmpty();
                // Set to empty rather than left alone, so a reused row does not keep the previous
                // ad's region.
                regionView.setText(hasRegion ? ad.region : "");
                regionIcon.setVisibility(hasRegion ? View.VISIBLE : View.GONE);

                // Only the first picture is shown; ads without pictures show the placeholder.
                if (ad.hasPictures()) {
                    // Loads the thumbnail URL of picture 0; the placeholder shows while it loads
                    // and when it fails.
                    Glide.with(imageView).load(ad.pictures.get(0).buildThumbnailUrl())
                            .centerCrop()
                            .placeholder(R.drawable.no_photo)
                            .error(R.drawable.no_photo)
                            .into(imageView);
                } else {
                    // Cancels a load still running for the previous ad, which would otherwise
                    // replace the placeholder when it finished.
                    Glide.with(imageView).clear(imageView);
                    imageView.setImageResource(R.drawable.no_photo);
                }

                // The logo loader shows the view once the logo loads, or the company badge when
                // it fails.
                companyImage.setVisibility(View.INVISIBLE);
                Glide.with(companyImage).load(ad.getLogoUrl())
                        .listener(new CompanyLogoLoader(itemView, ad))
                        .into(companyImage);

                // A new listener on every bind, holding this ad, this holder and this item.
                itemView.setOnClickListener(new ContactClickListener(ad, this, listingItem));

                if (showFavorites) {
                    favoriteButton.setVisibility(View.VISIBLE);
                    // ad.liked sets the heart at once; the local lookup by item id then goes to
                    // FavoriteStateConsumer, errors to ErrorLogConsumer, and the subscription is
                    // kept in disposable so a rebind or recycle cancels it.
                    favoriteButton.setImageResource(ad.liked ? R.drawable.ic_heart_selected : R.drawable.ic_heart_unselected);
                    disposable.add(favoriteRepository.find(String.valueOf(ad.itemId))
                            .subscribe(new FavoriteStateConsumer<Object>(itemView, ad), ErrorLogConsumer.instance));
                    favoriteButton.setOnClickListener(new FavoriteClickListener(itemView, ad, this, listingItem));
                } else {
                    favoriteButton.setVisibility(View.GONE);
                    // A hidden button also loses its listener.
                    favoriteButton.setOnClickListener(null);
                }
            }

            @Override
            public void unbind() {
                disposable.clear();
            }
        }

        /**
         * A Google ad slot: its ad view fills the row, and pauses, resumes and ends with the screen.
         */
        public abstract static class GoogleAdViewHolder extends AdViewHolder {
            public final BaseAdView baseAdView;

            public GoogleAdViewHolder(FrameLayout container, BaseAdView baseAdView) {
                super(container);
                // The container has no parent yet, so it gets RecyclerView layout params: full
                // width, height of the ad.
                container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                container.addView(baseAdView);
                this.baseAdView = baseAdView;
            }

            @Override
            public void pause() {
                baseAdView.pause();
            }

            @Override
            public void resume() {
                baseAdView.resume();
            }

            @Override
            public void destroy() {
                // Only the ad view is destroyed; these holders have nothing else for unbind to
                // drop.
                baseAdView.destroy();
            }
        }

        /**
         * A Google ad slot shown through AdMob.
         */
        public static class AdmobAdViewHolder extends GoogleAdViewHolder {
            public final AdView adView;

            public AdmobAdViewHolder(FrameLayout container) {
                // The ad view must exist before super, which adds it to the container, so it is
                // made inline and cast back.
                super(container, new AdView(container.getContext()));
                adView = (AdView) baseAdView;
                adView.setAdUnitId(container.getContext().getString(R.string.admob_ad_unit_id));
                // Ad unit and size are set once per holder, before any loadAd.
                adView.setAdSize(AdSize.BANNER);
            }

            @Override
            public void bind(ListingItem item) {
                // The cast holds because only Google ad items get this view type.
                ListingItem.GoogleAdItem slot = (ListingItem.GoogleAdItem) item;
                // A new listener per bind ties the callbacks to the current slot.
                adView.setAdListener(new SearchAdListener(adView.getAdUnitId(), this, slot));
                // Every bind requests a new ad, also when the same slot is bound again.
                adView.loadAd(new AdRequest.Builder().build());
            }
        }

        /**
         * A Google ad slot shown through Ad Manager, targeted at the slot's category.
         */
        public static class PublisherAdViewHolder extends GoogleAdViewHolder {
            public final PublisherAdView adView;

            public PublisherAdViewHolder(FrameLayout container) {
                super(container, new PublisherAdView(container.getContext()));
                adView = (PublisherAdView) baseAdView;
                adView.setAdUnitId(container.getContext().getString(R.string.app_listings));
                // Ad Manager may fill the slot with either size, and the row's WRAP_CONTENT height
                // follows the ad.
                adView.setAdSizes(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE);
            }

            @Override
            public void bind(ListingItem item) {
                ListingItem.GoogleAdItem slot = (ListingItem.GoogleAdItem) item;
                adView.setAdListener(new FallbackAdListener(adView.getAdUnitId(), this, slot));
                // -1 marks a missing category
                PublisherAdRequest request = new PublisherAdRequest.Builder()
                        .addCustomTargeting("category", CategoryLookup.categoryOf(slot.categoryId != null ? slot.categoryId : -1))
                        .build();
                // Every bind loads again with the targeting of the current slot.
                adView.loadAd(request);
            }
        }
    }
}
