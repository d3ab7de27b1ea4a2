package com.app.analytics;

import app.config.PriceConfig;

/**
 * The remote config reader under the name the listings screen gets it from Koin by; it hands it
 * to the ad list, which reads the ad flags from it.
 */
public class AnalyticsService extends PriceConfig {
}
