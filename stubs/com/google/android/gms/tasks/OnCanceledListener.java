package com.google.android.gms.tasks;

/** Stand-in for Play services' OnCanceledListener, called by {@link Task}. */
public interface OnCanceledListener {
    void onCanceled();
}
