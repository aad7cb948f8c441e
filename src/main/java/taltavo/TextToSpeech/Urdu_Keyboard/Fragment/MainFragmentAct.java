/*
 * Hosts a two-page setup pager (enable the keyboard, then select it as the input method) above a
 * native ad slot. onCreate builds the pager and then picks an ad source from the remotely saved ad
 * unit. The AdMob template is tried first, and Facebook native is used when the AdMob id fails
 * isIdValid or the AdMob load fails; otherwise the ad views are hidden. onResume and
 * onWindowFocusChanged query the system input-method state on each call and start the home
 * activity once this keyboard is both enabled and default. The ad callbacks share the scroll
 * containers and the shimmer, switching which one is visible.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.Fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.Input_Method_IME;
import taltavo.TextToSpeech.Urdu_Keyboard.R;
import taltavo.TextToSpeech.Urdu_Keyboard.Urdu_Home_Start_Activity;
import taltavo.TextToSpeech.Urdu_Keyboard.appUtil.AppUtilClass;

public class MainFragmentAct extends AppCompatActivity {
    /**
     * The ad views are looked up in init and then shown or hidden by goneAdsViews and the ad
     * callbacks.
     */
    RelativeLayout Native_Adparent;
    ShimmerFrameLayout shimmerFrameLayout;
    String admobNative_id;
    String fb_id;
    ScrollView scrollViewAdmob, scrollViewfb;
    AdOptionsView adOptionsView;
    /**
     * Holds the current Facebook ad. onAdLoaded compares its callback argument against this
     * reference, and onDestroy releases it.
     */
    private NativeAd fbnativeAd;
    private NativeAdLayout nativeAdLayoutfb;
    LinearLayout adChoicesContainer;
    TemplateView template;
    TabLayout tab_layout;
    ViewPager2 view_pager;
    /**
     * Supplies the tab labels, and its length sets the page count in getItemCount, so positions 0
     * and 1 are the only pages.
     */
    private String[] titles = {"Enable", "Select"};
    /**
     * Counts launches from onResume and onWindowFocusChanged, so together they start the home
     * activity at most once per instance.
     */
    int mov = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fragment);
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
        init();
    }

    private void init() {
        view_pager.setAdapter(new ViewPagerFragmentAdapter(this));
        // Each tab takes its label from titles at the same position. attach needs the adapter set
        // first, because the mediator builds its tabs from the adapter's item count.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tab_layout, view_pager,
                (tab, position) -> tab.setText(titles[position]));
        tabLayoutMediator.attach();


        // If the lookup throws, init returns before any ad logic, and the pager stays set up.
        try {
            Native_Adparent = findViewById(R.id.Native_Adparent);
            shimmerFrameLayout = findViewById(R.id.shimmer_container);
            scrollViewAdmob=findViewById(R.id.scrolafteradmob);
            scrollViewfb=findViewById(R.id.scrolaftersplashfb);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // An ad is requested only when the network is connected, addsUnit and its response are
            // non-null, and the response contains "yes". Each other branch calls goneAdsViews, so
            // the slot collapses instead of showing an empty shimmer.
            if (AppUtilClass.isNetworkConnected(this)) {
                if (Save_CallingADSID.addsUnit != null && Save_CallingADSID.addsUnit.getResponse() != null) {
                    String response = Save_CallingADSID.addsUnit.getResponse();
                    if (response != null && response.contains("yes")) {
                        // The shimmer is a placeholder until an ad callback hides it.
                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                        shimmerFrameLayout.startShimmer();
                        admobNative_id = Save_CallingADSID.addsUnit.getAdmob_native_EnableSwitchKeybod();
                        fb_id = Save_CallingADSID.addsUnit.getFBNative_EnableSwitchKeyboard();
                        // The first id that passes isIdValid is used, and the second is
                        // tried only when the first does not pass.
                        if (AppUtilClass.isIdValid(admobNative_id)) {
                            refreshAdwithTemplete(admobNative_id);
                        } else if (AppUtilClass.isIdValid(fb_id)) {
                            loadNativeAd(fb_id);
                        } else {
                            goneAdsViews();
                        }
                        Log.d("ADSIDMY", "Ebable key Admob Native: " + admobNative_id);
                        Log.d("ADSIDMY", "Ebable key FCB Native: " + fb_id);
                    } else {
                        goneAdsViews();
                    }
                } else {
                    goneAdsViews();
                }
            } else {
                goneAdsViews();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs each time the user returns from system settings. Enabled but not selected moves to the
     * select page, and enabled and selected opens home, once per instance as mov counts.
     */
    @Override
    protected void onResume() {
        // The two checks query the system on every call, so changes made in settings or in the
        // picker are seen on return. For example, enabled but not default moves the pager to page
        // 1, while enabled and default with mov at 0 sets mov to 1 and opens home.
        if (KeyboardIsEnabled() && !KeyboardIsSet()) {
            view_pager.setCurrentItem(1);
        } else if (KeyboardIsEnabled() && KeyboardIsSet() && mov == 0) {
            mov++;
            startActivity(new Intent(this, Urdu_Home_Start_Activity.class));
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook native ad along with the activity.
        if (fbnativeAd != null) {
            fbnativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Turns the enabled input method list into one string and reports true when this app's package
     * name appears anywhere in that text.
     */
    private boolean KeyboardIsEnabled() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        String ime = imm.getEnabledInputMethodList().toString();
        return ime.contains(getApplicationContext().getPackageName());
    }

    /**
     * Compares the component of Input_Method_IME with the default input method stored in secure
     * settings. A stored value that unflattenFromString cannot parse gives null, and the
     * comparison is then false.
     */
    private boolean KeyboardIsSet() {
        ComponentName thisInputMethod = new ComponentName(getApplicationContext(), Input_Method_IME.class);
        ComponentName setInputMethod = ComponentName.unflattenFromString(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));

        return (thisInputMethod.equals(setInputMethod));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        // Repeats onResume's launch check but does not move the pager. hasFocus is not consulted,
        // so both gaining and losing focus run it, and mov keeps it to one launch shared with
        // onResume.
        if (KeyboardIsEnabled() && KeyboardIsSet()) {
            if (mov == 0) {
                mov++;
                startActivity(new Intent(this, Urdu_Home_Start_Activity.class));
            }
        }
    }

    /**
     * Collapses all four ad views. It is called on each branch of init where no ad is requested.
     */
    void goneAdsViews() {
        scrollViewAdmob.setVisibility(View.GONE);
        scrollViewfb.setVisibility(View.GONE);
        Native_Adparent.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    /**
     * Creates a Facebook native ad for the given id and stores it in fbnativeAd, replacing any
     * earlier reference. The listener switches visibility on error or load, and it inflates the ad
     * only when the loaded ad is the one stored.
     */
    private void loadNativeAd(String id) {
        fbnativeAd = new NativeAd(this, id);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                scrollViewAdmob.setVisibility(View.GONE);
                // Native_Adparent is left as it was, so only the containers and the shimmer
                // collapse on failure.
                scrollViewfb.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                scrollViewAdmob.setVisibility(View.GONE);
                scrollViewfb.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.GONE);


                // Ignores a load callback for an ad other than the one currently stored; the
                // visibility changes above have already been applied.
                if (fbnativeAd == null || fbnativeAd != ad) {

                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(fbnativeAd);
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
        // Request an ad
        fbnativeAd.loadAd(fbnativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener).build());
    }

    private void inflateAd(NativeAd nativeAd) {
        // unregister a nativeAd prior to inflating another
        nativeAd.unregisterView();
        // The ad layout is inflated with attachToRoot false and then added explicitly to the
        // container.
        nativeAdLayoutfb = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Add the Ad view into the ad container.
        RelativeLayout adView = (RelativeLayout) inflater.
                inflate(R.layout.native_ad_layout_fb_topbtn, nativeAdLayoutfb, false);
        nativeAdLayoutfb.addView(adView);
        // Add the AdOptionsView
        adChoicesContainer = findViewById(R.id.ad_choices_container);
        adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayoutfb);
        // Clearing the container first keeps a single options view if an ad is inflated again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_sponsored_label);
        AppCompatButton nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        // INVISIBLE, unlike GONE, keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdSocialContext.setText(nativeAd.getSponsoredTranslation());
        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Builds an AdMob loader for the given id. A loaded ad fills the template with default
     * styling, and the container swap and shimmer hiding happen in onAdLoaded.
     */
    private void refreshAdwithTemplete(String admob_native_splash) {
        AdLoader adLoader = new AdLoader.Builder(this, admob_native_splash)
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        template = findViewById(R.id.my_template_aftersplash);
                        template.setStyles(styles);

                        template.setNativeAd(nativeAd);
                    }
                }).

                        withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // On failure, the Facebook container is shown and a Facebook ad is
                                // requested with fb_id, so the Facebook ad is the second choice
                                // after AdMob.
                                scrollViewAdmob.setVisibility(View.GONE);
                                scrollViewfb.setVisibility(View.VISIBLE);
                                loadNativeAd(fb_id);
                                Log.d("ADILADLoadError", "Load");
                                super.onAdFailedToLoad(loadAdError);
                            }

                            @Override
                            public void onAdLoaded() {
                                Log.d("ADILADLoadError", "Fail");
                                // Shows the AdMob container and hides the Facebook one and the
                                // shimmer.
                                scrollViewAdmob.setVisibility(View.VISIBLE);
                                scrollViewfb.setVisibility(View.GONE);
                                shimmerFrameLayout.setVisibility(View.GONE);
                                // Code to be executed when an ad finishes loading.
                                super.onAdLoaded();
                            }

                        })
                        .build();
        // Starts the load with a default request; the result arrives through the callbacks above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates fragments on demand for ViewPager2. Position 1 gives the select page and every other
     * position gives the enable page, with the count taken from titles.
     */
    private class ViewPagerFragmentAdapter extends FragmentStateAdapter {

        public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            switch (position) {
                case 0:
                    return new Urdu_Enable_Keyboard_IME_Frag();
                case 1:
                    return new Urdu_Set_Input_Method_Frag();
                default:
                    return new Urdu_Enable_Keyboard_IME_Frag();
            }
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }
    }
}
