package com.facebook.ads;

/** Stand-in for Facebook Audience Network (no ad server here): only the members the app calls. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
