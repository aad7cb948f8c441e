package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. Every load ends in this error: there is no ad server. */
public class LoadAdError extends AdError {
    public LoadAdError() {
        super(3, "No fill: ads are stand-ins here");
    }

    /** Reports the failure on the main thread, after the load call has returned. */
    public static void report(Runnable failure) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(failure);
    }
}
