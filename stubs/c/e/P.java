// Stand-in for the Facebook SDK's GraphResponse (no network).
package c.e;

/**
 * A graph response; d is its error, null when there was none.
 */
public class P {
    /** error. */
    public final String d;

    public P(String error) {
        this.d = error;
    }

    @Override
    public String toString() {
        return "{Response: error: " + d + "}";
    }
}
