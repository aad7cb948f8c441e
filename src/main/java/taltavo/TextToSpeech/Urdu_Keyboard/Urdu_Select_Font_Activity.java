/*
 * Shows a list of font names through Urdu_FontsData_Adapter, a settings popup with share and rate
 * actions, and one banner ad. onCreate checks the network and the remote ad config in
 * Save_CallingADSID.addsUnit. Only a response containing "yes" calls init_adds, which prefers an
 * AdMob banner and falls back to a Facebook banner when the AdMob id is empty or AdMob fails to
 * load. A shimmer placeholder is visible while a banner loads and is hidden once one loads or none
 * can be shown. onDestroy releases whichever ad views were created.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.appUtil.AppUtilClass;
import taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter.Urdu_FontsData_Adapter;

public class Urdu_Select_Font_Activity extends Activity {
    ListView fontlist;
    ImageButton btnBack, btnSetting;
    Intent intent;
    /**
     * Popup menu labels; their order must match the positions handled in onItemClick, where 0
     * shares the app and 1 opens the store page.
     */
    String[] arr = {"Tell Your Friend", "Rate Us"};
    /**
     * Read from the "fontflg" extra in onCreate; when true, going back also starts
     * Urdu_Home_Start_Activity.
     */
    boolean flag = false;
    /**
     * Stays null until addFontItems builds it, which has to happen before the adapter is created
     * in onCreate.
     */
    ArrayList<String> fontItemArrayList = null;
    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Kept as a field so the AdMob failure callback in loadBanner can fall back to the same
     * Facebook unit id.
     */
    String fb_banner;
    RelativeLayout rlads;
    FrameLayout fl_admob_banner_container;
    LinearLayout ll_fb_banner_container;
    /**
     * Created in loadfbbanner and destroyed in onDestroy.
     */
    private com.facebook.ads.AdView fbadView;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Starts the home activity first, then still calls super so this screen finishes as well.
        if (flag) {
            Intent intent = new Intent(getApplicationContext(), Urdu_Home_Start_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * AdMob banner created in loadBanner; null until then, which is why onDestroy checks it.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.urdu_fontstyle_activity);
        this.onNewIntent(getIntent());
        // The completion callback is empty, so banner loading below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        fl_admob_banner_container = findViewById(R.id.admob_fl_adplaceholder);
        ll_fb_banner_container = findViewById(R.id.fb_banner_container);
        shimmerFrameLayout = findViewById(R.id.shimmer_container);
        rlads = findViewById(R.id.rlads);
        // The shimmer acts as a placeholder from the start; each branch below either hides it or
        // leaves it running while an ad load is under way.
        shimmerFrameLayout.startShimmer();
        if (AppUtilClass.isNetworkConnected(this)) {
            try {
                // A null addsUnit means there is no ad config, so the placeholder and the whole ad
                // area are hidden. A non-null config whose response lacks "yes" skips init_adds.
                if (Save_CallingADSID.addsUnit != null) {
                    String areAdsON = Save_CallingADSID.addsUnit.getResponse();
                    if (areAdsON != null && areAdsON.contains("yes")) {
                        init_adds();
                    }
                } else {
                    if (shimmerFrameLayout.isShimmerStarted()) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        rlads.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        } else {
            shimmerFrameLayout.setVisibility(View.GONE);
        }
        // The launch intent must carry extras, or getExtras() returns null and this line throws; a
        // missing "fontflg" key reads as false.
        flag = getIntent().getExtras().getBoolean("fontflg");
        fontlist = (ListView) findViewById(R.id.urd_fontlist);
        addFontItems();
        btnBack = (ImageButton) findViewById(R.id.urd_BackButton);
        btnSetting = (ImageButton) findViewById(R.id.urd_btnkeyboardSetting);

        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        btnSetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                openPopupMenu(getApplicationContext(), btnSetting);
            }
        });

        // Uses the list that addFontItems filled just above.
        fontlist.setAdapter(new Urdu_FontsData_Adapter(getApplicationContext(),fontItemArrayList));
    }
    /**
     * Builds a fresh list of 16 display names each time it is called; their order sets the row
     * positions the adapter shows.
     */
    private void addFontItems() {
        // creating the array list for the items in the listView
        fontItemArrayList = new ArrayList<>();
        // add items to the array list
        fontItemArrayList.add("Default");
        fontItemArrayList.add("Serif-Regular");
        fontItemArrayList.add("Serif-Bold");
        fontItemArrayList.add("Serif-Italic");
        fontItemArrayList.add("Serif-Bolditalic");
        fontItemArrayList.add("Pinyon Font");
        fontItemArrayList.add("Riesling Font");
        fontItemArrayList.add("Charming Font");
        fontItemArrayList.add("Gentle Touch Font");
        fontItemArrayList.add("Typewritter Font");
        fontItemArrayList.add("AYearWithoutRain Font");
        fontItemArrayList.add("AA TypeWritter Font");
        fontItemArrayList.add("Abricos Font");
        fontItemArrayList.add("Caesar Font");
        fontItemArrayList.add("King Richard Font");
        fontItemArrayList.add("Alienoid Flux Font");
    }


    /**
     * Inflates a new popup on every call, fills its ListView from arr, and shows it below the
     * anchor. The click listener acts on the tapped row and then dismisses the popup.
     */
    public void openPopupMenu(final Context context, ImageButton anchor) {
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.urdu_popup_item_view, null);
        ListView listView = (ListView) popupView.findViewById(R.id.urd_listView1);
        // Each string in arr is placed in the textdata view of the urdu_menu_list_item_view row
        // layout.
        ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.urdu_menu_list_item_view, R.id.textdata, arr);
        listView.setAdapter(adapter);
        // Focusable true together with a non-null background lets a touch outside close the popup.
        final PopupWindow mDropdown = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mDropdown.setBackgroundDrawable(new BitmapDrawable());
        mDropdown.setAnimationStyle(R.style.PauseDialogAnimation);
        // getDimension returns pixels as a float, so the popup_x and popup_y offsets are cast to
        // int before use.
        mDropdown.showAsDropDown(anchor, (int) getResources().getDimension(R.dimen.popup_x), (int) getResources().getDimension(R.dimen.popup_y));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        try {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            String shareMessage = "\nLet me recommend you this application\n\n";
                            // The store link is built from the package name of the context passed
                            // in, so the shared text points to this app's listing.
                            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + " \n\n";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                            startActivity(Intent.createChooser(sendIntent, "Choose one"));
                        } catch (Exception e) {
                        }
                        mDropdown.dismiss();
                        break;
                    case 1:
                        try {
                            // The market: scheme is tried first; if no app can handle it,
                            // ActivityNotFoundException switches to the web URL, which is not
                            // itself guarded.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                        mDropdown.dismiss();
                        break;

                }
            }
        });
    }

    /**
     * Checks the network again and reads both unit ids. A non-empty AdMob id wins; otherwise the
     * Facebook id is used; with neither, every ad view is hidden. Any exception is swallowed.
     */
    public void init_adds() {
        try {
            if (AppUtilClass.isNetworkConnected(this)) {
                String admob_banner = Save_CallingADSID.addsUnit.getAdmob_Banner();
                fb_banner = Save_CallingADSID.addsUnit.getFCB_Banner();

                Log.d("ADSIDMY", "0: " + admob_banner);
                Log.d("ADSIDMY", "00: " + fb_banner);

                // For example, an empty AdMob id with a non-empty Facebook id shows the Facebook
                // container and keeps the shimmer visible until that banner's callback hides it.
                if (!TextUtils.isEmpty(admob_banner)) {
                    fl_admob_banner_container.setVisibility(View.VISIBLE);
                    ll_fb_banner_container.setVisibility(View.GONE);
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    loadBanner(admob_banner);
                } else {
                    fl_admob_banner_container.setVisibility(View.GONE);
                    ll_fb_banner_container.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(fb_banner)) {
                        loadfbbanner(fb_banner);
                    } else {
                        fl_admob_banner_container.setVisibility(View.GONE);
                        ll_fb_banner_container.setVisibility(View.GONE);
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                shimmerFrameLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates a new AdMob view for each call and sizes it to the container's width. The listener
     * either reveals it or falls back to the Facebook banner.
     */
    private void loadBanner(String admob_banner) {
        adView = new AdView(this);
        adView.setAdUnitId(admob_banner);
        // Clearing the container first keeps at most one AdMob view inside it.
        fl_admob_banner_container.removeAllViews();
        fl_admob_banner_container.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadfbbanner(fb_banner);
                rlads.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.VISIBLE);
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                // A successful load shows only the AdMob container and removes the placeholder.
                rlads.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.VISIBLE);
                ll_fb_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
                super.onAdLoaded();
            }
        });

        adView.loadAd(adRequest);
    }

    /**
     * Converts the available width from pixels to dp and asks AdMob for an anchored adaptive size
     * in the current orientation. For example, an unlaid-out container on a 1080px-wide screen
     * with density 2.75 gives 1080 / 2.75 = 392.7, which truncates to 392 dp.
     */
    private AdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth() returns 0 until the container has been laid out.
        float adWidthPixels = fl_admob_banner_container.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates toward zero rather than rounding.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadfbbanner(String fb_banner) {
        // Fixed 50dp-high Facebook banner, added to the LinearLayout container without clearing
        // that container first.
        fbadView = new com.facebook.ads.AdView(this, fb_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ll_fb_banner_container.addView(fbadView);
        // Facebook's listener decides the final state. An error hides the whole ad area, including
        // rlads. A successful load shows only the Facebook container.
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = fbadView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                rlads.setVisibility(View.GONE);
                fl_admob_banner_container.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded(Ad ad) {
                rlads.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build();
        fbadView.loadAd(loadAdConfig);
    }

    @Override
    protected void onDestroy() {
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (shimmerFrameLayout!=null && shimmerFrameLayout.isShimmerStarted()){
            shimmerFrameLayout.stopShimmer();
        }
        super.onDestroy();
    }
}
