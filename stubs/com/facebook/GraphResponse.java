// Stand-in for the Facebook SDK's GraphResponse (no network).
package com.facebook;

/**
 * A graph response; getError() is its error, null when there was none.
 */
public class GraphResponse {
    private final String error;

    public GraphResponse(String error) {
        this.error = error;
    }

    /**
     * A String here, unlike the SDK, which gives a FacebookRequestError.
     */
    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "{Response: error: " + error + "}";
    }
}
