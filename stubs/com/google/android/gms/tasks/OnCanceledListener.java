package com.google.android.gms.tasks;

/* Stand-in for Google Play services tasks (com.google.android.gms.tasks): a small in-process Task that completes once and runs its listeners; no Play services. */
public interface OnCanceledListener {
    void onCanceled();
}
