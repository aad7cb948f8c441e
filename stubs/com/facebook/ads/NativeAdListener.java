package com.facebook.ads;

/** Stand-in for Facebook Audience Network (no ad server here): only the members the app calls. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
