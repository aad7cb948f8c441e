package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. Every load fails. */
public class AdLoader {
    private AdListener listener;

    public void loadAd(AdRequest request) {
        final AdListener target = listener;
        LoadAdError.afterReturn(() -> {
            if (target != null) {
                target.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped here, unlike the real builder, which hands each loaded native ad
         * to it.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            loader.listener = adListener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
