/*
 * Shows a list of keyboard theme previews read from the app's "ur_themes" asset folder and lets
 * the user pick one. The chosen list position goes back to the caller as the "selected" extra with
 * RESULT_OK. A pick writes the theme number and text color strings into default shared preferences
 * and updates static state in Urdu_All_Utils_Value; when a custom photo background is active, a
 * dialog asks first. An ad row tries an AdMob banner, falls back to a Facebook Audience Network
 * banner, and is hidden when neither id is set or both fail, with a shimmer placeholder shown
 * while loading. A settings button opens a small popup for sharing the app or rating it in the
 * store.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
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
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.appUtil.AppUtilClass;

/**
 * Theme state is shared through static fields of Urdu_All_Utils_Value (selectedThemeNo,
 * isPhotoSet, isTextColorSet and the color arrays), so the highlighted row and what gets stored
 * depend on what those fields hold when this activity runs.
 */
public class Urdu_Select_Theme_Activity extends Activity {
    private AdView adView;
    FrameLayout fl_admob_banner_container;
    LinearLayout ll_fb_banner_container;
    ShimmerFrameLayout shimmerFrameLayout;
    RelativeLayout rlads;
    /**
     * Facebook banner placement id, kept in a field so the AdMob failure callback can fall back to
     * it after init_adds has read it.
     */
    String fb_banner;
    private com.facebook.ads.AdView fbadView;
    /**
     * Popup menu labels; their indexes are the case values in openPopupMenu, so reordering them
     * changes which action each row runs.
     */
    String[] arr = {"Tell Your Friend", "Rate Us"};
    /**
     * Read from the "flgbool" extra; when true, leaving with back also starts the home activity.
     */
    boolean flag;
    Intent intent;
    ListView lv;
    DisplayImageOptions options;
    ImageButton btnBack, btnSetting;
    SharedPreferences prefs;
    /**
     * One editor shared by every click path; values put on it reach storage only at the next apply
     * or commit.
     */
    SharedPreferences.Editor edit;
    /**
     * Decoded only when keyboard_image.png exists in the app's files directory; otherwise it stays
     * null, as does path.
     */
    Bitmap bm = null;
    /**
     * Asset URIs whose size sets the adapter's row count; themeArray holds the same listing and
     * supplies the images, so both must keep the same length and order.
     */
    ArrayList<String> gridArray = new ArrayList<String>();
    String[] names;
    String[] themenames;
    ArrayList<String> themeArray = new ArrayList<String>();
    /**
     * Pixel sizes chosen in onCreate from the screen width: padding around each row, pad for the
     * border inset, and itemHeight for the preview height.
     */
    int itemHeight, padding, pad;
    String path = null;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urdu_theme_activity);

        fl_admob_banner_container = findViewById(R.id.admob_fl_adplaceholder);
        ll_fb_banner_container = findViewById(R.id.fb_banner_container);
        shimmerFrameLayout = findViewById(R.id.shimmer_container);
        rlads = findViewById(R.id.rlads);


        // The shimmer runs from the start so the ad slot shows a placeholder until a banner loads
        // or the slot is hidden.
        shimmerFrameLayout.startShimmer();


        onNewIntent(getIntent());

        // Initialisation completes asynchronously; with an empty callback, the banner request made
        // below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Ads load only with a network connection, a fetched ad-unit object and a response string
        // containing "yes"; any exception here is swallowed so the theme list still builds.
        if (AppUtilClass.isNetworkConnected(this)) {
            try {
                if (Save_CallingADSID.addsUnit != null) {

                    String response = Save_CallingADSID.addsUnit.getResponse();

                    if (response != null) {
                        if (response.contains("yes")) {
                            init_adds();

                        }

                    }
                } else {
                    // No ad configuration was fetched, so both the placeholder and the whole ad
                    // row are hidden.
                    if (shimmerFrameLayout.isShimmerStarted()) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        rlads.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            // Offline: only the shimmer is hidden, and rlads keeps the visibility set by the
            // layout.
            shimmerFrameLayout.setVisibility(View.GONE);
        }

        // The starting intent must carry extras, since getExtras() is used without a check.
        flag = getIntent().getExtras().getBoolean("flgbool");
        // Layout sizes in pixels are picked by thresholds on screenWidth. Example: screenWidth
        // 1080 with screenHeight 1920 gives padding 20, pad 1, itemHeight 650. screenWidth 600
        // gives 10, 2 and 350.
        if (Urdu_All_Utils_Value.screenWidth < 480) {
            padding = 5;
            pad = 1;
            itemHeight = 197;
        } else if (Urdu_All_Utils_Value.screenWidth < 700) {
            padding = 10;
            pad = 2;
            itemHeight = 350;
        } else {
            padding = 20;
            pad = 1;
            itemHeight = 450;
            if (Urdu_All_Utils_Value.screenWidth > 1000 & Urdu_All_Utils_Value.screenHeight > 1700)
                itemHeight = 650;

        }
        btnBack = findViewById(R.id.urd_BackButton);
        btnSetting = findViewById(R.id.urd_btnkeyboardSetting);
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openPopupMenu(getApplicationContext(), btnSetting);
            }
        });
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        edit = prefs.edit();
        // The image loader must be initialised before the adapter is set, because getView calls
        // ImageLoader.getInstance().displayImage for each row.
        initImageLoader(getApplicationContext());
        // No placeholder while loading (resource 0), the launcher icon for an empty URI, and a
        // black fill on failure; RGB_565 uses two bytes per pixel instead of four for ARGB_8888,
        // halving the memory for full-width previews.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(0)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(new ColorDrawable(Color.BLACK))
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        try {
            names = getImage("ur_themes");
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        for (String name : names) {
            gridArray.add("assets://ur_themes/" + name);
        }
        try {
            themenames = getImage("ur_themes");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String themename : themenames) {
            themeArray.add("assets://ur_themes/" + themename);
        }

        // Row positions double as theme numbers: clicking row 3 stores theme_no 3 and returns
        // selected 3.
        lv = findViewById(R.id.urd_listView1);
        lv.setAdapter(new CustomAdapter());
        lv.setOnItemClickListener(new itemClickEvent());
        // A saved custom keyboard image, if present, is decoded at full ARGB_8888 quality into bm.
        File selectedImage = new File(getFilesDir().getAbsolutePath() + "/keyboard_image.png");
        if (selectedImage.exists()) {
            path = getFilesDir().getAbsolutePath() + "/keyboard_image.png";
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bm = BitmapFactory.decodeFile(path, options);

        }

    }

    @Override
    public void onBackPressed() {
        // When flag is set, the home activity is started before the normal back handling finishes
        // this one.
        if (flag) {
            Intent intent = new Intent(getApplicationContext(), Urdu_Home_Start_Activity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * The row position is taken as the theme number. With a custom photo active, a non-cancelable
     * dialog decides whether the theme's text colors are stored; otherwise the theme is applied at
     * once. Every path stores theme_no, clears isTextColorSet, updates selectedThemeNo and
     * finishes with RESULT_OK.
     */
    private class itemClickEvent implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


            if (Urdu_All_Utils_Value.isPhotoSet) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Urdu_Select_Theme_Activity.this);
                builder.setCancelable(false);
                builder.setMessage(R.string.Alert_string).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Yes: the theme's own text colors take over, so the static color flag is
                        // cleared and both color arrays are saved.
                        Urdu_All_Utils_Value.isTextColorSet = false;
                        // Colors are saved as one string with a comma after each entry, e.g.
                        // {"#FFFFFF","#000000"} gives "#FFFFFF,#000000,".
                        StringBuilder textcolor = new StringBuilder();
                        for (String color : Urdu_All_Utils_Value.themeTextColor) {
                            textcolor.append(color);
                            textcolor.append(",");
                        }
                        edit.putString("textcolor", textcolor.toString());
                        StringBuilder previewcolor = new StringBuilder();
                        for (String color : Urdu_All_Utils_Value.previewTextColor) {
                            previewcolor.append(color);
                            previewcolor.append(",");
                        }
                        edit.putString("previewtextcolor", previewcolor.toString());
                        // This is compared before selectedThemeNo is overwritten, so setPhoto runs
                        // and the photo flag is cleared only when a different theme is picked;
                        // picking the current theme again keeps the photo.
                        if (Urdu_All_Utils_Value.selectedThemeNo != position) {
                            Urdu_All_Utils_Value.setPhoto(getApplicationContext(), position);
                            edit.putBoolean("isPhotoSet", false);
                            Urdu_All_Utils_Value.isPhotoSet = false;
                        }

                        edit.putInt("theme_no", position);
                        edit.putBoolean("isTextColorSet", false);
                        // apply writes asynchronously and commit synchronously; the static flag
                        // chooses which one is used.
                        if (Urdu_All_Utils_Value.isUpHoneycomb) {
                            edit.apply();
                        } else {
                            edit.commit();
                        }
                        Urdu_All_Utils_Value.selectedThemeNo = position;
                        Intent intent = new Intent();
                        intent.putExtra("selected", position);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No: only theme_no and the text color flag are stored, and the saved
                        // color strings and isPhotoSet are left as they were.
                        edit.putInt("theme_no", position);
                        edit.putBoolean("isTextColorSet", false);
                        if (Urdu_All_Utils_Value.isUpHoneycomb) {
                            edit.apply();
                        } else {
                            edit.commit();
                        }
                        Urdu_All_Utils_Value.selectedThemeNo = position;
                        Intent intent = new Intent();
                        intent.putExtra("selected", position);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }).show();
            } else {
                // No photo is active, so the theme and its colors are stored without asking.
                edit.putInt("theme_no", position);
                edit.putBoolean("isTextColorSet", false);
                StringBuilder textcolor = new StringBuilder();
                for (String color : Urdu_All_Utils_Value.themeTextColor) {
                    textcolor.append(color);
                    textcolor.append(",");
                }
                edit.putString("textcolor", textcolor.toString());
                StringBuilder previewcolor = new StringBuilder();
                for (String color : Urdu_All_Utils_Value.previewTextColor) {
                    previewcolor.append(color);
                    previewcolor.append(",");
                }
                edit.putString("previewtextcolor", previewcolor.toString());
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
                // Same ordering as in the Yes branch: the comparison must read the previous
                // selectedThemeNo before it is replaced below.
                if (Urdu_All_Utils_Value.selectedThemeNo != position) {
                    Urdu_All_Utils_Value.setPhoto(getApplicationContext(), position);
                    edit.putBoolean("isPhotoSet", false);
                    Urdu_All_Utils_Value.isPhotoSet = false;
                }
                Urdu_All_Utils_Value.selectedThemeNo = position;
                Intent intent = new Intent();
                intent.putExtra("selected", position);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Rows are counted from gridArray but images come from themeArray, so the two lists must stay
     * aligned.
     */
    private class CustomAdapter extends BaseAdapter {

        public int getCount() {
            return gridArray.size();
        }

        public Object getItem(int position) {
            return gridArray.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LinearLayout layout = new LinearLayout(getApplicationContext());
            layout.setPadding(padding, padding, padding, padding);
            RelativeLayout RL = new RelativeLayout(getApplicationContext());
            RL.setGravity(Gravity.CENTER);
            ImageView IV = new ImageView(getApplicationContext());
            ImageView IVtheme = new ImageView(getApplicationContext());
            IV.setScaleType(ScaleType.FIT_XY);
            IVtheme.setScaleType(ScaleType.FIT_XY);

            // FIT_XY stretches a preview to the full row width and itemHeight pixels, whatever its
            // aspect ratio.
            IV.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, itemHeight));
            IVtheme.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, itemHeight));


            // Loading runs asynchronously. The listener only animates on success; a failed load
            // shows the black drawable set in options.
            ImageLoader.getInstance().displayImage(
                    themeArray.get(position),
                    IVtheme, options, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage) {

                            // fade the loaded theme preview in

                            Animation defaultAnim = AnimationUtils.loadAnimation(
                                    Urdu_Select_Theme_Activity.this, R.anim.fadeinpopup);
                            view.setAnimation(defaultAnim);
                            defaultAnim.start();
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                        }
                    });
            ImageView image = new ImageView(getApplicationContext());
            image.setBackgroundResource(R.drawable.urselectedthemeimage);
            RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rel_btn.addRule(RelativeLayout.CENTER_IN_PARENT);
            RelativeLayout v = new RelativeLayout(getApplicationContext());
            RelativeLayout.LayoutParams rel_btn2 = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            // #66000000 is black at alpha 0x66 (102 of 255, about 40%), which dims the selected
            // preview.
            v.setBackgroundColor(Color.parseColor("#66000000"));
            v.setLayoutParams(rel_btn2);
            // The add order sets the stacking: the preview first, then the dim overlay, then the
            // centred marker on top.
            RL.addView(IVtheme);
            if (position == (Urdu_All_Utils_Value.selectedThemeNo)) {
                image.setLayoutParams(rel_btn);
                RL.addView(v);
                RL.addView(image);
                RL.setBackgroundResource(R.drawable.urwhite_border1);
                // The selected row gets a thicker inset, e.g. pad 1 gives 6 pixels on each side,
                // while other rows use pad alone.
                RL.setPadding(pad + 5, pad + 5, pad + 5, pad + 5);
            } else {
                RL.setBackgroundResource(R.drawable.urwhite_border);

                RL.setPadding(pad, pad, pad, pad);
            }

            layout.addView(RL);


            return layout;
        }
    }

    private String[] getImage(String dir) throws IOException {
        return getAssets().list(dir);
    }

    /**
     * Configures the process-wide ImageLoader singleton: thread priority NORM_PRIORITY - 2 (that
     * is 3), one cached size per image in memory, MD5 file names in the disc cache, and LIFO order
     * so the most recently requested rows load first while scrolling.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * The context argument is used only for its package name in the share text and store links.
     */
    public void openPopupMenu(final Context context, ImageButton btnSetting) {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.urdu_popup_item_view, null);

        ListView listView = view.findViewById(R.id.urd_listView1);
        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.urdu_menu_list_item_view, R.id.textdata, arr));

        // The true flag makes the popup focusable, so it takes touch and key input while shown;
        // its offsets from the button come from dimension resources.
        final PopupWindow mDropdown = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        mDropdown.setBackgroundDrawable(new BitmapDrawable());
        mDropdown.setAnimationStyle(R.style.PauseDialogAnimation);
        mDropdown.showAsDropDown(btnSetting, (int) getResources().getDimension(R.dimen.popup_x), (int) getResources().getDimension(R.dimen.popup_y));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

                // pos indexes arr: 0 shares the app link, 1 opens the store page.
                switch (pos) {
                    case 0:
                        // A failed share is swallowed and the popup is dismissed anyway.
                        try {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n"
                                    + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + " \n\n");
                            startActivity(Intent.createChooser(sendIntent, "Choose one"));
                        } catch (Exception e) {
                        }
                        mDropdown.dismiss();
                        break;

                    case 1:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                        mDropdown.dismiss();
                        break;

                    default:
                        break;
                }

            }

        });
    }

    @Override
    protected void onDestroy() {
        // Both ad views are destroyed before super.onDestroy so they release their resources; the
        // shimmer is stopped only if it is running.
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.stopShimmer();
        }
        super.onDestroy();
    }

    /**
     * Picks one network: AdMob when its id is non-empty, otherwise Facebook when its id is
     * non-empty, otherwise all ad views are hidden. fb_banner is stored first so the AdMob failure
     * path can use it. Any exception is ignored.
     */
    public void init_adds() {

        try {
            if (AppUtilClass.isNetworkConnected(this)) {
                String admob_banner = Save_CallingADSID.addsUnit.getAdmob_Banner();

                fb_banner = Save_CallingADSID.addsUnit.getFCB_Banner();
                Log.d("ADSIDMY", "0: " + admob_banner);
                Log.d("ADSIDMY", "00: " + fb_banner);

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

        } catch (Exception ignored) {


        }
    }

    /**
     * Creates a new AdMob banner on each call and replaces any children already in the container.
     */
    private void loadBanner(String admob_banner) {

        adView = new AdView(this);
        adView.setAdUnitId(admob_banner);
        fl_admob_banner_container.removeAllViews();
        fl_admob_banner_container.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure this falls back to the Facebook banner with the stored id. The
                // shimmer is set GONE and then VISIBLE, so it ends visible beside the Facebook
                // container until that banner's listener runs.
                loadfbbanner(fb_banner);
                shimmerFrameLayout.setVisibility(View.GONE);
                fl_admob_banner_container.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                rlads.setVisibility(View.VISIBLE);
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                // Shows the AdMob container and the ad row, and hides both the Facebook container
                // and the placeholder.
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
     * Computes the width in dp for an adaptive banner: the container width in pixels, or the
     * screen width when the container is not laid out yet (width 0), divided by density. For
     * example, 1080 pixels at density 3.0 gives 360.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = fl_admob_banner_container.getWidth();


        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    private void loadfbbanner(String fb_banner) {
        // Fixed 50 dp height; the new view is appended without clearing the container first.
        fbadView = new com.facebook.ads.AdView(this, fb_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ll_fb_banner_container.addView(fbadView);
        com.facebook.ads.AdView.AdViewLoadConfigBuilder loadAdConfig = fbadView.buildLoadAdConfig()
                .withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // rlads is set GONE and then INVISIBLE, and the last call wins, so the row
                        // keeps its space but shows nothing.
                        rlads.setVisibility(View.GONE);
                        fl_admob_banner_container.setVisibility(View.GONE);
                        ll_fb_banner_container.setVisibility(View.GONE);
                        shimmerFrameLayout.setVisibility(View.GONE);
                        rlads.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Shows the Facebook container and the ad row, and hides the AdMob
                        // container and the placeholder.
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
                });


        // The load is asynchronous, and only the listener callbacks above change visibility
        // afterwards.
        fbadView.loadAd(loadAdConfig.build());
    }


}
