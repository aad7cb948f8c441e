package com.facebook.ads;

/** Stand-in for Facebook Audience Network (no ad server here): only the members the app calls. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /** Every load ends in onError, on the main thread after the load call has returned. */
    static void noFill(final AdListener listener, final Ad ad) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(
                    () -> listener.onError(ad, new AdError(1001, "No fill: ads are stand-ins here")));
        }
    }
}
