package com.facebook.ads;

/** Stand-in for Facebook Audience Network (no ad server here): only the members the app calls. */
public class AdError {
    /** Every load ends in onError, on the main thread after the load call has returned. */
    static void noFill(final AdListener listener, final Ad ad) {
        if (listener != null) {
            // No error code or message, unlike the real AdError.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(
                    () -> listener.onError(ad, new AdError()));
        }
    }
}
