/*
 * Hosts the main screen: a bottom bar of five buttons switches between start, listings, upload,
 * account and settings fragments kept in one container. swapFragment hides the current fragment
 * and shows a cached one or adds a newly built one, and the caller stores the result back into its
 * field so each tab is built at most once while that field is set; highlightTab then colors the
 * matching button. A user stream from the repository updates the account label and triggers one
 * watchlist and favorites load, and it also completes a pending "open your ads" request left by
 * onActivityResult. Upload results, login callbacks and an "itemName" extra in the launching
 * intent can each redirect to listings or another screen.
 */
package com.galvalin.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.GoogleAnalytics;
import app.core.AppHelper;
import app.main.TabNavigator;
import analytics.AnalyticsTracker;
import app.config.PriceConfig;
import app.api.ApiService;
import app.api.DatabaseHelper;
import app.favorites.FavoriteManager;
import app.ui.fragments.StartFragment;
import app.listeners.WatchlistCallback;
import app.ad.AdFilter;
import app.ad.User;
import app.data.FavoriteRepository;
import app.data.Result;
import app.data.UserRepository;
import app.detail.AccountFragment;
import app.detail.AdDetailFragment;
import app.detail.FilterFragment;
import app.detail.MoreFragment;
import app.detail.UploadFragment;
import app.ui.listing.base.BaseTitledFragment;
import ad.listing.ListingsFragment;

import com.ding.galvalin.R;
import com.galvalin.LanguageSelect;
import com.galvalin.activities.upload.UploadAdActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

import org.koin.java.KoinJavaComponent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MainActivity extends AppCompatActivity implements TabNavigator, FilterFragment.OnFilterListener {

    public static String tagCarMake = "Acura";
    public static String tagBodyStyle = "Classic";
    public static String tagMotorcycleMake = "Bimota";
    public static String tagVehicleType = "Street";
    public static String tagFuelType = "Diesel";
    /**
     * Shared by every caller of showFragment across activities, since it is static; it records the
     * tag of the last committed fragment.
     */
    public static String currentTag = "Listings";
    public static String tagAccount = "Account";
    /**
     * Holds the same text as tagAccount, which showFragment's second condition relies on.
     */
    public static String tagProfile = "Account";
    public static String tagForgotPassword = "Forgot Password";
    public static String tagRegister = "Register";
    public ListingsFragment searchFragment;
    public BaseTitledFragment startFragment;
    public BaseTitledFragment uploadFragment;
    public BaseTitledFragment accountFragment;
    public BaseTitledFragment moreFragment;
    public BaseTitledFragment currentFragment;
    public ApiService apiService = KoinJavaComponent.get(ApiService.class);
    public AnalyticsTracker tracker = KoinJavaComponent.get(AnalyticsTracker.class);
    public PriceConfig featureFlags = KoinJavaComponent.get(PriceConfig.class);
    public UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
    /**
     * Static, so callbacks registered through it outlive a single activity instance;
     * onActivityResult reads from it.
     */
    public static CallbackManager resultCallbacks = new CallbackManagerImpl();

    public boolean userLoaded;
    /**
     * Set when an upload asks to open the user's own ads before a user is known; consumed by the
     * user subscription in onCreate.
     */
    public boolean openListingsWhenReady;
    public User currentUser;
    public FavoriteManager favoriteManager;
    /**
     * Holds the user subscription and is cleared in onDestroy.
     */
    public CompositeDisposable disposables;
    public LinearLayout adsButton, createButton, userButton, settingsButton, startButton;
    public ImageView adsIcon, userIcon, supportIcon, startIcon;
    public TextView adsLabel, userLabel, supportLabel, startLabel;

    public MainActivity() {
        final FavoriteRepository favoriteRepository = KoinJavaComponent.get(FavoriteRepository.class);
        favoriteManager = KoinJavaComponent.get(FavoriteManager.class);
        disposables = new CompositeDisposable();
    }

    public static void showFragment(FragmentActivity activity, Fragment fragment, String tag, boolean addToBackStack) {
        // && binds tighter than ||, so the transaction runs when the tag differs from currentTag,
        // when Account is shown over Account, or for the forgot-password, register and payment
        // tags. Example: with currentTag "Listings" a request for "listings" is skipped, while
        // "Register" always goes through.
        if (!currentTag.equalsIgnoreCase(tag) || currentTag.equalsIgnoreCase(tagAccount) && tag.equalsIgnoreCase(tagProfile)
                || tag.equalsIgnoreCase(tagForgotPassword) || tag.equalsIgnoreCase(tagRegister) || tag.equalsIgnoreCase("PaymentWebView")) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if (fragment != null) {
                // With a null fragment the transaction still commits and currentTag still changes,
                // but the container keeps its content.
                transaction.replace(R.id.user_container, fragment, tag);
            }
            if (addToBackStack) {
                transaction.addToBackStack((String) null);
            }
            // Updated before the commit, so the tag is recorded even if commit throws and is only
            // logged.
            currentTag = tag;
            try {
                transaction.commit();
            } catch (Exception err) {
                Timber.e(err);
            }
        }
    }

    /**
     * Marks the user as loaded so the user subscription calls this at most once; onStart still
     * calls it directly on every start.
     */
    public final void handleUserLogin(User user) {
        userLoaded = true;

        final DatabaseHelper dbHelper = DatabaseHelper.getInstance(this);
        // Load user's watchlist
        apiService.getWatchlistAlerts(user.userId, AppHelper.localeCode(this)).enqueue(new WatchlistCallback(this, dbHelper));

        // Initialize user state in favorite manager
        favoriteManager.loadFavorites(user.userId, null);
    }

    @Override
    public void showUpload() {
        if (featureFlags.getBoolean("newUploadingFlow")) {
            tracker.trackOpenUploadAd();
            // Request code 110 is what onActivityResult checks to handle the upload result.
            startActivityForResult(UploadAdActivity.Companion.createIntent(this), 110);
        } else {
            // Ignore screen tracking clicking on upload tab if the current tab is upload
            if (!(currentFragment instanceof UploadFragment)) {
                tracker.trackOpenUploadAd();
            }
            // The returned fragment is kept in uploadFragment so the next call shows the same
            // instance rather than building a new one.
            uploadFragment = swapFragment(uploadFragment, UploadFragment::new);
            // Index 2 only resets every tab to the normal color, leaving none highlighted.
            highlightTab(2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Login SDK results are routed first to a callback registered for this request code, then
        // to a static one; each gets the result before the upload handling below.
        final CallbackManagerImpl.Callback callback = ((CallbackManagerImpl) resultCallbacks).callbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        } else {
            final CallbackManagerImpl.Callback staticCallback = CallbackManagerImpl.getStaticCallback(Integer.valueOf(requestCode));
            if (staticCallback != null) {
                staticCallback.onActivityResult(resultCode, data);
            }
        }

        // 110 is the request code used by showUpload.
        if (resultCode == RESULT_OK && requestCode == 110) {
            if (featureFlags.getBoolean("newUploadingFlow")) {
                final String target = featureFlags.getString("targetAfterUpload");
                switch (target) {
                    // Only "LISTINGS" falls through to showAllAds. Every other target returns
                    // before it.
                    case "LISTINGS":
                        break;
                    case "YOUR_ADS":
                        // With a known user the own-ads screen opens at once; otherwise the
                        // request is parked in openListingsWhenReady until the user stream
                        // delivers a user.
                        if (currentUser != null) {
                            startActivity(YourListingsActivity.createIntent(this, currentUser.userId));
                            return;
                        }
                        openListingsWhenReady = true;
                        return;
                    case "AD":
                        // -1 marks a missing AD_ID, in which case nothing opens.
                        final int adId = data.getIntExtra("AD_ID", -1);
                        if (adId != -1) {
                            final Fragment fragment = new AdDetailFragment();
                            final Bundle arguments = new Bundle();
                            arguments.putString("ad_id", String.valueOf(adId));
                            fragment.setArguments(arguments);
                            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            // The detail fragment goes into main_content with a back-stack entry,
                            // so Back returns to the previous screen.
                            transaction.replace(R.id.main_content, fragment, null);
                            transaction.addToBackStack((String) null);
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            transaction.commit();
                        }
                        return;
                    default:
                        return;
                }
            }
            // Also reached whenever the new upload flow flag is off.
            showAllAds();
        }
    }

    @Override
    public void showAccount() {
        accountFragment = swapFragment(accountFragment, AccountFragment::new);
        highlightTab(3);
    }

    public void showStartTab() {
        startFragment = swapFragment(startFragment, StartFragment::new);
        highlightTab(0);
    }

    public void showSettings() {
        moreFragment = swapFragment(moreFragment, MoreFragment::new);
        highlightTab(4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the locale set below is in place before any view is
        // inflated.
        final SharedPreferences prefs = getSharedPreferences("firstrun", MODE_PRIVATE);
        if (prefs.getBoolean("first_time", true)) {
            Intent intent = new Intent(MainActivity.this, LanguageSelect.class);
            startActivity(intent);
            // The flag is written right away, so the language picker opens only on the very first
            // launch while this activity still finishes its own setup.
            prefs.edit().putBoolean("first_time", false).apply();
        } else {
            SharedPreferences preference = getSharedPreferences(LanguageSelect.languagePrefsName, Context.MODE_PRIVATE);
            boolean lang = preference.getBoolean(LanguageSelect.languageKey, true);

            // The stored value defaults to true; only an explicit false switches the app to the
            // Swahili locale.
            if (!lang) {
                Locale locale = new Locale(LanguageSelect.swahiliCode);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            }
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adsButton = findViewById(R.id.btn_ads);
        adsIcon = findViewById(R.id.btn_ads_btn);
        adsLabel = findViewById(R.id.btn_ads_tv);
        createButton = findViewById(R.id.btn_create);
        userButton = findViewById(R.id.btn_user);
        userIcon = findViewById(R.id.btn_user_btn);
        userLabel = findViewById(R.id.btn_user_tv);
        settingsButton = findViewById(R.id.btn_settings);
        supportIcon = findViewById(R.id.btn_support_btn);
        supportLabel = findViewById(R.id.btn_support_tv);
        startButton = findViewById(R.id.btn_start);
        startIcon = findViewById(R.id.btn_start_btn);
        startLabel = findViewById(R.id.btn_start_tv);

        // Must run after the views are found, since it ends by showing the start tab, which colors
        // these views.
        setupClickListeners();

        // Observe user login. If user doesn't exist then some of this won't happen.
        disposables.add(userRepository.getUsers().subscribe(result -> {
            if (result instanceof Result.Success) {
                currentUser = ((Result.Success) result).user;
                if (currentUser.name == null || currentUser.name.trim().isEmpty()) {
                    userLabel.setText(R.string.account);
                } else {
                    // Shows only the first word of the trimmed name, so "Ann  Lee" becomes "Ann";
                    // empty or blank names fall back to the generic account label.
                    userLabel.setText(currentUser.name.trim().split("\\s+")[0]);
                }

                FlurryAgent.setUserId(currentUser.userId);

                if (!userLoaded) {
                    handleUserLogin(currentUser);
                }

                // Cleared before starting the activity so a later user emission does not open the
                // screen again.
                if (openListingsWhenReady) {
                    openListingsWhenReady = false;
                    startActivity(YourListingsActivity.createIntent(this, currentUser.userId));
                }
            } else {
                // Any result other than Success is treated as logged out.
                userLabel.setText(R.string.user_login);
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            final Intent intent = getIntent();
            final Bundle localBundle = intent.getExtras();

            // Reset intent to prevent submitting item again by accident
            intent.setAction("");

            if (localBundle != null) {
                final String itemName = localBundle.getString("itemName");
                if (null != itemName) {
                    // The item name is the fifth AdFilter argument; all other filter fields are
                    // empty strings.
                    showAds(new AdFilter("", "", "", "", itemName, ""));
                    localBundle.clear();
                    // getExtras() is a copy, so the extra is also removed from the intent itself.
                    intent.removeExtra("itemName");
                }
            }
        } catch (Exception err) {
            Timber.e(err);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            final GoogleAnalytics analytics = tracker.googleAnalytics;
            // Manual start and stop reports are sent only when automatic activity reporting is
            // off, matching onStop.
            if (!analytics.autoActivityReports) {
                analytics.reportActivityStart(this);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // Remote flags are refreshed on every start, which updates what showUpload and
        // onActivityResult read.
        featureFlags.fetchConfig();

        if (null != currentUser) {
            String userId = currentUser.userId;
        }
        if (null != currentUser) handleUserLogin(currentUser);
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            final GoogleAnalytics analytics = tracker.googleAnalytics;
            if (!analytics.autoActivityReports) {
                analytics.reportActivityStop(this);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void showAllAds() {
        // An empty AdFilter shows listings with no restrictions.
        showAds(new AdFilter());
    }

    /**
     * The filter is applied directly only to an existing search fragment, after clearing the
     * static filterParams. A new fragment receives it as the FILTER_KEY argument instead.
     */
    @Override
    public void showAds(final AdFilter filter) {
        // Cleanup previous filters
        if (searchFragment != null) {
            FilterFragment.filterParams = new HashMap<>();
            searchFragment.applyFilter(filter, false);
        }

        // When searchFragment already exists the supplier is not called, and the filter was
        // applied above instead.
        searchFragment = (ListingsFragment) swapFragment(searchFragment, () -> {
            final ListingsFragment fragment = new ListingsFragment();
            final Bundle arguments = new Bundle();
            arguments.putSerializable(ListingsFragment.FILTER_KEY, filter);
            fragment.setArguments(arguments);
            return fragment;
        });

        highlightTab(1);
    }

    @Override
    public void onNewIntent(final Intent paramIntent) {
        super.onNewIntent(paramIntent);
        // Replaces the stored intent so the next onResume reads the new extras.
        setIntent(paramIntent);
    }

    /**
     * Hides whatever is current, then shows ref if given or adds a fragment built by sup to
     * fragment_container. Callers must store the returned fragment back into the field they passed
     * as ref; that field is what makes the next call reuse the instance. Hidden fragments stay
     * added, so their state survives tab switches. The commit allows state loss, so a switch after
     * onSaveInstanceState does not throw.
     */
    public final BaseTitledFragment swapFragment(BaseTitledFragment ref, Callable<BaseTitledFragment> sup) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        final Fragment previous = currentFragment;
        if (null != previous) {
            final FragmentManager manager = previous.getFragmentManager();
            if (manager != null && manager != getSupportFragmentManager()) {
                // Hiding is only valid through the manager that owns the fragment, so a fragment
                // owned by another manager stops the swap with this exception.
                throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment "
                        + previous.toString() + " is already attached to a FragmentManager.");
            }
            transaction.hide(previous);
        }

        if (ref == null) {
            try {
                currentFragment = sup.call();
            } catch (Exception err) {
                Timber.e(err);
            }

            transaction.add(R.id.fragment_container, currentFragment, null);
        } else {
            currentFragment = ref;
            final Fragment shown = currentFragment;
            final FragmentManager manager = shown.getFragmentManager();
            if (manager != null && manager != getSupportFragmentManager()) {
                throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                        + shown.toString() + " is already attached to a FragmentManager.");
            }
            transaction.show(shown);
        }

        // Screen tracking uses the title of the fragment being shown.
        tracker.trackScreen(this, currentFragment.getTitle());
        transaction.commitAllowingStateLoss();
        return currentFragment;
    }

    @Override
    public void onFilterApplied() {
        if (searchFragment != null) {
            // Re-applies the fragment's own current filter, passing true where showAds passes
            // false.
            searchFragment.applyFilter(searchFragment.filter, true);
        }
    }

    public void setupClickListeners() {
        startButton.setOnClickListener(view -> showStartTab());
        adsButton.setOnClickListener(view -> showAllAds());
        createButton.setOnClickListener(view -> showUpload());
        userButton.setOnClickListener(view -> showAccount());
        settingsButton.setOnClickListener(view -> showSettings());

        // Makes the start tab the one shown on launch.
        showStartTab();
    }

    public void highlightTab(int tabIndex) {
        // All four highlightable tabs are first reset to the normal text color, so only one ends
        // up highlighted.
        int fillColor = getResources().getColor(R.color.textcolor);
        supportIcon.setColorFilter(fillColor, PorterDuff.Mode.SRC_ATOP);
        userIcon.setColorFilter(fillColor, PorterDuff.Mode.SRC_ATOP);
        adsIcon.setColorFilter(fillColor, PorterDuff.Mode.SRC_ATOP);
        startIcon.setColorFilter(fillColor, PorterDuff.Mode.SRC_ATOP);

        adsLabel.setTextColor(fillColor);
        userLabel.setTextColor(fillColor);
        supportLabel.setTextColor(fillColor);
        startLabel.setTextColor(fillColor);

        // The upload tab is never highlighted
        if (tabIndex == 2) {
            return;
        }

        ImageView selectedIcon = null;
        TextView selectedLabel;
        // Index 4 maps to the support icon and label, which belong to the settings button.
        switch (tabIndex) {
            case 0:
                selectedIcon = startIcon;
                selectedLabel = startLabel;
                break;
            case 1:
                selectedIcon = adsIcon;
                selectedLabel = adsLabel;
                break;
            case 3:
                selectedIcon = userIcon;
                selectedLabel = userLabel;
                break;
            case 4:
                selectedIcon = supportIcon;
                selectedLabel = supportLabel;
                break;
            default:
                selectedLabel = null;
                break;
        }

        int highlightColor = getResources().getColor(R.color.primary);
        selectedIcon.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
        selectedLabel.setTextColor(highlightColor);
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so the user subscription cannot update views of a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
