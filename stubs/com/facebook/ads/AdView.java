package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Facebook Audience Network (no ad server here): only the members the app calls. A real, empty view; every load fails. */
public class AdView extends LinearLayout implements Ad {
    private AdListener listener;

    /**
     * The placement ID and size are ignored here, while the real view uses them to request its ad.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new Config();
    }

    public void loadAd(AdViewLoadConfig config) {
        AdError.noFill(listener, this);
    }

    public void destroy() {
    }

    public interface AdViewLoadConfig {
    }

    public interface AdViewLoadConfigBuilder {
        AdViewLoadConfigBuilder withAdListener(AdListener adListener);

        AdViewLoadConfig build();
    }

    private class Config implements AdViewLoadConfig, AdViewLoadConfigBuilder {
        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
