package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
