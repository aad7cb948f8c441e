package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. */
public class AdSize {
    /**
     * Width is ignored, unlike the real one.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
