// Stand-in for the Facebook SDK's LoginResult (no network); never made, since no login succeeds.
package c.e.f;

public class N {
    private N() {
    }
}
