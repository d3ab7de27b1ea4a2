// Stand-in for the AWS SDK's Regions (no network).
package app.cloud.region;

public enum ServiceRegion {
    EU_WEST_1
}
