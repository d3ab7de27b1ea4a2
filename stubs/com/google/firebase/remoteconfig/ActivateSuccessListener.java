// Stand-in for Firebase Remote Config's listener on an activation (no network), a lambda in the real library.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * Runs once fetched values have been put into the activated cache: the fetched cache is emptied.
 */
public class ActivateSuccessListener implements OnSuccessListener<ConfigContainer> {
    private final FirebaseRemoteConfig remoteConfig;

    public ActivateSuccessListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(ConfigContainer activatedContainer) {
        remoteConfig.fetchedConfigsCache.clear();
    }
}
