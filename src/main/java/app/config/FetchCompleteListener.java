/*
 * Receives the outcome of a remote config fetch started by PriceConfig.fetchConfig. On success it
 * activates the new values by putting the fetched container into the activated cache, but skips
 * this when the fetch time equals that of the active container. A failure is only logged, so
 * PriceConfig's getters keep returning the earlier activated values or the defaults.
 */
package app.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ActivateSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import timber.log.Timber;

public final class FetchCompleteListener implements OnCompleteListener<Void> {
    /**
     * Set once by the constructor; onComplete reads its remoteConfig for the caches and the
     * executor.
     */
    public final PriceConfig owner;

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Timber.i("Firebase remote config is fetched");
            FirebaseRemoteConfig remoteConfig = this.owner.remoteConfig;
            // getBlocking waits for the cache on the calling thread, and a null container leaves
            // the activated values untouched.
            ConfigContainer fetchedContainer = remoteConfig.fetchedConfigsCache.getBlocking();
            if (fetchedContainer != null) {
                ConfigContainer activatedContainer = remoteConfig.activatedConfigsCache.getBlocking();
                // Activate the fetched configs only when they differ from the active ones
                if (activatedContainer == null || !fetchedContainer.getFetchTime().equals(activatedContainer.getFetchTime())) {
                    // The success listener runs on the remote config's executor once the put has
                    // finished.
                    remoteConfig.activatedConfigsCache.put(fetchedContainer).addOnSuccessListener(remoteConfig.executor, new ActivateSuccessListener(remoteConfig));
                }
            }
            return;
        }
        Timber.w("Firebase remote config failed to be fetched");
    }

    public FetchCompleteListener(PriceConfig priceConfig) {
        this.owner = priceConfig;
    }
}
