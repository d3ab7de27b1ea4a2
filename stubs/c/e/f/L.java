// Stand-in for the Facebook SDK's LoginManager (no network): every login answers cancelled.
package c.e.f;

import android.app.Activity;
import android.util.Log;

import c.e.P;
import c.e.j_2;
import c.e.n;

import java.util.Collection;

/**
 * One instance per process. A login is answered at once, as cancelled by the user, through the
 * registered callback: it gets no graph object and a response whose error says so.
 */
public class L {
    private static L instance;

    private n<N> callback;

    private L() {
    }

    /** getInstance(). */
    public static synchronized L a() {
        if (instance == null) {
            instance = new L();
        }
        return instance;
    }

    /** registerCallback(callbackManager, callback). */
    public void a(j_2 callbackManager, n<N> callback) {
        this.callback = callback;
    }

    /** logInWithReadPermissions(activity, permissions). */
    public void a(Activity activity, Collection<String> permissions) {
        Log.i("LoginManager", "stand-in: login cancelled, permissions " + permissions);
        if (callback != null) {
            callback.a(null, new P("Login cancelled"));
        }
    }
}
