/*
 * Paged source of listing rows: each page is fetched synchronously from ApiService for one of
 * three sources, reordered, deduplicated and mixed with Google ad slots before it is returned as
 * ListingItems. Page 0 goes through InitialLoadTask on an io thread and later pages through
 * loadAfter, both calling loadPage and nextPageKey. Progress is published on loadingStatus and a
 * search alert on errors, both backed by BehaviorSubjects, so a late subscriber still gets the
 * latest value. Query parameters are built once in the constructor and reused by every search
 * page.
 */
package ad.listing;

import app.ad.Ad;
import app.ad.AdFilter;
import app.ad.Ads;
import app.api.ApiService;
import app.db.AppUtilsKt;

import b.t.l;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import retrofit2.Response;

public final class ListingDataSource extends l<Integer, ListingItem> {
    private static final int INITIAL_PAGE = 0;

    /**
     * Collects every ad returned by loadPage, across all pages, in load order; deduplication only
     * runs within a page, so an ad repeated on two pages is added twice.
     */
    public final ArrayList<Ad> loadedAds = new ArrayList<>();
    public final Config config;
    public final ApiService service;
    public final AdFilter adFilter;
    public final Map<String, String> additionalFields;
    public final Map<String, String> params;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final BehaviorSubject<LoadingStatus> loadingSubject;

    public final Observable<LoadingStatus> loadingStatus;

    /**
     * Carries the alert text of a search's first page, not load failures; those go to
     * loadingSubject as ERROR.
     */
    public final BehaviorSubject<String> errorSubject;

    public final Observable<String> errors;

    public ListingDataSource(ApiService apiService, AdFilter adFilter, Map<String, String> additionalFields, Config config) {
        this.service = apiService;
        this.adFilter = adFilter;
        this.additionalFields = additionalFields;
        this.config = config;
        // Additional fields are put after the filter's own entries, so a key in both takes the
        // additional value; userId is put last and wins over both.
        Map<String,String> params = adFilter.toMap();
        params.putAll(additionalFields);

        String uid = this.config.userId;
        if (uid != null)
            params.put("userId", uid);

        this.params = params;

        loadingSubject = BehaviorSubject.create();
        // Same instance as loadingSubject, held under the Observable type; errors likewise aliases
        // errorSubject.
        loadingStatus = loadingSubject;
        errorSubject = BehaviorSubject.create();
        errors = errorSubject;
    }

    /**
     * Runs the request on the calling thread, publishes LOADING first and then one of SUCCESS,
     * EMPTY or ERROR. Any Exception, including the IllegalArgumentException thrown for a missing
     * id, is logged and turned into ERROR with an empty list.
     */
    public final List<ListingItem> loadPage(int page) {
        try {
            loadingSubject.onNext(LoadingStatus.LOADING);

            List<Ad> ads = null;
            String alert = null;

            Response innerResponse = null;


            switch (config.adSource) {
                case SEARCH:
                    // Limit is pageSize and offset is pageSize times page, so with pageSize 20,
                    // page 2 asks for items 40 to 59.
                    Response adResponse = service.searchItemsCall(this.params, String.valueOf(config.pageSize), String.valueOf(config.pageSize * page), "-1", null).execute();
                    Ads responseAds = (Ads) adResponse.body();

                    innerResponse = adResponse;
                    ads = responseAds != null ? responseAds.ads : null;

                    alert = responseAds != null ? responseAds.alert : null;

                    break;
                // FAVORITES and WATCHLIST ignore page and return their whole set; nextPageKey
                // gives them no next key, so only page 0 is asked for.
                case FAVORITES:
                    if (config.userId == null)
                        throw new IllegalArgumentException("userId must be provided for favorites.");

                    Response favoritesResponse = service.getWatchlist(config.userId).execute();
                    List<List<Ad>> responseBody = (List<List<Ad>>) favoritesResponse.body();

                    ArrayList<Ad> favoriteAds = new ArrayList<>();
                    if (responseBody != null) {
                        // Each watchlist entry is a list holding the ad and, second, the entry
                        // that carries its watchlist id; shorter entries are skipped, and a
                        // missing id becomes 0.
                        for (List<Ad> pair : responseBody) {
                            if (pair.size() > 1) {
                                Ad ad = pair.get(0);
                                Ad liked = pair.get(1);
                                ad.liked = true;
                                ad.watchlistId = liked.watchlist != null ? liked.watchlist : 0;
                                favoriteAds.add(ad);
                            }
                        }
                    }

                    innerResponse = favoritesResponse;
                    ads = favoriteAds;
                    break;

                case WATCHLIST:
                    if (config.alertId == null)
                        throw new IllegalArgumentException("alertId must be provided for favorites.");
                    Response watchlistResponse = service.getAlertAds(config.alertId).execute();
                    Ads watchlistBody = (Ads) watchlistResponse.body();

                    innerResponse = watchlistResponse;
                    ads = watchlistBody != null ? watchlistBody.ads : null;
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }

            // A failed HTTP status or a missing body ends in ERROR with an empty list.
            if (innerResponse.isSuccessful() && ads != null) {
                // Only SEARCH sets alert, and only the first page publishes it, so later pages do
                // not resend it.
                if (page == 0 && alert != null)
                    errorSubject.onNext(alert);


                // Premium ads move ahead of the rest, each group keeping its server order, before
                // duplicates are removed.
                if (config.premiumFirst) {
                    Collection<Ad> premiums = new ArrayList<>();

                    for (Ad element : ads)
                        if (element.isPremium())
                            premiums.add(element);

                    Collection<Ad> nonPremiums = new ArrayList<>();

                    for (Ad element : ads)
                        if (!element.isPremium())
                            nonPremiums.add(element);

                    ads = AppUtilsKt.plusElements(premiums, nonPremiums);
                }

                //filter by itemId
                HashSet<Object> addedIds = new HashSet<>();
                // The first ad with a given itemId is kept and later ones on the same page are
                // dropped.
                ArrayList<Ad> filteredAds = new ArrayList<>();
                for (Ad ad : ads)
                    if (addedIds.add(ad.itemId))
                        filteredAds.add(ad);

                loadedAds.addAll(filteredAds);

                List<ListingItem> items = new ArrayList<>(AppUtilsKt.collectionSizeOrDefault(filteredAds, 10));
                for (Ad ad : filteredAds)
                    items.add(new ListingItem.AdListingItem(ad));

                // one Google ad per ten listings, and one for a non-empty page shorter than ten
                int numOfGoogleAds = items.size() / 10 + (!items.isEmpty() && items.size() < 10 ? 1 : 0);
                for (int k = 0; k < numOfGoogleAds; k++) {
                    // position counts listings only: slot k sits before listing 10k, so with 25
                    // listings the slots land at indexes 0 and 11 and the listings fill 1 to 10
                    // and 12 to 26.
                    int position = 10 * k;
                    String category = adFilter.category;
                    Integer categoryId;
                    try {
                        // The filter's category is read as a base-10 id; an empty or non-numeric
                        // value gives a null categoryId.
                        categoryId = category.isEmpty() ? null : Integer.valueOf(category, 10);
                    } catch (NumberFormatException notANumber) {
                        categoryId = null;
                    }
                    // shifted by k for the Google ads already inserted before this one
                    items.add(position + k, new ListingItem.GoogleAdItem(page, position, categoryId, false, 8));
                }

                // EMPTY only marks an empty first page; an empty later page still reports SUCCESS.
                loadingSubject.onNext((page == INITIAL_PAGE && items.isEmpty()) ? LoadingStatus.EMPTY : LoadingStatus.SUCCESS);
                return items;

            } else {
                loadingSubject.onNext(LoadingStatus.ERROR);
            }
        } catch (Exception e) {
            Timber.e(e);
            loadingSubject.onNext(LoadingStatus.ERROR);
        }

        // Reached after either error path, so a failed page gives no rows.
        return Collections.emptyList();
    }

    /**
     * Page 0 is loaded by InitialLoadTask, off the calling thread: the paged list is built on the
     * main thread, and its screen subscribes to loadingStatus and errors only after that, so a page
     * loaded during the build would send its status and alert to nobody (and the network call
     * would run on the main thread). Paging delivers the page to the main thread when it arrives.
     */
    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, ListingItem> callback) {
        Completable.fromCallable(new InitialLoadTask<ListingItem>(this, new l.d_2<>(this, callback))).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * The first page has no previous key, so paging never asks for a page before it.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, ListingItem> callback) {
        callback.onResult(Collections.<ListingItem>emptyList(), null);
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, ListingItem> callback) {
        // params.key is a page number from nextPageKey, so the result's next key continues the
        // count; a null key ends loading.
        List<ListingItem> items = loadPage(params.key);
        callback.onResult(items, nextPageKey(params.key, items.size()));
    }

    /**
     * size counts every row returned, Google slots included. With pageSize 20, 20 listings plus 2
     * slots give 22, so page 3 leads to 4, while 18 listings plus 1 slot give 19 and end paging.
     * Sources that need a user or alert always end after their only page.
     */
    public final Integer nextPageKey(int position, int size) {
        if (config.adSource.requiresUser || size < config.pageSize)
            return null;

        return position + 1;
    }


    /**
     * Settings for one data source, compared, hashed and printed by value over all five fields.
     */
    public static final class Config {
        public final AdSource adSource;

        public enum AdSource {

            SEARCH(false),
            FAVORITES(true),
            WATCHLIST(true);

            /**
             * True for sources loaded whole for a user or alert, which nextPageKey uses to stop
             * after the first page.
             */
            public final boolean requiresUser;

            private AdSource(boolean requiresUser) {
                this.requiresUser = requiresUser;
            }

        }

        public final boolean premiumFirst;
        public final int pageSize;

        public final String userId;

        @Nullable
        public final String alertId;

        public Config(boolean premiumFirst, int pageSize, AdSource adSource, String userId, @Nullable String alertId) {
            this.premiumFirst = premiumFirst;
            this.pageSize = pageSize;
            this.adSource = adSource;
            this.userId = userId;
            this.alertId = alertId;
        }


        // each set bit of mask replaces the matching argument with its default
        public Config(boolean premiumFirst, int pageSize, AdSource adSource, String userId, String alertId, int mask) {
            this((mask & 1) != 0 ? true : premiumFirst, (mask & 2) != 0 ? 20 : pageSize, (mask & 4) != 0 ? AdSource.SEARCH : adSource, (mask & 8) != 0 ? null : userId, (mask & 16) != 0 ? null : alertId);
        }

        /**
         * mask 31 sets all five bits, so every argument is replaced: premiumFirst true, pageSize
         * 20, SEARCH and no user or alert id.
         */
        public Config() {
            this(false, 0, null, null, null, 31);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Config) {
                    Config config = (Config) other;
                    // Intrinsics.areEqual compares null-safely, so two configs with null ids are
                    // equal.
                    if ((premiumFirst == config.premiumFirst) && (pageSize == config.pageSize) && Intrinsics.areEqual(adSource, config.adSource) && Intrinsics.areEqual(userId, config.userId) && Intrinsics.areEqual(alertId, config.alertId)) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the five fields with multiplier 31, taking 0 for null ones, so equal configs
            // hash alike.
            int i = premiumFirst ? 1 : 0;
            int hashCode = ((i * 31) + pageSize) * 31;
            AdSource adSource = this.adSource;
            int hashCode2 = (((hashCode + (adSource != null ? adSource.hashCode() : 0)) * 31) + ((userId != null) ? userId.hashCode() : 0)) * 31;
            String str = alertId;
            return hashCode2 + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Config(premiumFirst=" + premiumFirst + ", pageSize=" + pageSize + ", adSource=" + adSource + ", userId=" + userId + ", alertId=" + alertId + ")";
        }
    }

    /**
     * EMPTY is used only for an empty first page; ERROR covers failed responses, missing bodies
     * and exceptions.
     */
    public enum LoadingStatus {
        LOADING,
        SUCCESS,
        ERROR,
        EMPTY
    }

}
