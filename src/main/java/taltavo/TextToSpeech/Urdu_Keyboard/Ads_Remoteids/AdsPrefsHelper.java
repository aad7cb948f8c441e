/*
 * Holds the key names under which ad unit ids are kept, plus static helpers that write and read
 * those ids as strings in one private SharedPreferences file named by ADS_PREFERENCE_NAME. A
 * caller stores an id with setSharePrefrenceValue under one of the key constants and later reads
 * it back with getSharePrefrenceValue. Every key lives in the same file, so two constants with the
 * same string would overwrite each other's value.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsPrefsHelper {
    /**
     * Names the preference file, not a key; the fields are static but not final, so reassigning
     * this one at runtime sends every helper below to a different file.
     */
    public static String ADS_PREFERENCE_NAME = "ADS_SHAREPREFERENCE";

    // AdMob Account
    public static String ADMOB_KEY_APPID = "Prefer_APPID";


    // Splas Activity
    public static String ADMOB_KEY_NATIVE_SPLASH = "ADMOB_KEY_NATIVE_SPLASH";
    public static String ADMOB_KEY_INTERSTITIAL_SPLASH = "ADMOB_KEY_INTERSTITIAL_SPLASH";

    // Exit Dialog
    public static String SharePref_ADMOB_INTERSTITIAL_ExitDialog = "ADMOB_ExitDialog_Interstitil_Key";

    // Selet Language
    public static String SharePref_Banner_Adomb = "ADMOBBannerSHarPref";
    public static String SharePref_AdombNative_SelectLanguages = "ADMOBNative_Select_Languages";


    //  Facebook Account

    // Splas Activity
    public static String sharePrefer_Enable_FCBNativeID = "FB_KEY_NATIVE_AFTERSPLASH";

    // Exit Dialog
    public static String SharePref_FB_INTERSTITIAL_ExitDialog = "FB_ExitDialog_Interstitil_Key";

    // Selet Language
    public static String SharePref_Banner_FCB = "FBBannerSHarPref";
    public static String SharePref_FBNative_SelectLanguages = "FBNative_Select_Languages";


    public static String sharePrefer_AdmobNativeID_MainManue = "SHar_ADMNativeMainManue";
    public static String sharePrefer_FCBNativeID_MainManue = "SHar_FcbNativeMainManue";

    public static String sharePrefer_Enable_AdmobNativeID = "AdmobNative_sharePrefer_EnableKeyboardID";


    public static String sharPref_Inters_ADMTheemBTN = "SHAR_AdmTheemInters";
    public static String sharPref_Inters_ADMSettingBTN = "SHAR_AdmSettingInters";
    public static String sharPref_Inters_FCBTheemBTN = "SHAR_FcbTheemInters";
    public static String sharPref_Inters_FCBSettingBTN = "SHAR_FcbSettingInters";

    public static String SharePref_ADMOB_Native_ExitDialog = "ADMOB_ExitDialog_Native_Key";
    public static String SharePref_FB_Native_ExitDialog = "FB_ExitDialog_Native_Key";


    /**
     * Returns the ads share preference.
     */
    public static SharedPreferences getSharepreference(Context context) {
        // All three helpers go through here, so the same file and mode are used for each read and
        // write.
        return context.getSharedPreferences(ADS_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores an ads id in the share preference.
     */
    public static void setSharePrefrenceValue(Context context, String prefrencesValue,
                                              String remoteID) {
        SharedPreferences.Editor editor = getSharepreference(context).edit();
        editor.putString(prefrencesValue, remoteID);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getSharePrefrenceValue call right after this already sees the new id.
        editor.apply();
    }

    /**
     * @return stored string from the share preference, or null
     */
    public static String getSharePrefrenceValue(Context context, String prefrencesValue) {
        // The null default lets callers tell a key that was never stored from a stored value,
        // including an empty string.
        return getSharepreference(context).getString(prefrencesValue, null);
    }


}
