package com.google.android.gms.tasks;

/** Stand-in for the Play services task API, as Firebase Remote Config's stand-in uses it. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
