// Stand-in for Firebase Remote Config's internal logger holder (no network); only its class name is read, as a java.util.logging logger name.
package c.g.b.b.k.g;

public final class h_2 {
    private h_2() {
    }
}
