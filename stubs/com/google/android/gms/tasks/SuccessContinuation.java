// Stand-in for Play Services Tasks' SuccessContinuation (no network); the code never names it, so its task type is the short-named c.g.b.b.o.h_2.
package com.google.android.gms.tasks;

import c.g.b.b.o.h_2;

public interface SuccessContinuation<TResult, TContinuationResult> {
    h_2<TContinuationResult> then(TResult result) throws Exception;
}
