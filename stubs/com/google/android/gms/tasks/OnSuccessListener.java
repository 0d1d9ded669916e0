package com.google.android.gms.tasks;

/** Stand-in for Play services' OnSuccessListener, called by {@link Task}. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
