// Stand-in for Play Services Tasks' Task (no network): every task is complete when it is made.
package c.g.b.b.o;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

/**
 * A finished task: it holds a result or the exception it failed with. Listeners and continuations
 * run when they are added (listeners given an executor run through it).
 */
public class h_2<TResult> {
    private final TResult result;
    private final Exception exception;

    private h_2(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <TResult> h_2<TResult> forResult(TResult result) {
        return new h_2<>(result, null);
    }

    public static <TResult> h_2<TResult> forException(Exception exception) {
        return new h_2<>(null, exception);
    }

    /** isSuccessful(). */
    public boolean d() {
        return exception == null;
    }

    /** addOnCompleteListener(listener). */
    public h_2<TResult> a(c_2<TResult> listener) {
        listener.a(this);
        return this;
    }

    /** addOnCompleteListener(executor, listener). */
    public h_2<TResult> a(Executor executor, c_2<TResult> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }

    /** addOnSuccessListener(executor, listener): called only when the task succeeded. */
    public h_2<TResult> a(Executor executor, OnSuccessListener<? super TResult> listener) {
        if (d()) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** onSuccessTask(continuation): a failure passes on without calling it. */
    public <R> h_2<R> a(SuccessContinuation<? super TResult, R> continuation) {
        if (!d()) {
            return forException(exception);
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return forException(e);
        }
    }

    /** continueWithTask(executor, continuation): the continuation runs at once, on this thread. */
    public <R> h_2<R> b(Executor executor, Continuation<TResult, h_2<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return forException(e);
        }
    }
}
