// Stand-in for Play Services Tasks' OnCompleteListener (no network).
package com.google.android.gms.tasks;

/**
 * Told when a task has finished, successfully or not.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
