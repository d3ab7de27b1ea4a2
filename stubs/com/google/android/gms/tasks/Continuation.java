// Stand-in for Play Services Tasks' Continuation (no network); the code never names it, so its task type is the short-named c.g.b.b.o.h_2.
package com.google.android.gms.tasks;

import c.g.b.b.o.h_2;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(h_2<TResult> task) throws Exception;
}
