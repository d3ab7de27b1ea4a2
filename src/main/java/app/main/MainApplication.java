/*
 * Application subclass whose onCreate sets up crash reporting, Timber logging, mobile ads, Flurry,
 * the Koin container and push registration, in that order. It then counts app starts for an
 * analytics event and launches the legacy user migration on a background thread. The analytics
 * tracker and user repository are held as lazies, which are first read only by steps that run
 * after initKoin.
 */
package app.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;

import analytics.AnalyticsTracker;
import app.data.UserRepository;
import app.push.PushManager;
import app.push.gcm.PushRegistration;

import com.crashlytics.android.Crashlytics;
import com.ding.galvalin.R;
import com.galvalin.App;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.MobileAds;

import kotlin.Lazy;
import kotlin.LazyKt;

import timber.log.Timber;

import io.fabric.sdk.android.Fabric;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class MainApplication extends Application {
    /**
     * LazyKt.lazy defers creating these values until the first getValue call. In onCreate, the
     * only such calls come from trackVisitCount and the migration, both after initKoin.
     */
    public final Lazy<AnalyticsTracker> analytics = LazyKt.lazy(new AnalyticsTrackerLookup(this, null, null));
    public final Lazy<UserRepository> currentUser = LazyKt.lazy(new UserRepositoryLookup(this, null, null));
    /**
     * Name of the SharedPreferences file for the visit counter, taken from the App class name, so
     * renaming or moving that class restarts the count.
     */
    public final String visitPrefsName = App.class.getName();

    public static final Lazy getCurrentUser(MainApplication mainApplication) {
        return mainApplication.currentUser;
    }

    public final void initPushNotifications() {
        try {
            PushManager.init(getApplicationContext());
            PushRegistration.setListener(PushNotificationListener.instance);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final void initLibraryContext() {
        MobileAds.initialize(this);
    }

    public final void initCrashlytics() {
        Fabric.with(this, new Crashlytics());
    }

    public final void initKoin() {
        h.a.b.b_2.startKoin(new KoinModuleSetup(this));
    }

    public final void initLogging() {
        Timber.plant(new CrashlyticsLogTree());
    }

    @SuppressLint({"CheckResult"})
    public final void scheduleLegacyMigration() {
        // Success goes to MigrationLogger and errors go to ErrorLogConsumer. The Disposable
        // returned by subscribe is not kept, which is what the CheckResult suppression covers.
        Completable.fromAction(new LegacyDatabaseMigrator(this)).subscribeOn(Schedulers.io()).subscribe(MigrationLogger.instance, ErrorLogConsumer.instance);
    }

    public final void trackVisitCount() {
        SharedPreferences sharedPreferences = getSharedPreferences(this.visitPrefsName, MODE_PRIVATE);
        // The count rises by one on each call, which happens once per onCreate. The event fires
        // only when the count reaches exactly 3 (a stored 2 becomes 3) and never on later starts.
        int i = sharedPreferences.getInt("3rd-visit", 0) + 1;
        if (i == 3) {
            this.analytics.getValue().trackContentEvent("Users", "3rd-visit", "3rd visit");
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("3rd-visit", i);
        edit.apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting is set up before the log tree, which calls the same Crashlytics when it
        // reports.
        initCrashlytics();
        initLogging();
        initLibraryContext();
        FlurryAgent.init(this, getString(R.string.flurry_api_key));
        initKoin();
        initPushNotifications();
        trackVisitCount();
        scheduleLegacyMigration();
    }

    @Override
    public void onLowMemory() {
        try {
            super.onLowMemory();
        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }

    @Override
    public void onTerminate() {
        try {
            super.onTerminate();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
