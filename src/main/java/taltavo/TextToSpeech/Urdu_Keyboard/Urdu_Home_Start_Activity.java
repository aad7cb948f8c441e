/*
 * Runs the Urdu keyboard app's home screen. On creation it asks for permissions and checks whether
 * this app's input method is enabled and set as default, opening a setup screen if not, then seeds
 * process-wide state in Urdu_All_Utils_Value: screen size, the default language list and the emoji
 * flag. Once per process, a background task fills the shared suggestion words from contacts, the
 * user dictionary and a bundled word list. initiLizeADS reads remote ad ids from Save_CallingADSID
 * and preloads an AdMob or Facebook interstitial for the theme and settings buttons plus one
 * native ad, hiding the ad area when nothing can load. Those two buttons show their loaded
 * interstitial first and navigate after it closes, while onTouch recolours each button's icon and
 * label while it is pressed.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.provider.UserDictionary;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import easyurdu.urdu_keyboard.materialdesign.views.RippleView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.appUtil.AppUtilClass;
import taltavo.TextToSpeech.Urdu_Keyboard.appUtil.CustomDialog_ExitDialog;

/**
 * The activity is its own click, touch and popup-menu listener, so onClick, onTouch and
 * onMenuItemClick each switch on a view or menu item id to decide what to do.
 */
public class Urdu_Home_Start_Activity extends Activity implements OnClickListener, OnTouchListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned in onCreate only after initiLizeADS and FindViewByIDS have run, so neither of those
     * may read it.
     */
    SharedPreferences prefs = null;

    /**
     * One RippleView, ImageView and TextView per home button, kept in matching order; onTouch and
     * removeClickEvent swap the image and text colour of the pair that belongs to the touched
     * button.
     */
    RippleView settingclick, themeclick, imageclick, fontclick, languageclick, changeKeyboardrp;
    ImageView settingimg, themeimg, imageimg, fontimg, languageimg, changeKeyboardiv;
    TextView settingtxt, themetxt, imagetxt, fonttxt, languagetxt, changeKeyboardtv;
    /**
     * Reused for every screen launch from this activity, so each navigation overwrites the
     * previous value.
     */
    Intent intent;
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpeg";
    /**
     * Static so other classes can reach it; onCreate points it at TEMP_PHOTO_FILE_NAME in external
     * storage when that is mounted, otherwise in the app's private files directory, and each new
     * creation of this activity re-chooses the path.
     */
    public static File mFileTemp;
    /**
     * Location of the custom keyboard background in internal storage; DictionaryLoad checks
     * whether it exists to decide whether to seed the default photo.
     */
    File file;
    /**
     * A single editor taken from prefs in onCreate and shared by onCreate, emojiSupported and
     * DictionaryLoad.onPostExecute; each queues its puts on it and then calls apply or commit, so
     * all of them need onCreate to have set it first.
     */
    SharedPreferences.Editor edit;

    RelativeLayout ThemSelectorLay;
    ImageButton previewbtn;

    String arr[] = {"Tell Your Friend", "Rate Us"};




    /**
     * Receives a loaded AdMob native ad in refreshAdwithTemplete; looked up only at that moment.
     */
    TemplateView template;
    String admobNative_id;


    /**
     * Replaced by every loadNativeAd call, so it always refers to the most recent Facebook native
     * request.
     */
    private NativeAd fbnativeAd;
    String fbNative_id;


    private NativeAdLayout nativeAdLayoutfb;
    LinearLayout adChoicesContainer;
    AdOptionsView adOptionsView;
    RelativeLayout Native_Adparent;



    /**
     * The shimmer is a placeholder while the native ad loads; scrollViewAdmob holds the AdMob
     * template and scrollViewfb the Facebook layout. Load callbacks show one of the two scroll
     * views and hide the other, or hide both when the Facebook load fails.
     */
    ShimmerFrameLayout shimmerFrameLayout;
    ScrollView scrollViewAdmob;
    ScrollView scrollViewfb;












    // new Ads var*******
    InterstitialAd mInterstitialAd_Admob_BTNSetting, mInterstitialAd_Admob_BTNTheem;
    /**
     * Per-button interstitial slots. An AdMob slot is non-null only while a loaded ad is held; a
     * Facebook slot exists once created from a non-empty id. onClick checks these to choose
     * between showing an ad and navigating straight away.
     */
    com.facebook.ads.InterstitialAd mInterstitialAd_SettingBTN_FB, mInterstitialAd_TheemBTN_FB;
    /**
     * Filled in initiLizeADS from the remote configuration and kept so showIntersitialsAd_BtnTheem
     * and showIntersitialsAd_BtnSETTING can request the next ad with the same id.
     */
    String admobIntersID_BtnSetting, fbinternID_BTNSetting, admobIntersID_BtnTheem, fbinternID_BTNTheem;

    /**
     * Returns false at the first permission not granted and true otherwise. Below API 23, where
     * permissions are granted at install, or when context or permissions is null, the loop is
     * skipped and the result is true; an empty array is also true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                int result = ActivityCompat.checkSelfPermission(context, permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Setup order matters: the layout must be set before initiLizeADS and FindViewByIDS look up
     * views, and prefs and edit must exist before the dictionary task can finish and before the
     * language defaults and emoji flag are saved.
     */
    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.VIBRATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.VIBRATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

        // If any entry is missing, the whole array is requested at once with request code 1.
        if (!hasPermissions(Urdu_Home_Start_Activity.this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        // The enable screen takes priority; the default-keyboard check runs only when the keyboard
        // is already enabled. Either screen starts on top of this one, which still finishes its
        // own creation underneath.
        if (!KeyboardIsEnabled()) {
            Intent enable = new Intent(getApplicationContext(), Urdu_Enable_Keyboard_IME_Activity.class);
            startActivity(enable);
        } else if (!KeyboardIsSet()) {
            Intent setkb = new Intent(getApplicationContext(), Urdu_Set_Input_Method_Activity.class);
            startActivity(setkb);
        }



        setContentView(R.layout.urdu_act_start);

        onNewIntent(getIntent());

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        initiLizeADS();

        FindViewByIDS();

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        } else {
            mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }

        // isUpHoneycomb is true on API 15 and up; later code uses it to choose apply over commit
        // and executeOnExecutor over execute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Urdu_All_Utils_Value.isUpHoneycomb = true;
        }

        initImageLoader(getApplicationContext());

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        edit = prefs.edit();

        // Screen size in pixels, stored in static fields for other classes to read.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        Urdu_All_Utils_Value.screenHeight = displaymetrics.heightPixels;
        Urdu_All_Utils_Value.screenWidth = displaymetrics.widthPixels;

        file = new File(getFilesDir().getAbsolutePath() + "/keyboard_image.png");

        // Loads once per process: isDictionaryLoad becomes true only when a load has finished. On
        // API 15 and up the task runs on the shared thread pool, so it does not wait behind other
        // AsyncTasks on the serial executor.
        if (!Urdu_All_Utils_Value.isDictionaryLoad) {
            DictionaryLoad load = new DictionaryLoad();
            if (Urdu_All_Utils_Value.isUpHoneycomb) {
                load.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "load");
            } else {
                load.execute("load");
            }
        }

        // Defaults are written only when the shared list is empty. Each entry joins a name and its
        // index with a dot, and the list is saved as a JSON array string, here
        // ["Urdu.0","English.1","English(AZERTY).2","English(QWERTZ).3"], with CurrLang and
        // SelectLang both set to index 0, Urdu.
        if (Urdu_All_Utils_Value.langueges.size() <= 0) {
            Urdu_All_Utils_Value.langueges.add("Urdu.0");
            Urdu_All_Utils_Value.langueges.add("English.1");
            Urdu_All_Utils_Value.langueges.add("English(AZERTY).2");
            Urdu_All_Utils_Value.langueges.add("English(QWERTZ).3");

            edit.putString("SelectedLanguages", new JSONArray(Urdu_All_Utils_Value.langueges).toString());
            edit.putInt("CurrLang", 0);
            edit.putInt("SelectLang", 0);

            if (Urdu_All_Utils_Value.isUpHoneycomb) {
                edit.apply();
            } else {
                edit.commit();
            }
        }

        emojiSupported();
    }

    /**
     * Sets the shared emoji flag to true on API 19 and up and false below, then saves it under
     * emojisupport using the shared editor, so it must run after onCreate assigns edit.
     */
    @SuppressLint("ApplySharedPref")
    private void emojiSupported() {
        TextView textView = new TextView(getApplicationContext());
        try {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                Urdu_All_Utils_Value.emojisupport = true;
            } else {
                Urdu_All_Utils_Value.emojisupport = false;
            }
        } catch (Exception e) {
            Urdu_All_Utils_Value.emojisupport = false;
        }

        edit.putBoolean("emojisupport", Urdu_All_Utils_Value.emojisupport);
        if (Urdu_All_Utils_Value.isUpHoneycomb) {
            edit.apply();
        } else {
            edit.commit();
        }
    }

    /**
     * Each of the six RippleViews gets this activity as both its click and its touch listener.
     * Because onTouch returns false, the touch is not consumed and the click still fires after the
     * pressed colours are applied.
     */
    private void FindViewByIDS() {
        settingclick = (RippleView) findViewById(R.id.urd_settingClick);
        themeclick = (RippleView) findViewById(R.id.urd_themeClick);
        imageclick = (RippleView) findViewById(R.id.urd_ImageClick);
        fontclick = (RippleView) findViewById(R.id.urd_fontCLick);
        languageclick = (RippleView) findViewById(R.id.urd_languageClick);
        changeKeyboardrp = (RippleView) findViewById(R.id.urd_enableKeyboardButton);

        themeclick.setOnClickListener(this);
        imageclick.setOnClickListener(this);
        settingclick.setOnClickListener(this);
        fontclick.setOnClickListener(this);
        languageclick.setOnClickListener(this);
        changeKeyboardrp.setOnClickListener(this);

        themeclick.setOnTouchListener(this);
        imageclick.setOnTouchListener(this);
        settingclick.setOnTouchListener(this);
        fontclick.setOnTouchListener(this);
        languageclick.setOnTouchListener(this);
        changeKeyboardrp.setOnTouchListener(this);

        themeimg = (ImageView) findViewById(R.id.urd_imageView1);
        imageimg = (ImageView) findViewById(R.id.urd_imageView2);
        settingimg = (ImageView) findViewById(R.id.urd_imageView4);
        fontimg = (ImageView) findViewById(R.id.urd_imageView5);
        languageimg = (ImageView) findViewById(R.id.urd_imageView6);
        changeKeyboardiv = (ImageView) findViewById(R.id.urd_imageView7);
        ThemSelectorLay = (RelativeLayout) findViewById(R.id.ThemSelectorLay);

        themetxt = (TextView) findViewById(R.id.urd_textView2);
        imagetxt = (TextView) findViewById(R.id.urd_textView3);
        settingtxt = (TextView) findViewById(R.id.urd_textView5);
        fonttxt = (TextView) findViewById(R.id.urd_textView6);
        languagetxt = (TextView) findViewById(R.id.urd_textView7);
        changeKeyboardtv = (TextView) findViewById(R.id.urd_textView8);
        previewbtn = (ImageButton) findViewById(R.id.urd_btnpreview);

        // From API 29 on, the theme selector area is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThemSelectorLay.setVisibility(View.GONE);
        }

        previewbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showPopup(view);
            }
        });

        // Routes the on-screen back button through onBackPressed, so it shows the exit dialog
        // instead of closing the screen directly.
        findViewById(R.id.urd_btnback).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Collects suggestion words off the main thread. doInBackground fills the shared
     * SuggestionWords from contacts, the user dictionary and the asset list. onPostExecute then
     * runs on the main thread to remove duplicates and mark the load done. The string argument and
     * result are only passed through.
     */
    @SuppressLint("DefaultLocale")
    private class DictionaryLoad extends AsyncTask<String, String, String> {

        private String resp = "load";

        @Override
        protected String doInBackground(String... f_url) {

            // Seeds the default keyboard photo, index 0, when no custom image file exists yet;
            // this runs on the background thread.
            if (!file.exists()) {
                Urdu_All_Utils_Value.setPhoto(getApplicationContext(), 0);
            }
            // getMobileData checks for an existing word before adding it, but AddDictionaryWord
            // adds every line without checking, which is why onPostExecute deduplicates
            // afterwards.
            getMobileData();
            AddDictionaryWord();
            return resp;

        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String file_url) {
            try {
                // Deduplicates through a HashSet: ["ab","cd","ab"] comes back as two entries.
                // Clearing and re-adding replaces whatever order the collection had with the set's
                // iteration order.
                HashSet<String> hs = new HashSet<String>();
                hs.addAll(Urdu_All_Utils_Value.SuggestionWords);
                Urdu_All_Utils_Value.SuggestionWords.clear();
                Urdu_All_Utils_Value.SuggestionWords.addAll(hs);
                Urdu_All_Utils_Value.isDictionaryLoad = true;
                // The in-memory flag guards reloading within this process, while the same fact is
                // also saved to prefs as dictionaryisLoad.
                edit.putBoolean("dictionaryisLoad", true);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
        }

    }

    /**
     * Reads the bundled asset wordlist.txt line by line until readLine returns null, adding each
     * line, blank ones included. An IOException stops the read and is swallowed, so the words
     * added before it stay in the list.
     */
    public void AddDictionaryWord() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("wordlist.txt")));
            while (true) {
                String word = reader.readLine();
                if (word == null) {
                    break;
                }
                try {
                    Urdu_All_Utils_Value.SuggestionWords.add(word);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            reader.close();

        } catch (IOException ignored) {
        }
    }

    /**
     * Reads two content providers in turn, each in its own try block, so an exception while
     * reading contacts, such as a SecurityException without contacts permission, still lets the
     * user dictionary be read. Every exception is swallowed.
     */
    public void getMobileData() {
        try {
            ContentResolver cr = getContentResolver();
            Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            String name;
            // An empty cursor skips the loop but is still closed.
            if (cur.getCount() > 0) {
                while (cur.moveToNext()) {

                    name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // Splitting on single spaces turns "Ali Khan" into "Ali" and "Khan". A double
                    // space yields an empty string, which is added too. A contact without a
                    // DISPLAY_NAME is skipped.
                    if (name == null) {
                        continue;
                    }
                    if (name.contains(" ")) {
                        String one[] = name.split(" ");
                        for (int i = 0; i < one.length; i++) {
                            if (!Urdu_All_Utils_Value.SuggestionWords.contains(one[i])) {
                                Urdu_All_Utils_Value.SuggestionWords.add(one[i]);
                            }
                        }
                    } else {
                        if (!Urdu_All_Utils_Value.SuggestionWords.contains(name)) {
                            Urdu_All_Utils_Value.SuggestionWords.add(name);
                        }
                    }
                }
            }
            cur.close();
        } catch (Exception ignored) {
        }
        try {
            // User dictionary words are split on spaces the same way as contact names: "New York"
            // adds "New" and "York", each only if not already present.
            Cursor pCur = getContentResolver().query(UserDictionary.Words.CONTENT_URI, null, null, null,
                    null);
            String name;
            while (pCur.moveToNext()) {
                name = pCur.getString(pCur.getColumnIndex(UserDictionary.Words.WORD));
                if (name.contains(" ")) {
                    String one[] = name.split(" ");
                    for (int i = 0; i < one.length; i++) {
                        if (!Urdu_All_Utils_Value.SuggestionWords.contains(one[i])) {
                            Urdu_All_Utils_Value.SuggestionWords.add(one[i]);
                        }
                    }

                } else {
                    if (!Urdu_All_Utils_Value.SuggestionWords.contains(name)) {
                        Urdu_All_Utils_Value.SuggestionWords.add(name);
                    }

                }
            }
            pCur.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Configures the Universal Image Loader singleton. Worker threads run at NORM_PRIORITY - 2,
     * which is 5 - 2 = 3; only one size of each image is cached in memory; disk cache files are
     * named by an MD5 hash; and the most recently queued task runs first (LIFO).
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Checks by substring: the list of enabled input methods is turned into one string and
     * searched for this app's package name, so any enabled input method whose description contains
     * that name counts.
     */
    private boolean KeyboardIsEnabled() {
        final InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        final List<InputMethodInfo> enabledInputMethodList = systemService.getEnabledInputMethodList();
        final String toString = enabledInputMethodList.toString();
        return toString.contains(getApplicationContext().getPackageName());
    }

    /**
     * Compares the system's default input method, stored as a flattened component string such as
     * package/class, with this app's Input_Method_IME. A value that can't be parsed gives null
     * from unflattenFromString, so equals returns false.
     */
    private boolean KeyboardIsSet() {
        final ComponentName componentName = new ComponentName(getApplicationContext(), Input_Method_IME.class);
        final String defaultInputMethod = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        final ComponentName componentNameFromSystemService = ComponentName.unflattenFromString(defaultInputMethod);
        return componentName.equals(componentNameFromSystemService);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.urd_settingClick:
                if (mInterstitialAd_Admob_BTNSetting != null) {
                    // Shows the held ad and at once starts loading the next one; when that load
                    // returns, it replaces the field.
                    showIntersitialsAd_BtnSETTING();
                    // The callback is attached right after show(). Both run on the main thread, so
                    // dismissal cannot be delivered before it is set. The settings screen opens
                    // on dismissal, or at once when the ad can't be shown.
                    mInterstitialAd_Admob_BTNSetting.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            gotosetting_Activity();
                            super.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            gotosetting_Activity();
                        }
                    });
                } else if (mInterstitialAd_SettingBTN_FB != null && mInterstitialAd_SettingBTN_FB.isAdLoaded()) {
                    // isAdLoaded keeps a Facebook ad from being shown before its load has
                    // finished.
                    mInterstitialAd_SettingBTN_FB.show();
                    mInterstitialAd_SettingBTN_FB.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, com.facebook.ads.AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            gotosetting_Activity();
                        }
                    });
                } else {
                    gotosetting_Activity();
                }

                break;
            case R.id.urd_themeClick:
                // Same flow as the settings button, with the theme ad slots and gotoTheemActivity.
                if (mInterstitialAd_Admob_BTNTheem != null) {
                    showIntersitialsAd_BtnTheem();
                    mInterstitialAd_Admob_BTNTheem.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            gotoTheemActivity();
                            super.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            gotoTheemActivity();
                        }
                    });
                } else if (mInterstitialAd_TheemBTN_FB != null && mInterstitialAd_TheemBTN_FB.isAdLoaded()) {
                    mInterstitialAd_TheemBTN_FB.show();
                    mInterstitialAd_TheemBTN_FB.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, com.facebook.ads.AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            gotoTheemActivity();
                        }
                    });

                } else {
                    gotoTheemActivity();
                }
                break;
            case R.id.urd_ImageClick:
                // Each target screen gets its own boolean extra set to false: NotificationFlg
                // here, fontflg for fonts, and flgbool and backflg in the theme and settings
                // helpers.
                intent = new Intent(getApplicationContext(), Urdu_Select_Image_Activity.class);
                intent.putExtra("NotificationFlg", false);
                startActivity(intent);
                break;
            case R.id.urd_fontCLick:
                intent = new Intent(getApplicationContext(), Urdu_Select_Font_Activity.class);
                intent.putExtra("fontflg", false);
                startActivity(intent);

                break;
            case R.id.urd_languageClick:
                intent = new Intent(this, Urdu_Language_Select_Activity.class);
                startActivity(intent);

                break;
            case R.id.urd_enableKeyboardButton:
                // Opens the system dialog for choosing the active keyboard; the Toast appears only
                // when the service lookup returns null.
                InputMethodManager imeManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imeManager != null) {
                    imeManager.showInputMethodPicker();
                } else {
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.urd_btnpreview:
                showPopup(view);
                break;
            default:
                break;
        }
    }

    /**
     * Called directly from onClick or from the interstitial close callbacks, so the theme screen
     * opens only after the ad has gone.
     */
    private void gotoTheemActivity() {
        intent = new Intent(getApplicationContext(), Urdu_Select_Theme_Activity.class);
        intent.putExtra("flgbool", false);
        startActivity(intent);
    }

    /**
     * Settings counterpart of gotoTheemActivity; it also runs either right away or after the
     * interstitial closes.
     */
    private void gotosetting_Activity() {
        intent = new Intent(getApplicationContext(), Urdu_Keyboard_IME_Setting_Activity.class);
        intent.putExtra("backflg", false);
        startActivity(intent);
    }

    /**
     * Restores the unpressed look one second after ACTION_DOWN, so a gesture that ends without
     * ACTION_UP, such as ACTION_CANCEL, which onTouch ignores, still returns the button to normal.
     * The runnable reads the id field when it runs, not when posted, so a touch on another button
     * within that second decides which button is reset. The enable-keyboard button has no case
     * here.
     */
    private void removeClickEvent() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (id) {
                        case R.id.urd_settingClick:
                            settingtxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                            settingimg.setImageResource(R.drawable.ursettingview_unpresed);
                            break;
                        case R.id.urd_themeClick:
                            themetxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                            themeimg.setImageResource(R.drawable.urthemeview_unpresed);
                            break;
                        case R.id.urd_ImageClick:
                            imagetxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                            imageimg.setImageResource(R.drawable.urimagesview_unpresed);
                            break;
                        case R.id.urd_fontCLick:
                            fonttxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                            fontimg.setImageResource(R.drawable.urfont_unpresed);
                            break;
                        case R.id.urd_languageClick:
                            languagetxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                            languageimg.setImageResource(R.drawable.urlanguage_unpresed);
                            break;
                    }
                }
            }, 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Touch state kept between events; id holds the view id from the last ACTION_DOWN and drives
     * ACTION_UP, ACTION_MOVE and removeClickEvent.
     */
    int movex, movey, downx, downy, id;

    /**
     * Returns false so the RippleView keeps handling the touch and the click listener still fires.
     * ACTION_UP and ACTION_MOVE act on the id saved at ACTION_DOWN rather than on v, which is the
     * same view for the length of one gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        movex = (int) event.getX();
        movey = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downx = (int) event.getX();
                downy = (int) event.getY();
                id = v.getId();
                switch (v.getId()) {
                    case R.id.urd_settingClick:
                        settingtxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        settingimg.setImageResource(R.drawable.ursettingview_presed);
                        break;
                    case R.id.urd_themeClick:
                        themetxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        themeimg.setImageResource(R.drawable.urthemeview_presed);
                        break;
                    case R.id.urd_ImageClick:
                        imagetxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        imageimg.setImageResource(R.drawable.urimagesview_presed);
                        break;
                    case R.id.urd_fontCLick:
                        fonttxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        fontimg.setImageResource(R.drawable.urfont_presed);
                        break;
                    case R.id.urd_languageClick:
                        languagetxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        languageimg.setImageResource(R.drawable.urlanguage_presed);
                        break;
                    case R.id.urd_enableKeyboardButton:
                        changeKeyboardtv.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        changeKeyboardiv.setImageResource(R.drawable.uricon9);
                        break;
                }
                // Schedules the delayed reset on every press, even when ACTION_UP will follow and
                // reset the button sooner.
                removeClickEvent();
                break;
            // A finger lifted anywhere, on or off the button, restores the colours of the button
            // saved at ACTION_DOWN.
            case MotionEvent.ACTION_UP:
                switch (id) {
                    case R.id.urd_settingClick:
                        settingtxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                        settingimg.setImageResource(R.drawable.ursettingview_unpresed);
                        break;
                    case R.id.urd_themeClick:
                        themetxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                        themeimg.setImageResource(R.drawable.urthemeview_unpresed);
                        break;

                    case R.id.urd_ImageClick:
                        imagetxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                        imageimg.setImageResource(R.drawable.urimagesview_unpresed);
                        break;
                    case R.id.urd_fontCLick:
                        fonttxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                        fontimg.setImageResource(R.drawable.urfont_unpresed);
                        break;
                    case R.id.urd_languageClick:
                        languagetxt.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                        languageimg.setImageResource(R.drawable.urlanguage_unpresed);
                        break;
                    // The enable button keeps the same icon on release; its release case also puts
                    // a black MULTIPLY colour filter on the icon.
                    case R.id.urd_enableKeyboardButton: {
                        changeKeyboardtv.setTextColor(getResources().getColor(R.color.secondary_progress_color1));
                        changeKeyboardiv.setImageResource(R.drawable.uricon9);
                        changeKeyboardiv.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack), PorterDuff.Mode.MULTIPLY);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving on the button keeps it looking pressed. For
                // urd_enableKeyboardButton this case does nothing.
                movex = (int) event.getX();
                movey = (int) event.getY();
                switch (id) {
                    case R.id.urd_settingClick:
                        settingtxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        settingimg.setImageResource(R.drawable.ursettingview_presed);
                        break;
                    case R.id.urd_themeClick:
                        themetxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        themeimg.setImageResource(R.drawable.urthemeview_presed);
                        break;
                    case R.id.urd_ImageClick:
                        imagetxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        imageimg.setImageResource(R.drawable.urimagesview_presed);
                        break;
                    case R.id.urd_fontCLick:
                        fonttxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        fontimg.setImageResource(R.drawable.urfont_presed);
                        break;
                    case R.id.urd_languageClick:
                        languagetxt.setTextColor(getResources().getColor(R.color.primary_progress_color));
                        languageimg.setImageResource(R.drawable.urlanguage_presed);
                        break;
                    case R.id.urd_enableKeyboardButton: {
                        break;
                    }
                }
                break;
        }
        return false;
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Inflates R.menu.setting anchored to the given view; the chosen item is delivered to
     * onMenuItemClick because this activity is registered as the listener.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.setting, popup.getMenu());

        popup.setOnMenuItemClickListener(this);
        popup.show();
    }


    /**
     * Builds a plain-text share containing the store page for this package and lets the user pick
     * the target app; any failure to start is swallowed. Returning true marks the item as handled,
     * and unknown items return false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_tellfriend:
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "\n" + "Let me recommend you this application" + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n";
                    String shareSub = this.getResources().getString(R.string.app_name);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Choose one"));
                } catch (Exception e) {
                }

                return true;
            case R.id.action_rateus:

                try {
                    // Tries the store app's market scheme first and falls back to the web page
                    // when no activity can handle it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Does not call super, so back never closes the activity directly; the exit dialog decides
     * what happens.
     */
    @Override
    public void onBackPressed() {
        CustomDialog_ExitDialog exitdialog = new CustomDialog_ExitDialog(Urdu_Home_Start_Activity.this);
        exitdialog.show();
    }


    /**
     * Each placement picks its network the same way: the AdMob id if usable, otherwise the
     * Facebook id. Loading happens only when the network is connected and the remote response
     * exists and contains "yes"; otherwise goneAdsViews hides the ad area. Any exception during
     * the lookups or loads is swallowed and leaves the views as they were at that point.
     */
    private void initiLizeADS() {

        //initializing native Ads varr
        try {
            // If a view lookup throws, the method returns before any ad is requested.
            Native_Adparent = findViewById(R.id.Native_Adparent);
            shimmerFrameLayout = findViewById(R.id.shimmer_container);
            scrollViewAdmob = findViewById(R.id.scrolafteradmob);
            scrollViewfb = findViewById(R.id.scrolaftersplashfb);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }



        try {
            if (AppUtilClass.isNetworkConnected(this)) {
                if (Save_CallingADSID.addsUnit != null && Save_CallingADSID.addsUnit.getResponse() != null) {

                    // Inter Ads*********************************************
                    String inter_response = Save_CallingADSID.addsUnit.getResponse();
                    // A response containing "yes" anywhere turns ads on, so "yes" and "ads:yes"
                    // both match.
                    if (inter_response != null && inter_response.contains("yes")) {

                        admobIntersID_BtnTheem = Save_CallingADSID.addsUnit.getAdmobInters_BtnTheem();
                        fbinternID_BTNTheem = Save_CallingADSID.addsUnit.getFCBInters_BtnTheem();

                        Log.d("ADSIDMY", "1: " + admobIntersID_BtnTheem);
                        Log.d("ADSIDMY", "2: " + fbinternID_BTNTheem);

                        // The Facebook interstitial object is created only when the AdMob id is
                        // empty, so each button tries a single network.
                        if (!admobIntersID_BtnTheem.isEmpty()) {
                            requestAdLoading_BTNTHEEM(admobIntersID_BtnTheem);
                        } else if (!fbinternID_BTNTheem.isEmpty()) {
                            mInterstitialAd_TheemBTN_FB = new com.facebook.ads.InterstitialAd(this, fbinternID_BTNTheem);
                            interloadTheemBTN();
                        }


                        // Setting BTN IDS
                        admobIntersID_BtnSetting = Save_CallingADSID.addsUnit.getAdmobInters_BtnSetting();
                        fbinternID_BTNSetting = Save_CallingADSID.addsUnit.getFCBInters_BtnSetting();

                        Log.d("ADSIDMY", "11: " + admobIntersID_BtnSetting);
                        Log.d("ADSIDMY", "22: " + fbinternID_BTNSetting);

                        if (!admobIntersID_BtnSetting.isEmpty()) {
                            requestAdLoading_BtnSetting(admobIntersID_BtnSetting);
                        } else if (!fbinternID_BTNSetting.isEmpty()) {
                            mInterstitialAd_SettingBTN_FB = new com.facebook.ads.InterstitialAd(this, fbinternID_BTNSetting);
                            interloadSeetingBTN();
                        }


                        // The shimmer starts before the native request; the load callbacks hide
                        // it.
                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                        shimmerFrameLayout.startShimmer();
                        admobNative_id = Save_CallingADSID.addsUnit.getAdmobNativeID_MainManue();
                        fbNative_id = Save_CallingADSID.addsUnit.getFCBNativeID_MainManue();


                        Log.d("ADSIDMY", "111: " + admobNative_id);
                        Log.d("ADSIDMY", "222: " + fbNative_id);


                        // The native ids are checked with AppUtilClass.isIdValid, while the
                        // interstitial ids are only checked for being empty.
                        if (AppUtilClass.isIdValid(admobNative_id)) {
                            refreshAdwithTemplete(admobNative_id);
                        } else if (AppUtilClass.isIdValid(fbNative_id)) {
                            loadNativeAd(fbNative_id);
                        } else {
                            goneAdsViews();
                        }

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
     * Hides all four ad containers, including Native_Adparent, which the load callbacks never
     * change.
     */
    void goneAdsViews() {
        scrollViewAdmob.setVisibility(View.GONE);
        scrollViewfb.setVisibility(View.GONE);
        Native_Adparent.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.GONE);
    }


    // load Native Ads from Facebook
    private void loadNativeAd(String fb_nativa_id) {
        // Create a native ad request with a unique placement ID
        fbnativeAd = new NativeAd(this, fb_nativa_id);

        // Builds a new Facebook native ad with the given id and requests it; this path is reached
        // directly from initiLizeADS or from the AdMob native failure callback.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // On error both scroll views and the shimmer are hidden, but Native_Adparent stays
                // visible.
                scrollViewAdmob.setVisibility(View.GONE);
                scrollViewfb.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {


                // Visibility changes before the current-ad check, so a superseded ad still
                // switches the views even though it is not inflated.
                scrollViewAdmob.setVisibility(View.GONE);
                scrollViewfb.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.GONE);

                // Ignore callbacks for an ad that is no longer the current one
                if (fbnativeAd == null || fbnativeAd != ad) {
                    return;
                }

                // Inflate Native Ad into Container
                inflateAd(fbnativeAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };

        // Request an ad
        fbnativeAd.loadAd(fbnativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }


    /**
     * Clears earlier view registrations on this ad, inflates the Facebook layout into
     * native_ad_container, and fills it from the ad's metadata. The choices container is emptied
     * before the AdOptionsView is added at index 0.
     */
    private void inflateAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeAdLayoutfb = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);

        RelativeLayout adView;
        adView = (RelativeLayout) inflater.inflate(R.layout.native_ad_layout_fb_topbtn, nativeAdLayoutfb, false);
        nativeAdLayoutfb.addView(adView);

        // Create native UI using the ad metadata.
        adChoicesContainer = findViewById(R.id.ad_choices_container);
        adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayoutfb);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);

        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_sponsored_label);
        AppCompatButton nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);


        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());

        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());


        nativeAdSocialContext.setText(nativeAd.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);


    }















    // load admob natvie template

    private void refreshAdwithTemplete(String admob_native_splash) {

        // Loads an AdMob native ad: onNativeAdLoaded puts it into the template view, and the
        // listener's onAdLoaded switches the visible scroll view. On failure it falls back to the
        // Facebook native ad.
        AdLoader adLoader = new AdLoader.Builder(this, admob_native_splash).forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                template = findViewById(R.id.my_template_aftersplash);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);


            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // stop Admob view and show FB
                scrollViewAdmob.setVisibility(View.GONE);
                scrollViewfb.setVisibility(View.VISIBLE);

                // Uses the fbNative_id that initiLizeADS stored before starting this load.
                loadNativeAd(fbNative_id);

                // Handle the failure by logging, altering the UI, and so on.
                Log.d("ADILADLoadError", "Load");
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {


                scrollViewAdmob.setVisibility(View.VISIBLE);
                scrollViewfb.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);



                super.onAdLoaded();
            }
        }).build();


        adLoader.loadAd(new AdRequest.Builder().build());

    }










    // new Interstitials Ads Methods*************

    @NonNull
    public AdRequest getAdRequest() {
        // Each load builds a new default request with no extra targeting.
        return new AdRequest.Builder().build();

    }

    /**
     * A loaded ad replaces the theme slot, and a failure clears it, so onClick then moves on to
     * the Facebook check or navigates directly.
     */
    void requestAdLoading_BTNTHEEM(String id) {
        InterstitialAd.load(this, id, getAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd_Admob_BTNTheem = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd_Admob_BTNTheem = null;
                    }
                });


    }


    /**
     * Same as the theme loader, but for the settings slot.
     */
    void requestAdLoading_BtnSetting(String id) {
        InterstitialAd.load(this, id, getAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd_Admob_BTNSetting = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd_Admob_BTNSetting = null;
                    }
                });


    }


    /**
     * Shows the held ad if there is one, then requests a fresh one for the next tap, since an
     * AdMob interstitial can be shown only once.
     */
    void showIntersitialsAd_BtnTheem() {
        if (mInterstitialAd_Admob_BTNTheem != null) {
            mInterstitialAd_Admob_BTNTheem.show(Urdu_Home_Start_Activity.this);

        }
        if (!admobIntersID_BtnTheem.isEmpty()) {
            requestAdLoading_BTNTHEEM(admobIntersID_BtnTheem);
        }
    }

    /**
     * Settings counterpart of showIntersitialsAd_BtnTheem, reusing admobIntersID_BtnSetting for
     * the next load.
     */
    void showIntersitialsAd_BtnSETTING() {
        if (mInterstitialAd_Admob_BTNSetting != null) {
            mInterstitialAd_Admob_BTNSetting.show(Urdu_Home_Start_Activity.this);
        }

        if (!admobIntersID_BtnSetting.isEmpty()) {
            requestAdLoading_BtnSetting(admobIntersID_BtnSetting);
        }
    }


    // Facebook Inter.
    void interloadTheemBTN() {
        // Loads only when no ad is already loaded; initiLizeADS calls this right after creating
        // the object.
        if(!mInterstitialAd_TheemBTN_FB.isAdLoaded()){
            mInterstitialAd_TheemBTN_FB.loadAd();
        }
    }
    void interloadSeetingBTN() {
        if(!mInterstitialAd_SettingBTN_FB.isAdLoaded()){
            mInterstitialAd_SettingBTN_FB.loadAd();
        }
    }




}
