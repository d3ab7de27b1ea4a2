/*
 * Wraps one FirebaseRemoteConfig instance. The constructor applies settings, registers in-app
 * defaults for price strings and feature flags, and then starts a fetch, so reads return the
 * defaults until a fetch has been activated. getBoolean and getString check the activated cache
 * first and fall back to the defaults cache, and the two price getters bundle four strings each
 * into an immutable Prices value. FetchCompleteListener activates fetched values asynchronously,
 * so a later read may return something different from an earlier read of the same key.
 */
package app.config;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FetchSuccessContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Encapsulate the reading of remote config parameters
 */
public class PriceConfig {
    /**
     * Shared with FetchCompleteListener, which reads its caches and executor when a fetch
     * completes.
     */
    public final FirebaseRemoteConfig remoteConfig;

    public PriceConfig() {
        // Get Remote Config instance.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = firebaseRemoteConfig;
        // Create Remote Config settings.
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.developerModeEnabled = false;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(builder, null);
        this.remoteConfig.frcMetadata.setConfigSettings(configSettings);
        if (configSettings.isDeveloperModeEnabled()) {
            Logger.getLogger(FirebaseRemoteConfig.class.getName()).setLevel(Level.CONFIG);
        }

        // Prices are kept as display strings, thousands separators included (for example
        // "22,000"), and are never parsed here, so getString returns them exactly as written.
        Map<String, Object> defaultConfigMap = new LinkedHashMap<>();
        defaultConfigMap.put("priceExpensive14Old", "22,000");
        defaultConfigMap.put("priceExpensive14New", "15,000");
        defaultConfigMap.put("priceExpensive30Old", "45,000");
        defaultConfigMap.put("priceExpensive30New", "22,000");

        defaultConfigMap.put("priceCheap14Old", "5000");
        defaultConfigMap.put("priceCheap14New", "5000");
        defaultConfigMap.put("priceCheap30Old", "8000");
        defaultConfigMap.put("priceCheap30New", "1500");
        // Flags are stored as Booleans, and getBoolean matches their string form against the true
        // and false patterns.
        defaultConfigMap.put("admobAds", true);
        defaultConfigMap.put("admobAdsAfterPublisherAdFix", true);
        defaultConfigMap.put("newUploader", true);
        defaultConfigMap.put("newUploadingFlow", false);
        defaultConfigMap.put("targetAfterUpload", "LISTINGS");

        this.remoteConfig.setDefaults(defaultConfigMap);

        // The fetch runs asynchronously, so the constructor returns before any remote value is
        // active.
        fetchConfig();
    }

    /**
     * Returns true when the activated value matches the true pattern. It also returns true when no
     * activated value matches either pattern and the default matches the true pattern. Any other
     * case returns false, including a key that is missing from both caches.
     */
    public final boolean getBoolean(String key) {
        ConfigGetParameterHandler getHandler = this.remoteConfig.getHandler;
        // Look at the activated value first, then at the default one
        String activatedValue = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key, "Boolean");
        // An activated value that matches neither pattern, such as "maybe", is passed over and the
        // default decides.
        if (activatedValue != null) {
            if (ConfigGetParameterHandler.TRUE_REGEX.matcher(activatedValue).matches()) {
                return true;
            }
            if (ConfigGetParameterHandler.FALSE_REGEX.matcher(activatedValue).matches()) {
                return false;
            }
        }
        String defaultValue = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key, "Boolean");
        if (defaultValue != null) {
            if (ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
                return true;
            }
            ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches();
        }
        return false;
    }

    /**
     * Returns the activated value, or else the default, or else the empty string, so callers never
     * get null.
     */
    public final String getString(String key) {
        ConfigGetParameterHandler getHandler = this.remoteConfig.getHandler;
        String string = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key, "String");
        if (string == null) {
            string = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key, "String");
            if (string == null) {
                string = "";
            }
        }
        return string;
    }

    /**
     * Chains after the fetched cache has loaded, on the fetch handler's executor. It fetches only
     * when the cached result is older than 7200 seconds (two hours) and the fetch is not
     * throttled.
     */
    public final void fetchConfig() {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        long cacheExpiration = 7200L;
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        boolean developerMode = remoteConfig.frcMetadata.frcMetadata.getBoolean("is_developer_mode_enabled", false);
        Task task = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor,
                previous -> fetchHandler.fetchIfCacheExpiredAndNotThrottled(developerMode, cacheExpiration, previous));
        // Records the status and time of the last fetch whether the fetch succeeded or failed.
        task.addOnCompleteListener(remoteConfig.executor, completed -> {
            remoteConfig.updateLastFetchStatusAndTime(completed);
        });
        // FetchCompleteListener gets the outcome of the success continuation, so a failed fetch
        // reaches it as a failed task and is only logged.
        task.onSuccessTask(FetchSuccessContinuation.INSTANCE).addOnCompleteListener(new FetchCompleteListener(this));
    }

    public final Prices getCheapPrices() {
        // Arguments follow the order Prices(old14, new14, old30, new30). Because all four are
        // strings, swapping two keys would compile but put prices in the wrong fields.
        return new Prices(getString("priceCheap14Old"), getString("priceCheap14New"), getString("priceCheap30Old"), getString("priceCheap30New"));
    }

    public final Prices getExpensivePrices() {
        return new Prices(getString("priceExpensive14Old"), getString("priceExpensive14New"), getString("priceExpensive30Old"), getString("priceExpensive30New"));
    }

    /**
     * Value type for four price strings; equality and hashing cover all four fields, and null
     * fields are allowed.
     */
    public static final class Prices {
        public final String old14;
        public final String new14;
        public final String old30;
        public final String new30;

        public Prices(String old14, String new14, String old30, String new30) {
            this.old14 = old14;
            this.new14 = new14;
            this.old30 = old30;
            this.new30 = new30;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Prices)) {
                return false;
            }
            Prices prices = (Prices) obj;
            return Objects.equals(this.old14, prices.old14) && Objects.equals(this.new14, prices.new14) && Objects.equals(this.old30, prices.old30) && Objects.equals(this.new30, prices.new30);
        }

        @Override
        public int hashCode() {
            String str = this.old14;
            int i = 0;
            // Uses the multiplier 31 and counts a null field as 0: ((h(old14)*31 + h(new14))*31 +
            // h(old30))*31 + h(new30).
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.new14;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.old30;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.new30;
            if (str4 != null) {
                i = str4.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            // With the default cheap prices this gives "Prices(old14=5000, new14=5000, old30=8000,
            // new30=1500)".
            StringBuilder sb = new StringBuilder();
            sb.append("Prices(old14=");
            sb.append(this.old14);
            sb.append(", new14=");
            sb.append(this.new14);
            sb.append(", old30=");
            sb.append(this.old30);
            sb.append(", new30=");
            sb.append(this.new30);
            sb.append(")");
            return sb.toString();
        }
    }

}
