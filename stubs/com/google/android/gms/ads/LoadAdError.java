package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. Every load ends in this error: there is no ad server. */
public class LoadAdError extends AdError {
    /** Runs the callback on the main thread, after the call has returned. */
    public static void afterReturn(Runnable failure) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(failure);
    }
}
