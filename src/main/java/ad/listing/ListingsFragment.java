/*
 * Shows a paged list of ads that can be narrowed by region, category, search text and a separate
 * filter screen, and lets a logged-in user add or remove an ad from a watchlist. Each change of
 * region, category or search text builds a new AdFilter that copies the other fields from the
 * current one and passes it to applyFilter. applyFilter updates the tab and search texts, replaces
 * the ListingDataSource, submits a new PagedList to the adapter and subscribes to the new source's
 * status and id streams. Subscriptions live in two CompositeDisposable containers, the fragment's
 * and the current data source's, and onDestroy clears both.
 */
package ad.listing;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ad.Ad;
import app.ad.AdFilter;
import app.ad.User;
import com.app.analytics.AnalyticsService;
import app.config.PriceConfig;
import app.data.Result;
import app.data.UserRepository;
import app.api.DatabaseHelper;
import app.api.ApiService;
import app.detail.FilterFragment;
import app.ui.listing.base.BaseTitledFragment;
import com.ding.galvalin.R;

import com.galvalin.activities.CategoriesActivity;
import com.galvalin.activities.DetailPagerActivity;
import com.galvalin.activities.RegionsActivity;
import com.galvalin.fragments.listings.AdRecyclerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.koin.java.KoinJavaComponent;

public class ListingsFragment extends BaseTitledFragment {
    /**
     * Static, so all instances share it; each onCreateView overwrites it with its own activity,
     * and the filter button, the watchlist toast and dialog, and the watchlist database lookups
     * all use it.
     */
    public static FragmentActivity activity;
    /**
     * Argument key under which onCreateView reads the initial AdFilter.
     */
    public static String FILTER_KEY = "adFilter";

    public View rootView;

    public TextView locationTab;
    public TextView categoriesTab;

    public SwipeRefreshLayout swipeRefresh;
    public TextView noResultsView;
    public RecyclerView recyclerView;

    public EditText searchField;
    public ImageButton closeButton;
    public ImageView searchIcon;
    public ImageButton watchlistButton;

    /**
     * Resolved from Koin when the field is initialized; it goes to every ListingDataSource and
     * serves the watchlist save and delete calls.
     */
    public ApiService watchlistRepository = KoinJavaComponent.get(ApiService.class);

    /**
     * Null until the first list is built; applyFilter replaces it on every reload after clearing
     * the old one's subscriptions.
     */
    public ListingDataSource dataSource;
    public AdRecyclerAdapter adapter;
    /**
     * The current filter: applyFilter compares against it to skip reloads, and every handler
     * copies its untouched fields from it.
     */
    public AdFilter filter;

    public UserRepository configStore;
    public AnalyticsService analyticsService;

    /**
     * Last id emitted by the data source's errors stream; the watchlist button checks, adds and
     * removes this id.
     */
    public String adId;
    /**
     * Kept in sync by the configStore subscription; null makes the watchlist button show a login
     * toast instead of calling the server.
     */
    public User user;

    /**
     * Holds only the users subscription; the status and id subscriptions go into the data source's
     * own container.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public String getTitle() {
        return "Listings";
    }

    @Override
    public void onDestroy() {
        // clear() disposes each subscription but leaves the container reusable; the data source's
        // container is cleared separately because its subscriptions are not in this one.
        disposables.clear();

        if (dataSource != null)
            dataSource.disposables.clear();

        super.onDestroy();
    }

    /**
     * Dependencies come from Koin at construction, so Koin must be running before any instance of
     * this fragment is created.
     */
    public ListingsFragment() {
        PriceConfig priceConfig = KoinJavaComponent.get(PriceConfig.class);
        this.configStore = KoinJavaComponent.get(UserRepository.class);
        this.analyticsService = KoinJavaComponent.get(AnalyticsService.class);
    }

    /**
     * These getters return the view fields, which stay null until onCreateView has bound them.
     */
    public static ImageButton getCloseButton(ListingsFragment fragment) {
        return fragment.closeButton;
    }

    public static ImageView getSearchIcon(ListingsFragment fragment) {
        return fragment.searchIcon;
    }

    public static ImageButton getWatchlistButton(ListingsFragment fragment) {
        return fragment.watchlistButton;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled or other results leave the filter and list
        // unchanged.
        if (resultCode == -1) {
            AdFilter newFilter;
            switch (requestCode) {
                // Category picked
                case 301:
                    // A missing extra gives 0; the id becomes a string, so category 12 becomes
                    // "12".
                    int categoryId = data.getIntExtra("categoryId", 0);
                    String categoryTitle = data.getStringExtra("categoryTitle");
                    if (categoryTitle == null)
                        categoryTitle = "";

                    String regionId, regionTitle;
                    if (filter != null) {
                        regionId = filter.region;
                        regionTitle = filter.regionName;
                        // Only the category changes; region, query and country come from the
                        // current filter.
                        newFilter = new AdFilter(regionId, regionTitle,
                                String.valueOf(categoryId),
                                categoryTitle,
                                filter.query, filter.country);
                    } else {
                        newFilter = new AdFilter("", "",
                                String.valueOf(categoryId),
                                categoryTitle,
                                "", "");
                    }

                    // Remove advanced filter fields on new filter selection
                    FilterFragment.filterParams = new HashMap<>();

                    break;
                // Region picked
                case 302:
                    // Either extra may be null; the constructor call below turns a null into an
                    // empty string.
                    regionId = data.getStringExtra("regionId");
                    regionTitle = data.getStringExtra("regionTitle");

                    AdFilter curFilter = filter;
                    String newCategoryID = "";
                    String newCategoryTitle = "";
                    String newSearchTerm = "";
                    String newExtra = "";
                    if (curFilter != null) {
                        newCategoryID = curFilter.category;
                        newCategoryTitle = curFilter.categoryName;
                        newSearchTerm = curFilter.query;
                        newExtra = curFilter.country;
                    }
                    newFilter = new AdFilter(regionId != null ? regionId : "",
                            regionTitle != null ? regionTitle : "",
                            newCategoryID,
                            newCategoryTitle,
                            newSearchTerm, newExtra);
                    break;

                default:
                    // Request codes other than 301 and 302 return without applying any filter.
                    return;
            }
            // Order matters: applyFilter passes FilterFragment.filterParams to the new data
            // source, so a category pick resets it first, while a region pick keeps the existing
            // params.
            applyFilter(newFilter, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.page_listings, container, false);

        activity = getActivity();

        setHasOptionsMenu(true);


        locationTab = (TextView) rootView.findViewById(R.id.tab_location);
        categoriesTab = (TextView) rootView.findViewById(R.id.tab_categories);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        noResultsView = (TextView) rootView.findViewById(R.id.sections_ads_noresults);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        Toolbar actionBar = (Toolbar) rootView.findViewById(R.id.actionBar);
        searchField = (EditText) actionBar.findViewById(R.id.ab_edit);
        closeButton = (ImageButton) actionBar.findViewById(R.id.ab_close);
        searchIcon = (ImageView) actionBar.findViewById(R.id.ab_search_icon);
        ImageButton filterButton = (ImageButton) actionBar.findViewById(R.id.ab_filter);
        watchlistButton = (ImageButton) actionBar.findViewById(R.id.ab_watchlist);

        // Clears only the query and keeps region, category and country; if the query was already
        // empty, the new filter equals the current one and applyFilter returns without reloading.
        closeButton.setOnClickListener(v -> {
            searchField.setText("");

            AdFilter curFilter = filter;
            String newRegionId = "";
            String newRegionTitle = "";
            String newCategoryID = "";
            String newCategoryTitle = "";
            String newExtra = "";
            if (curFilter != null) {
                newRegionId = curFilter.region;
                newRegionTitle = curFilter.getRegionName();
                newCategoryID = curFilter.category;
                newCategoryTitle = curFilter.getCategoryName();
                curFilter.getQuery();
                newExtra = curFilter.country;
            }

            applyFilter(new AdFilter(newRegionId, newRegionTitle, newCategoryID, newCategoryTitle, "", newExtra), false);
            swipeRefresh.requestFocus();
        });

        searchField.addTextChangedListener(new EmptyStateWatcher(this));
        // Only the Done action applies the typed text; returning false for other actions lets the
        // system handle them.
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String newSearchTerm = searchField.getText().toString();

                AdFilter curFilter = filter;
                String newRegionId = "";
                String newRegionTitle = "";
                String newCategoryID = "";
                String newCategoryTitle = "";
                String newExtra = "";
                if (curFilter != null) {
                    newRegionId = curFilter.region;
                    newRegionTitle = curFilter.getRegionName();
                    newCategoryID = curFilter.category;
                    newCategoryTitle = curFilter.getCategoryName();
                    curFilter.getQuery();
                    newExtra = curFilter.country;
                }

                if (newSearchTerm == null)
                    newSearchTerm = "";
                applyFilter(new AdFilter(newRegionId, newRegionTitle, newCategoryID, newCategoryTitle, newSearchTerm, newExtra), false);
                // After a search, toggling the field's enabled state, clearing its focus and
                // moving focus to the refresh layout leaves the search field unfocused.
                searchField.setEnabled(false);
                searchField.setEnabled(true);
                searchField.clearFocus();
                swipeRefresh.requestFocus();
                return true;
            }
            return false;
        });

        // Initial focus goes to the refresh layout instead of the search field.
        swipeRefresh.requestFocus();
        searchField.clearFocus();

        filterButton.setOnClickListener(v -> {
            // The static activity may be null or finishing; without an activity there is no
            // fragment manager to open the filter screen.
            if (activity == null || activity.isFinishing())
                return;

            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.view_slide_down, R.anim.view_slide_up, 0, 0);

            // Before any filter is set there is no category id; the filter screen then takes -1.
            String categoryId = filter != null ? filter.category : null;
            Fragment filterFragment = new FilterFragment();
            Bundle newData = new Bundle();
            newData.putString("ARG_CATEGORY_ID", categoryId);
            filterFragment.setArguments(newData);
            // The filter screen replaces the main_content container and is added to the back
            // stack, so Back returns to the listing.
            fragmentTransaction.replace(R.id.main_content, filterFragment, null);

            fragmentTransaction.addToBackStack((String) null);
            fragmentTransaction.commit();
        });

        watchlistButton.setOnClickListener(view1 -> {
            if (user == null) {
                Toast.makeText(activity, R.string.err_loginfirst, Toast.LENGTH_SHORT).show();
                return;
            }

            String userId = user.userId;
            String adCountry = user.email;
            String apiToken = user.secret;

            // Membership is read from the local database, not the server; it decides between a
            // confirmed removal and an immediate add.
            boolean inWatchlist = DatabaseHelper.getInstance(activity).isInWatchlist(adId);
            if (inWatchlist) {
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setMessage(getString(R.string.areyousure_remove))
                        .setTitle(R.string.areyousure)
                        .setPositiveButton(R.string.yes, (dialog1, id) -> {
                            // Captures adId at confirmation, so the callback gets the same id as
                            // the delete request even if a later emission changes adId.
                            String adIdLocal = adId;

                            watchlistRepository.deleteAlert(adIdLocal, userId, apiToken)
                                    .enqueue(new WatchlistRemoveCallback(this, adIdLocal));
                        })
                        .setNegativeButton(R.string.no, null)
                        .create();
                dialog.show();
            } else {
                // Adding needs no confirmation; WatchlistAddCallback receives the server's
                // response.
                watchlistRepository.saveAlert(adId, adCountry, userId, apiToken)
                        .enqueue(new WatchlistAddCallback(this));
            }
        });

        // Request codes 302 for regions and 301 for categories match the cases handled in
        // onActivityResult.
        locationTab.setOnClickListener(view -> startActivityForResult(RegionsActivity.createIntentShowAll(getActivity(), true), 302));

        categoriesTab.setOnClickListener(view -> startActivityForResult(CategoriesActivity.createIntent(getActivity(), true), 301));

        // Forced, so the equality check in applyFilter cannot skip a reload with the unchanged
        // filter; with a null filter applyFilter just stops the spinner.
        swipeRefresh.setOnRefreshListener(() -> applyFilter(filter, true));

        swipeRefresh.setColorSchemeResources(R.color.primary, R.color.blue, R.color.primary,
                R.color.blue);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A click opens the detail pager with the clicked ad and the ads the current data source
        // has loaded so far; a null intent opens nothing.
        adapter = new AdRecyclerAdapter(analyticsService, itemAd -> {
            ArrayList<Ad> ads = dataSource.loadedAds;
            Intent intent = DetailPagerActivity.createIntent(getContext(), itemAd, ads);
            if (intent != null)
                startActivity(intent);
        }, true);
        recyclerView.setAdapter(adapter);
        // Registers the adapter as a lifecycle observer of this fragment.
        getLifecycle().addObserver(adapter);

        // 1 is the vertical orientation, so a divider is drawn between rows.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.listing_divider));
        recyclerView.addItemDecoration(divider);

        // This local shadows the filter field. getArguments() must be non-null, so the fragment
        // needs an arguments bundle; a missing key yields null, which applyFilter ignores.
        Serializable filter = getArguments().getSerializable(FILTER_KEY);
        applyFilter((AdFilter) filter, false);

        // A Success result stores its user and any other result clears it, so the watchlist button
        // always acts on the latest state; onDestroy clears this subscription.
        disposables.add(configStore.getUsers().subscribe(result -> {
            if (result instanceof Result.Success) {
                Result.Success successResult = (Result.Success) result;
                User selectedUser = successResult.user;
                user = selectedUser;
            } else {
                user = null;
            }
        }));

        return rootView;
    }

    /**
     * Every filter change and every pull to refresh goes through here; forceReload bypasses only
     * the equality check, not the isAdded or null checks.
     */
    @SuppressLint("RestrictedApi")
    public final void applyFilter(AdFilter newFilter, boolean forceReload) {
        // When isAdded() is false the filter is only stored, without updating views or building a list.
        // It then counts as the current filter, so a later non-forced call with an equal filter
        // returns at the equality check.
        if (!isAdded()) {
            filter = newFilter;
            return;
        }

        // A null filter is ignored, and the current filter and list stay as they are; a pull to
        // refresh that asked for it stops spinning.
        if (newFilter == null) {
            swipeRefresh.setRefreshing(false);
            return;
        }

        // Unless forced, skip reloading when the filter has not changed
        if (!forceReload) {
            AdFilter current = filter;
            if (newFilter == current || (current != null
                    && Intrinsics.areEqual(newFilter.region, current.region)
                    && Intrinsics.areEqual(newFilter.regionName, current.regionName)
                    && Intrinsics.areEqual(newFilter.category, current.category)
                    && Intrinsics.areEqual(newFilter.categoryName, current.categoryName)
                    && Intrinsics.areEqual(newFilter.query, current.query)
                    && Intrinsics.areEqual(newFilter.country, current.country)))
                return;
        }

        filter = newFilter;
        // Names and query are read after the assignment, so the tab and search texts below always
        // match the filter being loaded.
        String regionName = filter.regionName;
        String categoryName = filter.categoryName;
        String term = filter.query;

        // A failure while setting the tab and search texts goes to Timber.e instead of
        // propagating, so the list is still rebuilt.
        try {
            // An empty region name, or one containing the "all" string resource, shows the generic
            // region label instead.
            if (regionName == null || regionName.isEmpty() || regionName.contains(getString(R.string.all)))
                regionName = getString(R.string.detail_info_location_region);

            TextView searchFieldTextView = searchField;
            searchFieldTextView.setText(term);

            TextView locationTextView = locationTab;
            locationTextView.setText(regionName);

            // An empty category name shows the generic category label.
            if (categoryName == null || categoryName.isEmpty())
                categoryName = getString(R.string.category);

            TextView categoryTabTextView = categoriesTab;
            categoryTabTextView.setText(categoryName);

        } catch (Exception e) {
            Timber.e(e);
        }

        // Clearing before replacement stops the old source's status and id subscriptions from
        // updating views or adId after the new list takes over.
        if (dataSource != null)
            dataSource.disposables.clear();

        dataSource = new ListingDataSource(watchlistRepository, filter, FilterFragment.filterParams, new ListingDataSource.Config(false, 0,
                null, null, null, 31));

        // Pages of 20 items without placeholders; the next page is requested once the user is
        // within 10 items of the loaded end.
        PagedList.Config.Builder config = new PagedList.Config.Builder();
        config.setPageSize(20);
        config.setEnablePlaceholders(false);
        config.setPrefetchDistance(10);
        PagedList.Config pagedListConfig = config.build();

        // Pages are fetched on the IO executor and results are delivered on the main thread
        // executor; loading starts at key 0.
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Object initialKey = 0;
        ListingDataSource dataSourcePaged = dataSource;
        if (dataSourcePaged == null) {
            throw new IllegalArgumentException("DataSource may not be null");
        } else {
            Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
            if (notifyExecutor == null) {
                throw new IllegalArgumentException("MainThreadExecutor required");
            } else if (fetchExecutor == null) {
                throw new IllegalArgumentException("BackgroundThreadExecutor required");
            } else {
                PagedList pagedlist = new PagedList.Builder(dataSourcePaged, pagedListConfig).setNotifyExecutor(notifyExecutor).setFetchExecutor(fetchExecutor).setInitialKey((Integer) initialKey).build();
                // Submitting the new PagedList replaces whatever the adapter showed for the
                // previous filter.
                adapter.submitList(pagedlist);
            }
        }

        // This subscription is added to the data source's own container, so it ends when that
        // source is replaced or the fragment's onDestroy() runs. FAILED and LOADED hide the no-results
        // view. LOADING leaves its visibility unchanged.
        dataSource.disposables.add(dataSource.loadingStatus.observeOn(AndroidSchedulers.mainThread()).subscribe((status -> {
            // ERROR shows a connection toast and EMPTY shows the no-results view; each case except
            // LOADING stops the refresh spinner, and other statuses change nothing.
            switch (status) {
                case ERROR:
                    swipeRefresh.setRefreshing(false);
                    app.core.AppHelper.showToast(this.getContext(), getString(R.string.err_checkconnection));
                    noResultsView.setVisibility(View.GONE);
                    break;

                case SUCCESS:
                    swipeRefresh.setRefreshing(false);
                    noResultsView.setVisibility(View.GONE);
                    break;

                case LOADING:
                    swipeRefresh.setRefreshing(true);
                    break;

                case EMPTY:
                    swipeRefresh.setRefreshing(false);
                    noResultsView.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        })));

        // Each emitted id becomes adId, and the watchlist icon shows the active state when that id
        // is already in the local watchlist database.
        dataSource.disposables.add(dataSource.errors.observeOn(AndroidSchedulers.mainThread()).subscribe(newAdId -> {
            adId = newAdId;
            boolean isInWatchlist = DatabaseHelper.getInstance(activity).isInWatchlist(adId);
            watchlistButton.setImageResource(isInWatchlist ? R.drawable.ic_ab_watchlist_active : R.drawable.ic_ab_watchlist);
        }));
    }

}
