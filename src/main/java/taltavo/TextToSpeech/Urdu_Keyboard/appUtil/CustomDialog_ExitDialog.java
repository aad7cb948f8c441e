/*
 * A full-screen exit-confirmation dialog that, when the device is online and the remote ad config
 * answers "yes", preloads an interstitial and fills a native-ad area, preferring AdMob ids and
 * falling back to Facebook ones. onCreate reads every id from Save_CallingADSID.addsUnit, which
 * must be filled beforehand or the ad steps are skipped. LoadNativeAds picks one of two scroll
 * containers or the app-icon layout, and later load callbacks switch these views again. The
 * buttons end the task, close the dialog, or open the store page, and onDetachedFromWindow
 * releases the Facebook ad objects.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.appUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.R;

public class CustomDialog_ExitDialog extends Dialog implements View.OnClickListener {
    /**
     * The host activity, used as the context for ad loading and store intents, and as the target
     * of finishAffinity.
     */
    public Activity c;
    public Dialog d;
    TextView BTN_Cancle, BTN_Exit;
    private RelativeLayout adView;
    LinearLayout StarRating;
    InterstitialAd FB_InterstitialAD;
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd_Admob;
    private NativeAd fbnativeAd;
    /**
     * Kept as a field so the AdMob native failure callback can retry with the Facebook id.
     */
    String fb_native;
    AdOptionsView adOptionsView;
    LinearLayout adChoicesContainer;
    private NativeAdLayout nativeAdLayoutfb;
    ScrollView scrollViewAdmob, scrollViewFb;
    RelativeLayout AdsMainLay;
    RelativeLayout AppIconLay;

    public CustomDialog_ExitDialog(Activity a) {
        super(a ,R.style.full_screen_dialog);
        this.c = a;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_exitdialog);
        // Stretches the window to fill the screen in both directions, matching the
        // full_screen_dialog theme.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        scrollViewAdmob = (ScrollView) findViewById(R.id.scrolsplashadmobexit);
        scrollViewFb = (ScrollView) findViewById(R.id.scrolsplashfbexit);
        AdsMainLay = (RelativeLayout) findViewById(R.id.AdsMainLay);
        StarRating = (LinearLayout) findViewById(R.id.StarRating);
        AppIconLay = (RelativeLayout) findViewById(R.id.AppIconLay);

        // Any exception during ad setup is swallowed, leaving the ad views as the layout defined
        // them, and the button wiring below still runs.
        try {
            if (AppUtilClass.isNetworkConnected(this.c)) {
                if (Save_CallingADSID.addsUnit != null) {
                    String values = Save_CallingADSID.addsUnit.getResponse();
                    // This is a substring match, so any response containing "yes", for example
                    // "yes_ads", enables ads.
                    if (values != null && values.contains("yes")) {
                        String Admob_Interstitial = Save_CallingADSID.addsUnit.getAdomb_interstial_Exit_Dialog();
                        String fb_Interstitial = Save_CallingADSID.addsUnit.getFB_interstial_Exit_Dialog();

                        AdsMainLay.setVisibility(View.VISIBLE);

                        // The AdMob interstitial wins whenever its id is non-empty, and Facebook
                        // is tried only otherwise. The ad is only preloaded here and is not shown.
                        if (AppUtilClass.isIdValid(Admob_Interstitial)) {
                            requestAdLoading(Admob_Interstitial);
                        } else if (AppUtilClass.isIdValid(fb_Interstitial)) {
                            FB_InterstitialAD = new InterstitialAd(this.c, fb_Interstitial);
                            interload();
                        }

                        // Native ads load whichever interstitial branch ran.
                        LoadNativeAds();
                    }
                }
            } else {
                // INVISIBLE hides the ad area while keeping its space in the layout, unlike the
                // GONE used when no native id exists.
                AdsMainLay.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }


        // Buttons are wired after the ad block, so they respond even when ad setup failed.
        BTN_Exit = (TextView) findViewById(R.id.BTN_Exit);
        BTN_Cancle = (TextView) findViewById(R.id.BTN_Cancle);
        BTN_Exit.setOnClickListener(this);
        BTN_Cancle.setOnClickListener(this);
        StarRating.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BTN_Exit:
                // Finishes this activity together with the activities below it in the same task.
                c.finishAffinity();
                break;
            case R.id.BTN_Cancle:
                dismiss();
                break;
            case R.id.StarRating:
                passURIToPlayStore();
                break;
        }
        // This runs after every case, so tapping exit or rating also closes the dialog.
        dismiss();
    }

    private void passURIToPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + c.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // From Lollipop, the store opens as a separate document in its own task, and it is kept
        // out of history.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        try {
            c.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            c.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + c.getPackageName())));
        }
    }

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
    ///Admob Interstisial ADs
    void requestAdLoading(String Interstisial_ID) {
        AdRequest adRequest = getAdRequest();
        // Loading is asynchronous: the callback stores the loaded ad, or clears the field on
        // failure, so the field is null until loading succeeds.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(c, Interstisial_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd_Admob = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd_Admob = null;
                    }
                });
    }

    void showIntersitialsAd() {
        // Does nothing until an AdMob interstitial has finished loading.
        if (mInterstitialAd_Admob != null) {
            mInterstitialAd_Admob.show(c);
        }
    }////End Admob
////FB Interstitial ADs
    private void interload() {
        // No listener is attached, so the load result is never observed here.
        if (!FB_InterstitialAD.isAdLoaded())
            FB_InterstitialAD.loadAd();
    }

    ///Admob and Fb Native ADs
    private void LoadNativeAds() {
        try {
            String Admob_ID = Save_CallingADSID.addsUnit.getAdomb_Native_Exit_Dialog();
            fb_native = Save_CallingADSID.addsUnit.getFCBb_Native_Exit_Dialog();
            // The AdMob id is preferred. Its container is shown and the Facebook container and app
            // icon are hidden before the asynchronous load starts.
            if (Admob_ID != null && !TextUtils.isEmpty(Admob_ID)) {
                scrollViewAdmob.setVisibility(View.VISIBLE);
                scrollViewFb.setVisibility(View.GONE);
                AppIconLay.setVisibility(View.GONE);
                refreshAdwithTemplete(Admob_ID);
            } else if (fb_native != null && !TextUtils.isEmpty(fb_native)) {
                scrollViewAdmob.setVisibility(View.GONE);
                scrollViewFb.setVisibility(View.VISIBLE);
                AppIconLay.setVisibility(View.GONE);
                if (fb_native != null && !TextUtils.isEmpty(fb_native)) {
                    FCB_nativeAd(fb_native);
                }
            } else {
                // With neither native id set, the whole ad area is removed and the app icon shows
                // in its place.
                AdsMainLay.setVisibility(View.GONE);
                AppIconLay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    // Admob native ad, falling back to the Fb native ad on failure
    private void refreshAdwithTemplete(String unitID) {
        AdLoader adLoader2 = new AdLoader.Builder(c, unitID).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                Log.d("LoadSucessonDialog", "Sucess");
                // Binds the loaded ad into the template view using the default style.
                TemplateView template = (TemplateView) findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On AdMob failure the view swaps to the Facebook container and loads the stored
                // Facebook id.
                scrollViewAdmob.setVisibility(View.GONE);
                scrollViewFb.setVisibility(View.VISIBLE);
                FCB_nativeAd(fb_native);
                Log.d("ExitDialogAdLoad", "Load");
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                Log.d("ExitDialogAdLoad", "Fail");
                scrollViewAdmob.setVisibility(View.VISIBLE);
                scrollViewFb.setVisibility(View.GONE);
                super.onAdLoaded();
            }
        }).build();

        adLoader2.loadAd(new AdRequest.Builder().build());
    }
    private void FCB_nativeAd(String Native_ID) {
        // Each call replaces the field, which the identity check in onAdLoaded relies on.
        fbnativeAd = new NativeAd(c, Native_ID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                scrollViewAdmob.setVisibility(View.GONE);
                // On a Facebook failure both ad containers are hidden and the app icon takes their
                // place.
                scrollViewFb.setVisibility(View.GONE);
                AppIconLay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                scrollViewAdmob.setVisibility(View.GONE);
                scrollViewFb.setVisibility(View.VISIBLE);
                AppIconLay.setVisibility(View.GONE);
                // Inflates only when the callback's ad is the current field instance, so a stale
                // load from an earlier call is ignored.
                if (fbnativeAd != null && fbnativeAd == ad) {
                    inflateAd(fbnativeAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        fbnativeAd.loadAd(fbnativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());

    }
    private void inflateAd(NativeAd nativeAd) {
        // Clears any earlier view registration before binding the ad to freshly inflated views.
        nativeAd.unregisterView();

        nativeAdLayoutfb = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(c);
        // The layout is inflated without attaching it and then added, so each call appends another
        // ad layout to the container.
        adView = (RelativeLayout) inflater.inflate(R.layout.native_ad_layout_fb_downbtn, nativeAdLayoutfb, false);
        nativeAdLayoutfb.addView(adView);
        adChoicesContainer = findViewById(R.id.ad_choices_container);
        adOptionsView = new AdOptionsView(c, nativeAd, nativeAdLayoutfb);
        // The choices container is cleared before the options view is inserted at index 0, so
        // repeated inflation leaves only one options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_sponsored_label);
        AppCompatButton nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());

        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdSocialContext.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action react to taps. The media view and icon are passed
        // as the ad's asset views.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);


    }

    @Override
    public void onDetachedFromWindow() {
        // Drops the view references so the detached dialog no longer holds them.
        if (adChoicesContainer != null) {
            adChoicesContainer = null;
        }
        if (nativeAdLayoutfb != null) {
            nativeAdLayoutfb = null;
        }

        if (adOptionsView != null) {
            adOptionsView = null;
        }
        if (fbnativeAd != null) {
            // Unregisters the views before destroy, so the native ad releases its bindings to this
            // dialog's views.
            fbnativeAd.unregisterView();
            // Call native ad's destroy() method
            fbnativeAd.destroy();
        }
        if (FB_InterstitialAD!= null) {
            // The Facebook interstitial is created only when the AdMob id was empty, hence the
            // null check.
            FB_InterstitialAD.destroy();
        }
        super.onDetachedFromWindow();
    }


}
