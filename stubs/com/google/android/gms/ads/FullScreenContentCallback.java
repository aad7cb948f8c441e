package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
