package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. */
public class MobileAds {
    /**
     * Nothing is set up here; only the completion call is posted.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        LoadAdError.afterReturn(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
