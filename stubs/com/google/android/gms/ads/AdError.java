package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. */
public class AdError {
}
