package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
