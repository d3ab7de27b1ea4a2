// Stand-in for Play Services Tasks' OnCompleteListener (no network).
package c.g.b.b.o;

/**
 * Told when a task has finished, successfully or not.
 */
public interface c_2<TResult> {
    /** onComplete(task). */
    void a(h_2<TResult> task);
}
