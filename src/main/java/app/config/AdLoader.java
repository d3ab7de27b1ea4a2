package app.config;

/**
 * The remote config reader under the name the watchlist screen gets it from Koin by; it hands it
 * to the ad list, which reads the ad flags from it.
 */
public class AdLoader extends PriceConfig {
}
