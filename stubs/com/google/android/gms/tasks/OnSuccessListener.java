// Stand-in for Play Services Tasks' OnSuccessListener (no network).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
