// Stand-in for Play Services Tasks' Task (no network): every task is complete when it is made.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * A finished task, made by Tasks: it holds a result or the exception it failed with. Listeners and
 * continuations run when they are added (listeners given an executor run through it).
 */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs inside this call on the caller's thread, whereas Play Services calls back on the
        // main thread.
        listener.onComplete(this);
        return this;
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    /** Called only when the task succeeded. */
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** A failure passes on without calling the continuation. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super TResult, R> continuation) {
        if (!isSuccessful()) {
            return Tasks.forException(exception);
        }
        try {
            // Runs at once on the caller's thread, not on the main thread as the library does.
            return continuation.then(result);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The continuation runs at once, on this thread. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
