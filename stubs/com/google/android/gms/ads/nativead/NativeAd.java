package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. No native ad is ever loaded. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
