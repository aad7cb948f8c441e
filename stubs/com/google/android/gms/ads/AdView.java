package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads (no ad server here): only the members the app calls. A real, empty view; every load fails. */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void destroy() {
    }

    /**
     * The unit ID and size are not checked here; the real loadAd throws IllegalStateException when
     * either is unset.
     */
    public void loadAd(AdRequest request) {
        final AdListener target = listener;
        LoadAdError.afterReturn(() -> {
            if (target != null) {
                target.onAdFailedToLoad(new LoadAdError());
            }
        });
    }
}
