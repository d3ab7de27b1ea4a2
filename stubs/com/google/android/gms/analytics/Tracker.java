// Stand-in for Google Analytics' Tracker (no network): hits are only logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds values set on it, which go with every later hit, and logs each hit it is given.
 */
public class Tracker {
    private final Map<String, String> values = new HashMap<>();

    Tracker() {
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(values);
        hit.putAll(params);
        Log.i("GoogleAnalytics", "hit " + hit);
    }
}
