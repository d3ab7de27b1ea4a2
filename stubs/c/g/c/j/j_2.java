// Stand-in for Firebase Remote Config's fetch continuation (no network).
package c.g.c.j;

import c.g.b.b.o.h_2;

import com.google.android.gms.tasks.SuccessContinuation;

/**
 * Turns a successful fetch into a finished Task with no result; a is the one instance.
 */
public final class j_2 implements SuccessContinuation<Object, Void> {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public h_2<Void> then(Object fetchResult) {
        return h_2.forResult(null);
    }
}
