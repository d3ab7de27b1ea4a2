// Stand-in for Google Ad Manager's PublisherAdRequest (no network).
package com.google.android.gms.ads.doubleclick;

/**
 * An Ad Manager request. Custom targeting is accepted and dropped, since no request is ever sent.
 */
public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
