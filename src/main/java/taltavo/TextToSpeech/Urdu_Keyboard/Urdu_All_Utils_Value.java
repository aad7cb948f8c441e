/*
 * Holds app-wide settings and state as static fields that the screens, adapters and keyboard
 * service read and write directly. setStaticVariables overwrites most of them from the default
 * SharedPreferences, so a value changed only in memory is lost on the next call unless it was also
 * saved. The helpers parse saved language entries and colour lists, copy a theme picture into the
 * files directory as the keyboard background, and size bitmaps and dp values.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import org.json.JSONArray;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter.Urdu_Keyboard_Data_Adapter;

/**
 * Values shared by the app's screens and the keyboard. setStaticVariables fills them from the
 * default SharedPreferences that the screens write.
 */
public class Urdu_All_Utils_Value {

    /**
     * True on ICE_CREAM_SANDWICH_MR1 and later.
     */
    public static boolean isUpHoneycomb = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;

    // Languages: entries "Name.id", the id after the last '.'
    public static ArrayList<String> langueges = new ArrayList<String>();
    /**
     * Layout id used by the keyboard; 0 is Urdu, and ids without a layout fall back to 0.
     */
    public static int CurrentLang = 0;
    /**
     * Position in langueges of the current language; the keyboard's language key advances it.
     */
    public static int selectedLang = 0;
    public static String selectLangName = "Urdu";
    public static int flg_lang_change = 0;
    public static Urdu_Keyboard_Data_Adapter langAdapter;

    // Suggestions and templates
    public static ArrayList<String> SuggestionWords = new ArrayList<String>();
    public static boolean isDictionaryLoad = false;
    /**
     * The keyboard deletes this many characters before committing a chosen template.
     */
    public static String tempTemplateItem = "";

    // Keyboard settings
    public static boolean isSuggestionView = true;
    public static boolean isSoundOn = true;
    public static boolean isVibrateOn = false;
    public static boolean isPreviewEnabled = true;
    public static boolean isCapsOn = true;
    public static boolean isLinearOn = false;
    public static int progress = 50;
    /**
     * Passed as the volume of the key click sound.
     */
    public static float mFxVolume = 0.5f;
    /** -1 until a height is chosen in the settings. */
    public static int DynamicKeyboardHeight = -1;
    /**
     * Like DynamicKeyboardHeight, but for landscape.
     */
    public static int DynamicKeyboardHeightLandScape = -1;
    public static int progressDefault = 1;
    public static int progressDefaultLand = 2;
    /** 10 to 19. */
    public static int suggestiontextsize = 14;
    public static boolean emojisupport = true;
    /**
     * When true, the keyboard's done key runs a web search and then clears this flag.
     */
    public static boolean isSearchOpen = false;

    // Fonts: entry 0 (Default) is the system font and has no asset
    public static int CurrentFontStyle = 0;
    public static String[] fontCollectionFromAsset = {"", "fonts/Serif-Regular.ttf", "fonts/Serif-Bold.ttf",
            "fonts/Serif-Italic.ttf", "fonts/Serif-Bolditalic.ttf", "fonts/Pinyon.ttf", "fonts/Riesling.ttf",
            "fonts/Charming.ttf", "fonts/GentleTouch.ttf", "fonts/Typewritter.ttf", "fonts/AYearWithoutRain.ttf",
            "fonts/AATypeWritter.ttf", "fonts/Abricos.ttf", "fonts/Caesar.ttf", "fonts/KingRichard.ttf",
            "fonts/AlienoidFlux.ttf"};

    // Themes: one colour per theme; the tmp copies hold the user's edits
    public static int selectedThemeNo = 0;
    public static boolean isPhotoSet = false;
    public static boolean isTextColorSet = false;
    /**
     * One colour per theme, indexed by selectedThemeNo.
     */
    public static String[] themeTextColor = {"#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF",
            "#FFFFFF", "#FFEB3B", "#212121"};
    public static String[] previewTextColor = {"#FFEB3B", "#FFEB3B", "#FFEB3B", "#FFEB3B", "#FFEB3B",
            "#FFEB3B", "#FFEB3B", "#FFFFFF", "#0D47A1"};
    /**
     * Start as copies of the defaults; setStaticVariables replaces them with the saved lists.
     */
    public static String[] tmpthemeTextColor = themeTextColor.clone();
    public static String[] tmppreviewTextColor = previewTextColor.clone();

    // Screen size in pixels, set by the home screen
    public static int screenHeight = 0;
    public static int screenWidth = 0;

    // Notification
    public static int Noti_ID = 1;
    /**
     * One day: 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    public static long onDayMilisecond = 24L * 60 * 60 * 1000;
    /**
     * Seven days: 604,800,000 ms.
     */
    public static long sevendayMillisecond = 7 * onDayMilisecond;
    public static int HourNotification = 10;
    public static int MinuteNotification = 0;
    public static int SecondNotification = 0;
    public static boolean fiveminNofication = false;
    public static long iferaseNoficationThenCallMilliSecond = 0;
    public static long afterthisdayShowNotificationForPotrait = 0;
    public static boolean isComeFromBootingActivity = false;

    /**
     * Reads back every preference that the screens save.
     */
    public static void setStaticVariables(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        CurrentLang = prefs.getInt("CurrLang", 0);
        selectedLang = prefs.getInt("SelectLang", 0);
        try {
            JSONArray array = new JSONArray(prefs.getString("SelectedLanguages", "[]"));
            // An empty saved list leaves langueges as it was rather than clearing it.
            if (array.length() > 0) {
                langueges.clear();
                for (int i = 0; i < array.length(); i++) {
                    langueges.add(array.getString(i));
                }
            }
        } catch (Exception e) {
        }
        // Guards the index; if it is out of range, selectLangName keeps its previous value.
        if (selectedLang < langueges.size()) {
            selectLangName = langName(langueges.get(selectedLang));
        }
        CurrentFontStyle = prefs.getInt("CurrFontStyle", 0);
        selectedThemeNo = prefs.getInt("theme_no", 0);
        isPhotoSet = prefs.getBoolean("isPhotoSet", false);
        fiveminNofication = prefs.getBoolean("fiveMinNoti", false);
        isTextColorSet = prefs.getBoolean("isTextColorSet", false);
        // Missing entries in the saved strings keep the default colours.
        tmpthemeTextColor = readColors(prefs.getString("textcolor", null), themeTextColor);
        tmppreviewTextColor = readColors(prefs.getString("previewtextcolor", null), previewTextColor);
        isSuggestionView = prefs.getBoolean("suggestionEnable", true);
        isSoundOn = prefs.getBoolean("soundEnable", true);
        isVibrateOn = prefs.getBoolean("vibEnable", false);
        isPreviewEnabled = prefs.getBoolean("prevEnable", true);
        isCapsOn = prefs.getBoolean("capsEnable", true);
        isLinearOn = prefs.getBoolean("urduLinear", false);
        progress = prefs.getInt("progress", 50);
        mFxVolume = prefs.getFloat("soundLevel", 0.5f);
        // -1 tells the keyboard to use its own default height.
        DynamicKeyboardHeight = prefs.getInt("keyboardHeight", -1);
        progressDefault = prefs.getInt("progressDefault", 1);
        DynamicKeyboardHeightLandScape = prefs.getInt("keyboardHeightLand", -1);
        progressDefaultLand = prefs.getInt("progressDefaultLand", 2);
        suggestiontextsize = prefs.getInt("suggetiontextsize", 14);
        emojisupport = prefs.getBoolean("emojisupport", true);
        afterthisdayShowNotificationForPotrait = prefs.getLong("CurrentMiliSeconds", 0);
        iferaseNoficationThenCallMilliSecond = prefs.getLong("tomorrowMili", 0);
    }

    /** The name of an entry "Name.id": the text before its first "(" or, without one, its first ".". */
    static String langName(String entry) {
        // "Urdu.0" gives "Urdu", and "English(AZERTY).2" gives "English".
        return entry.contains("(") ? entry.substring(0, entry.indexOf("(")) : entry.substring(0, entry.indexOf("."));
    }

    /** Splits a list saved as "#aaaaaa,#bbbbbb," back into one colour per theme. */
    private static String[] readColors(String saved, String[] defaults) {
        // Works on a clone, so the default arrays are never changed.
        String[] colors = defaults.clone();
        if (saved != null) {
            // split drops trailing empty strings, so "#aaaaaa,#bbbbbb," gives two parts. Themes 0
            // and 1 take them, the rest keep their defaults, and extra parts are ignored.
            String[] parts = saved.split(",");
            for (int i = 0; i < parts.length && i < colors.length; i++) {
                colors[i] = parts[i];
            }
        }
        return colors;
    }

    /**
     * Writes theme picture n, in the order of the theme screen's list, as the keyboard background
     * for portrait and landscape.
     */
    public static void setPhoto(Context context, int n) {
        try {
            String name = context.getAssets().list("ur_themes")[n];
            // The same picture is written under both names; the keyboard picks the file by
            // orientation.
            for (String file : new String[]{"keyboard_image.png", "keyboard_image_land.png"}) {
                // The asset is reopened for each file, since decoding consumes the stream.
                InputStream in = context.getAssets().open("ur_themes/" + name);
                OutputStream out = new FileOutputStream(context.getFilesDir().getAbsolutePath() + "/" + file);
                // Re-encoded as PNG, a lossless format, so the quality value of 100 has no effect.
                BitmapFactory.decodeStream(in).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Gives the keyboard's language list a fresh adapter over langueges. */
    public static void setLangAdapter(Context context) {
        // Replaces the adapter, so the keyboard's list shows langueges as they are now.
        langAdapter = new Urdu_Keyboard_Data_Adapter(context, langueges);
    }

    /** The largest power of two that keeps the image at least the requested size; 1 while the screen size is not known yet. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Example: a 4000×3000 image with a request of 1000×750 passes at 2 (2000×1500) and at 4
        // (1000×750), then stops at 8, giving 4. A zero request gives 1.
        if (reqWidth > 0 && reqHeight > 0 && (options.outHeight > reqHeight || options.outWidth > reqWidth)) {
            while ((options.outHeight / (inSampleSize * 2)) >= reqHeight
                    && (options.outWidth / (inSampleSize * 2)) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static int pxFromDp(Context context, float dp) {
        // Multiplies by the screen density and truncates: 10.4 dp at density 2.0 gives 20, not 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static int DpToPx(Context context, float dp) {
        // Same result as pxFromDp.
        return pxFromDp(context, dp);
    }
}
