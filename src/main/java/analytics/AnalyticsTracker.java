/*
 * Sends app analytics to two backends: Firebase Analytics events built from a Bundle, and a Google
 * Analytics Tracker for screen views and category/action/label event hits. The constructor gets
 * both singletons and builds the tracker from an XML config resource, so an instance must exist
 * before any track call. Each track method catches any exception and logs it with Timber; all but
 * trackScreen also report it to Crashlytics, so a failing analytics call never reaches the caller.
 * trackContentEvent is the only method that writes to both backends.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.ding.galvalin.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

public final class AnalyticsTracker {
    public GoogleAnalytics googleAnalytics;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Built from R.xml.global_tracker and shared by trackScreen and trackContentEvent.
     */
    public final Tracker tracker;

    public AnalyticsTracker(Context context) {
        googleAnalytics = GoogleAnalytics.getInstance(context);

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        tracker = googleAnalytics.newTracker(R.xml.global_tracker);
    }

    public final void trackScreen(Activity activity, String screenName) {
        try {
            Timber.i("GA_SCREEN - sendScreenTracking: " + screenName);
            // "&cd" is the screen name parameter
            tracker.set("&cd", screenName);
            // The screen name set above stays on the shared tracker, so later hits from it,
            // including the event hits in trackContentEvent, carry it until the next trackScreen
            // call.
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
            // Unlike the other methods, a failure here goes only to the log and is not reported to
            // Crashlytics.
            Timber.e(e);
        }
    }

    /**
     * Logs the custom event "premiumSucceeded", with the ad type as the Firebase content type.
     */
    public final void trackPremiumSucceeded(String adType) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, adType);
            Timber.i("Firebase event trackPremiumSucceeded, contentType: " + adType);
            firebaseAnalytics
                    .logEvent("premiumSucceeded", bundle);

        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }

    /**
     * Logs the standard Firebase sign_up event; method names how the user signed up.
     */
    public final void trackSignup(String method) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, method);
            Timber.i("Firebase event signup, method: " + method);
            firebaseAnalytics
                    .logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);

        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }

    /**
     * Logs the custom event "uploadAd", with the ad type as the content type.
     */
    public final void trackUploadAd(String adType) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, adType);
            Timber.i("Firebase event trackUploadAd, contentType: " + adType);
            firebaseAnalytics.logEvent("uploadAd", bundle);

        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }

    /**
     * Logs the custom event "uploadPremiumAd"; the key differs from the method name.
     */
    public final void trackUploadPremium(String adType) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, adType);
            Timber.i("Firebase event trackUploadPremium, contentType: " + adType);

            firebaseAnalytics.logEvent("uploadPremiumAd", bundle);

        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }

    /**
     * Sends the same triple to both backends. In Firebase it becomes select_content with item
     * category, item name and item variant. In Google Analytics it becomes an event hit.
     */
    public final void trackContentEvent(String category, String action, String label) {
        try {
            Timber.i("GA_EVENT category: " + category + " action: " + action + " label: " + label);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, label);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            Tracker tracker = this.tracker;
            HitBuilders.HitBuilder<HitBuilders.EventBuilder> eventBuilder = new HitBuilders.EventBuilder();
            // These are the measurement protocol keys for event category, action and label. Unlike
            // tracker.set, they are set on the builder, so they apply to this hit only.
            eventBuilder.set("&ec", category);
            eventBuilder.set("&ea", action);
            eventBuilder.set("&el", label);
            tracker.send(eventBuilder.build());
        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }

    public final void trackLogin(String method) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, method);
            Timber.i("Firebase event login, method: " + method);

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);

        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }

    /**
     * Takes no arguments, so the content type is always the literal "ad".
     */
    public final void trackOpenUploadAd() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ad");
            Timber.i("Firebase event trackOpenUploadAd");
            firebaseAnalytics.logEvent("openUploadAd", bundle);

        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }

    /**
     * Uses the same select_content event name as trackContentEvent, but fills content type and
     * item id instead of the category fields.
     */
    public final void trackSelectContent(String contentType, String itemId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
            Timber.i("Firebase event selectContent, contentType: " + contentType + " itemId: " + itemId);
            firebaseAnalytics
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }
}
