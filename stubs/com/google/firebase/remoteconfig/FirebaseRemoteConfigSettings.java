// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (no network).
package com.google.firebase.remoteconfig;

/**
 * Settings built from a Builder whose field developerModeEnabled is the developer-mode flag.
 */
public class FirebaseRemoteConfigSettings {
    private final boolean developerModeEnabled;

    /**
     * The second argument is ignored.
     */
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    public static class Builder {
        public boolean developerModeEnabled;
    }
}
