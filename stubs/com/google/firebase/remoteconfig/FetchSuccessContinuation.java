// Stand-in for Firebase Remote Config's fetch continuation (no network), a lambda in the real library.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Turns a successful fetch into a finished Task with no result; INSTANCE is the one instance.
 */
public final class FetchSuccessContinuation implements SuccessContinuation<Object, Void> {
    public static final FetchSuccessContinuation INSTANCE = new FetchSuccessContinuation();

    private FetchSuccessContinuation() {
    }

    @Override
    public Task<Void> then(Object fetchResult) {
        return Tasks.forResult(null);
    }
}
