/*
 * Moves ad unit identifiers between Firebase Remote Config, preferences reached through
 * AdsPrefsHelper, packaged string resources and one shared GetAdsUnits holder. saveFirebaseids
 * reads nineteen remote parameters, trims them and stores each under its own preference key.
 * setRemoteADS later reads those same nineteen preference keys and pushes them into the static
 * addsUnit. The four Set*_StringsIDS methods skip both of those sources and fill the same nineteen
 * setters from resources or empty strings, each with a different mix for the ADM-named and
 * FCB-named slots. Whichever of these five methods runs last decides every id the holder carries.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import taltavo.TextToSpeech.Urdu_Keyboard.R;

/**
 * Holds only static members, so every caller shares one addsUnit and one set of key names; nothing
 * needs to be instantiated, and nothing here resets the holder between presets.
 */
public class Save_CallingADSID {

    /**
     * The single shared holder written by setRemoteADS and by every Set*_StringsIDS method. No
     * method in this class assigns it, so it must be set before any of them runs, or the first
     * setter call throws a NullPointerException.
     */
    public static GetAdsUnits addsUnit;
    /**
     * Each constant from here down names a Remote Config parameter read by saveFirebaseids. For a
     * name missing from the fetched config, getString returns the library's empty default, so
     * renaming a constant without renaming the remote parameter quietly stores an empty id for
     * that slot.
     */
    public static final String ADM_APPID = "ADM_AppID";
            /**
             * Both splash parameters have only an ADM-named key; no FCB-named splash parameter is
             * read, so the splash slots are always filled from one side only.
             */
            public static final String ADM_SPLASH_INTERN_ID = "Adm_Splash_Interst";
    public static final String ADM_SPLASH_Native_ID = "Adm_Splash_Native";
    /**
     * The keyboard native parameters come as a pair, one fb-named and one ADM-named. Each is
     * stored under its own preference key and later reaches a different setter, so the two must
     * not be swapped.
     */
    public static final String fbNAtive_EnableKeyboar = "EnableKeyboard_FcbNative";
    public static final String ADMNAtive_EnableKeyboar = "EnableKeyboard_ADM_NATIVE";
    /**
     * Main-menu native pair; its value is stored under the MainManue preference keys that
     * setRemoteADS reads back.
     */
    public static final String fbNative_MainManue = "FCBNative_MainManue";
    public static final String ADMNative_MainManue = "AdmNative_MainManue";
    public static final String fb_Inters_TheemBtn = "FCBInterst_BtnTheem";
    /**
     * Despite the ABM prefix, the value is the Adm-prefixed parameter name, so this key feeds the
     * ADM side of the theme-button pair; the same holds for ABM_Inters_SettingBtn below.
     */
    public static final String ABM_Inters_TheemBtn = "AdmInterst_BtnTheem";
    public static final String ABM_Inters_SettingBtn = "AdmInterst_BtnSetting";
    public static final String fb_Inters_SettingBtn = "FCBInterst_BtnSetting";
    /**
     * Four exit-dialog parameters, an interstitial and a native for each side, each stored under a
     * separate preference key.
     */
    public static final String ADM_EXITDIALOG_INTERN_ID = "Adm_Exit_Interstitial";
    public static final String FcB_EXITDIALOG_INTERN_ID = "FCB_Exit_Interstitial";
    public static final String ADM_EXITDIALOG_NATIVE_ID = "Adm_Exit_Native";
    public static final String FB_EXITDIALOG_NATIVE_ID = "FCB_Exit_Native";
    /**
     * Banner pair; the fb-named one ends up in the FCB banner slot through SharePref_Banner_FCB.
     */
    public static final String fb_Banner = "FCB_Banner";
    public static final String ADM_Banner = "Adm_Banner";
    /**
     * Language-selection native pair, the last group that saveFirebaseids stores.
     */
    public static final String fb_NativeSelectLanguages = "FCB_Native_SelectLanguage";
    public static final String ADM_NativeSelectLanguages = "Adm_Native_SelectLanguage";
    //Save All FireBase remoteids into the inApp shared perfernces

    public static void saveFirebaseids(Context context, FirebaseRemoteConfig remoteConfig_Firebase) {
        //Save APPID Remote id in InApp SharePref

        String mapp_id = remoteConfig_Firebase.getString(ADM_APPID).trim();

        // Both branches of every emptiness check call the same setter with the same trimmed value,
        // so the check never changes what gets stored. A present parameter becomes its trimmed
        // text, and a missing or blank one becomes an empty string that replaces any earlier
        // stored id. For example, " id-1 " is stored as "id-1", and "   " is stored as "". The
        // method reads whatever values remoteConfig_Firebase exposes at call time, so calling it
        // before fetched values are activated stores the defaults.
        if (!(TextUtils.isEmpty(mapp_id))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.ADMOB_KEY_APPID, mapp_id);
        }else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.ADMOB_KEY_APPID, mapp_id);

        }
        //Save Interstitial Remote id in InApp SharePref

        String adomb_interstial_Splash = remoteConfig_Firebase.getString(ADM_SPLASH_INTERN_ID).trim();
        // trim() runs before TextUtils.isEmpty, so a value made only of whitespace counts as empty
        // and is written out as an empty string.
        if (!(TextUtils.isEmpty(adomb_interstial_Splash))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.ADMOB_KEY_INTERSTITIAL_SPLASH, adomb_interstial_Splash);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.ADMOB_KEY_INTERSTITIAL_SPLASH, adomb_interstial_Splash);
        }
        //Save Native Remote id into the InApp shared Pref

        String mNative_Splash = remoteConfig_Firebase.getString(ADM_SPLASH_Native_ID).trim();
        // Same pattern for the splash native: a blank remote value clears the stored splash native
        // id instead of keeping the old one.
        if (!(TextUtils.isEmpty(mNative_Splash))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.ADMOB_KEY_NATIVE_SPLASH, mNative_Splash);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.ADMOB_KEY_NATIVE_SPLASH, mNative_Splash);
        }
        //Save NativeEnable KeyBoard Remote id into the InApp shared Pref of ADMOB and FCB
        String mEnableADMNative_Keyboard = remoteConfig_Firebase.getString(ADMNAtive_EnableKeyboar).trim();
        // Both keyboard values are read before either is written, and each has its own check. A
        // blank ADM value therefore does not stop the fb value from being saved, and the reverse
        // also holds.
        String mEnablefbNative_Keyboard = remoteConfig_Firebase.getString(fbNAtive_EnableKeyboar).trim();
        if (!(TextUtils.isEmpty(mEnableADMNative_Keyboard))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_Enable_AdmobNativeID, mEnableADMNative_Keyboard);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_Enable_AdmobNativeID, mEnableADMNative_Keyboard);
        }
        if (!(TextUtils.isEmpty(mEnablefbNative_Keyboard))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_Enable_FCBNativeID, mEnablefbNative_Keyboard);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_Enable_FCBNativeID, mEnablefbNative_Keyboard);
        }

        //Save Native Remote id into the InApp shared Pref

        String mnative_menue = remoteConfig_Firebase.getString(ADMNative_MainManue).trim();
        // The main-menu pair is written here before the theme and setting groups, while
        // setRemoteADS reads the exit-dialog group first. Each key is written once and read once,
        // so the order of the groups carries no meaning.
        String mfbnative_menue = remoteConfig_Firebase.getString(fbNative_MainManue).trim();
        if (!(TextUtils.isEmpty(mnative_menue))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_AdmobNativeID_MainManue, mnative_menue);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_AdmobNativeID_MainManue, mnative_menue);
        }
        if (!(TextUtils.isEmpty(mfbnative_menue))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_FCBNativeID_MainManue, mfbnative_menue);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_FCBNativeID_MainManue, mfbnative_menue);
        }
        //Save Interstitial of THEEME BUTTONS of ADMOB and FB into the InApp shared Pref
        String mFAdmInter_thehme = remoteConfig_Firebase.getString(ABM_Inters_TheemBtn).trim();
        // Theme-button interstitials for both sides; each side is checked and stored on its own,
        // so one blank side leaves the other side's stored value intact.
        String mFCbInter_theeme = remoteConfig_Firebase.getString(fb_Inters_TheemBtn).trim();
        if (!(TextUtils.isEmpty(mFAdmInter_thehme))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_ADMTheemBTN, mFAdmInter_thehme);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_ADMTheemBTN, mFAdmInter_thehme);
        }
        if (!(TextUtils.isEmpty(mFCbInter_theeme))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_FCBTheemBTN, mFCbInter_theeme);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_FCBTheemBTN, mFCbInter_theeme);
        }
        //Save Interstitial of SETTING BUTTONS of ADMOB and FB into the InApp shared Pref
        String mFAdmInter_setting = remoteConfig_Firebase.getString(ABM_Inters_SettingBtn).trim();
        // Setting-button interstitials use the same paired read-then-store pattern as the theme
        // buttons above.
        String mFCbInter_setting = remoteConfig_Firebase.getString(fb_Inters_SettingBtn).trim();
        if (!(TextUtils.isEmpty(mFAdmInter_setting))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_ADMSettingBTN, mFAdmInter_setting);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_ADMSettingBTN, mFAdmInter_setting);
        }
        if (!(TextUtils.isEmpty(mFCbInter_setting))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_FCBSettingBTN, mFCbInter_setting);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_FCBSettingBTN, mFCbInter_setting);
        }
        //Save Exit Dialog Interstitial and Native Remote ids into the InApp shared Pref
        String mAdomb_interstial_Exit_Dialog = remoteConfig_Firebase.getString(ADM_EXITDIALOG_INTERN_ID).trim();
        // All four exit-dialog values are read first and stored afterwards in the same order: ADM
        // interstitial, fb interstitial, ADM native, fb native.
        String mfb_interstial_Exit_Dialog = remoteConfig_Firebase.getString(FcB_EXITDIALOG_INTERN_ID).trim();
        String mAdomb_Native_Exit_Dialog = remoteConfig_Firebase.getString(ADM_EXITDIALOG_NATIVE_ID).trim();
        String mFb_Native_Exit_Dialog = remoteConfig_Firebase.getString(FB_EXITDIALOG_NATIVE_ID).trim();

        // The ADM exit interstitial goes to SharePref_ADMOB_INTERSTITIAL_ExitDialog, the key
        // setRemoteADS reads for setAdomb_interstial_Exit_Dialog.
        if (!(TextUtils.isEmpty(mAdomb_interstial_Exit_Dialog))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_ADMOB_INTERSTITIAL_ExitDialog, mAdomb_interstial_Exit_Dialog);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_ADMOB_INTERSTITIAL_ExitDialog, mAdomb_interstial_Exit_Dialog);
        }
        if (!(TextUtils.isEmpty(mfb_interstial_Exit_Dialog))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_FB_INTERSTITIAL_ExitDialog, mfb_interstial_Exit_Dialog);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_FB_INTERSTITIAL_ExitDialog, mfb_interstial_Exit_Dialog);
        }
        if (!(TextUtils.isEmpty(mAdomb_Native_Exit_Dialog))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_ADMOB_Native_ExitDialog, mAdomb_Native_Exit_Dialog);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_ADMOB_Native_ExitDialog, mAdomb_Native_Exit_Dialog);
        }
        if (!(TextUtils.isEmpty(mFb_Native_Exit_Dialog))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_FB_Native_ExitDialog, mFb_Native_Exit_Dialog);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_FB_Native_ExitDialog, mFb_Native_Exit_Dialog);
        }
        //Save Banner Remote id into the InApp shared Pref

        String mAdomb_Banner = remoteConfig_Firebase.getString(ADM_Banner).trim();
        // Banner pair: ADM_Banner feeds SharePref_Banner_Adomb and fb_Banner feeds
        // SharePref_Banner_FCB.
        String mFB_Banner = remoteConfig_Firebase.getString(fb_Banner).trim();

        if (!(TextUtils.isEmpty(mAdomb_Banner))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_Banner_Adomb, mAdomb_Banner);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_Banner_Adomb, mAdomb_Banner);
        }
        if (!(TextUtils.isEmpty(mFB_Banner))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_Banner_FCB, mFB_Banner);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_Banner_FCB, mFB_Banner);
        }

        //Save LanguageNative Remote id into the InApp shared Pref

        String madmNativeLanguage = remoteConfig_Firebase.getString(ADM_NativeSelectLanguages).trim();
        // This is the last group. The method returns nothing and reports no blank keys, so callers
        // cannot tell from it whether any slot was stored as empty.
        String mfbNativeLanguage = remoteConfig_Firebase.getString(fb_NativeSelectLanguages).trim();

        if (!(TextUtils.isEmpty(madmNativeLanguage))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_AdombNative_SelectLanguages, madmNativeLanguage);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_AdombNative_SelectLanguages, madmNativeLanguage);
        }
        if (!(TextUtils.isEmpty(mfbNativeLanguage))) {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_FBNative_SelectLanguages, mfbNativeLanguage);
        } else {
            AdsPrefsHelper.setSharePrefrenceValue(context, AdsPrefsHelper.SharePref_FBNative_SelectLanguages, mfbNativeLanguage);
        }

}

    //=====================================================================================================//
    //==================Setting RemoteKeys from the user InApp SharedPerferencers==================================//

        public static void setRemoteADS(Context context) {

        //Getting APPID Remote id InApp SharePref
        String mapp_id = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.ADMOB_KEY_APPID);
        // Reads back the nineteen preference keys that saveFirebaseids writes and passes each to
        // the matching addsUnit setter. There is no trimming or emptiness check here, so a slot
        // saved as an empty string reaches addsUnit as empty. If saveFirebaseids has never stored
        // a key, that setter gets whatever AdsPrefsHelper returns for an absent key.
        addsUnit.setApp_id(mapp_id);

        //Getting Interstitial Remote id from the InApp SharePref

        String adomb_interstial_Splash = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.ADMOB_KEY_INTERSTITIAL_SPLASH);
        // The preference key constant is the only link between this read and the save above;
        // changing the key argument in only one of the two methods makes this read a slot that is
        // never written.
        addsUnit.setAdomb_interstial_Splash(adomb_interstial_Splash);

        //Getting Native Remote id from the InApp SharePref

        String mNative_Splash = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.ADMOB_KEY_NATIVE_SPLASH);
        // The splash native has no FCB counterpart here, matching the single splash native
        // parameter that is saved.
        addsUnit.setAdmob_native_Splash(mNative_Splash);
        //Getting NativeEnable KeyBoard Remote id from the InApp SharePref

        String mEnableADMNative_Keyboard = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_Enable_AdmobNativeID);
        String mEnablefbNative_Keyboard = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_Enable_FCBNativeID);

        // The ADM keyboard value goes to setAdmob_native_EnableSwitchKeybod and the fb value to
        // setFBNative_EnableSwitchKeyboard, mirroring the two separate preference keys written
        // during the save.
        addsUnit.setAdmob_native_EnableSwitchKeybod(mEnableADMNative_Keyboard);
        addsUnit.setFBNative_EnableSwitchKeyboard(mEnablefbNative_Keyboard);

        //Getting Exit Dialog Interstitial and Native Remote ids from the InApp SharePref

        String mAdomb_interstial_Exit_Dialog = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.SharePref_ADMOB_INTERSTITIAL_ExitDialog);
        String mfb_interstial_Exit_Dialog = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.SharePref_FB_INTERSTITIAL_ExitDialog);
        String mAdomb_Native_Exit_Dialog = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.SharePref_ADMOB_Native_ExitDialog);
        String mFb_Native_Exit_Dialog = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.SharePref_FB_Native_ExitDialog);

        // These four setters receive the exit-dialog values in the same order as the four
        // preference reads above; swapping a line would put an interstitial id into a native slot.
        addsUnit.setAdomb_interstial_Exit_Dialog(mAdomb_interstial_Exit_Dialog);
        addsUnit.setFB_interstial_Exit_Dialog(mfb_interstial_Exit_Dialog);
        addsUnit.setAdomb_Native_Exit_Dialog(mAdomb_Native_Exit_Dialog);
        addsUnit.setFCB_Native_Exit_Dialog(mFb_Native_Exit_Dialog);

        //Getting NativeMain Manue Remote id from the InApp SharePref

        String mnative_menue = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_AdmobNativeID_MainManue);
        String mfbnative_menue = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.sharePrefer_FCBNativeID_MainManue);

        // Main-menu ids come back from the MainManue preference keys and go to the MainManue
        // setters, ADM first and FCB second.
        addsUnit.setAdmobNativeID_MainManue(mnative_menue);
        addsUnit.setFCBNativeID_MainManue(mfbnative_menue);

        //Getting values of THEEME BUTTONS of ADMOB and FB from the InApp SharePref
        String mAdmInter_thehme = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_ADMTheemBTN);
        String mFCbInter_theeme = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_FCBTheemBTN);

        // Theme-button interstitials: the ADM-key value goes to setAdmobInters_BtnTheem and the
        // FCB-key value to setFCBInters_BtnTheem.
        addsUnit.setAdmobInters_BtnTheem(mAdmInter_thehme);
        addsUnit.setFCBInters_BtnTheem(mFCbInter_theeme);

        //Getting values of SETTING BUTTONS of ADMOB and FB from the InApp SharePref
        String mAdmInter_setting = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_ADMSettingBTN);
        String mFCbInter_setting = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.sharPref_Inters_FCBSettingBTN);

        // Setting-button interstitials follow the same ADM-then-FCB pairing.
        addsUnit.setAdmobInters_BtnSetting(mAdmInter_setting);
        addsUnit.setFCBInters_BtnSetting(mFCbInter_setting);

        //Getting Banner Remote id from the InApp SharePref

        String mAdomb_Banner = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.SharePref_Banner_Adomb);
        String mFB_Banner = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.SharePref_Banner_FCB);

        // The banner ids move straight from preferences to the holder, with no fallback when
        // either one is empty.
        addsUnit.setAdmob_Banner(mAdomb_Banner);
        addsUnit.setFCB_Banner(mFB_Banner);

        //Set the Value of LanguageNative Remote id from the InApp SharePref
        String madmNativeLanguage = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.SharePref_AdombNative_SelectLanguages);
        String mfbNativeLanguage = AdsPrefsHelper.getSharePrefrenceValue(context, AdsPrefsHelper.SharePref_FBNative_SelectLanguages);

        // The language natives are the last setters called, so after this method returns, all
        // nineteen addsUnit slots reflect the stored preferences.
        addsUnit.setAdmobNativeID_SelectLang(madmNativeLanguage);
        addsUnit.setFCBNativeID_SelectLang(mfbNativeLanguage);
    }

            //========================================================================================================================================================================//
            //========================================================================================================================================================================//
            //========================================================================================================================================================================//

    public static void SetBoth_StringsIDS(Context context) {

                //Set APPID from string resources

                String mapp_id = context.getResources().getString(R.string.AppId);
                // Fills every addsUnit slot from packaged string resources and never touches
                // preferences or Remote Config, so the stored ids stay as they were. Besides
                // AppId, only four resources are used: admob_intersitial_id for every ADM
                // interstitial slot, admob_native_ad for every ADM native slot, admob_banner_id
                // for the ADM banner, and fb_ads for all eight FCB slots. Changing
                // admob_intersitial_id, for example, changes the splash, exit-dialog, theme and
                // setting interstitials at once.
                addsUnit.setApp_id(mapp_id);

                //Set Interstitial id from string resources

                String adomb_interstial_Splash = context.getResources().getString(R.string.admob_intersitial_id);
                // The splash interstitial uses the same resource as the exit-dialog, theme and
                // setting interstitials set below.
                addsUnit.setAdomb_interstial_Splash(adomb_interstial_Splash);

                //Set NativeSplash id from string resources

                String mNative_Splash = context.getResources().getString(R.string.admob_native_ad);
                // admob_native_ad is read again for each native slot; every read returns the same
                // resource, so all ADM native slots end up equal.
                addsUnit.setAdmob_native_Splash(mNative_Splash);
                //Set NativeEnable KeyBoard ids of ADMOB and FCB from string resources

                String mEnableADMNative_Keyboard = context.getResources().getString(R.string.admob_native_ad);
                // The keyboard native reuses admob_native_ad, the resource also used for the
                // splash native, so under this preset the two slots always match.
                addsUnit.setAdmob_native_EnableSwitchKeybod(mEnableADMNative_Keyboard);

                // fb_ads is the only FCB resource in this method; every FCB-named slot, whether
                // interstitial, native or banner, receives this one value.
                String mEnablefbNative_Keyboard = context.getResources().getString(R.string.fb_ads);
                addsUnit.setFBNative_EnableSwitchKeyboard(mEnablefbNative_Keyboard);


                //Set Exit Dialog Interstitial and Native ids from string resources

                String mAdomb_interstial_Exit_Dialog = context.getResources().getString(R.string.admob_intersitial_id);
                // Both FCB exit-dialog slots, the interstitial and the native, get the same fb_ads
                // string.
                String mfb_interstial_Exit_Dialog = context.getResources().getString(R.string.fb_ads);
                String mAdomb_Native_Exit_Dialog = context.getResources().getString(R.string.admob_native_ad);
                String mFb_Native_Exit_Dialog = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdomb_interstial_Exit_Dialog(mAdomb_interstial_Exit_Dialog);
                addsUnit.setFB_interstial_Exit_Dialog(mfb_interstial_Exit_Dialog);
                addsUnit.setAdomb_Native_Exit_Dialog(mAdomb_Native_Exit_Dialog);
                addsUnit.setFCB_Native_Exit_Dialog(mFb_Native_Exit_Dialog);

                //Set NativeMain Manue ids from string resources

                String mnative_menue = context.getResources().getString(R.string.admob_native_ad);
                // The main-menu slots follow the native rule: admob_native_ad on the ADM side and
                // fb_ads on the FCB side.
                String mfbnative_menue = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobNativeID_MainManue(mnative_menue);
                addsUnit.setFCBNativeID_MainManue(mfbnative_menue);

                //Set Interstitial of THEEME BUTTONS of ADMOB and FB from string resources
                String mFAdmInter_thehme = context.getResources().getString(R.string.admob_intersitial_id);
                // The theme-button slots follow the interstitial rule: admob_intersitial_id on the
                // ADM side and fb_ads on the FCB side.
                String mFCbInter_theeme = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobInters_BtnTheem(mFAdmInter_thehme);
                addsUnit.setFCBInters_BtnTheem(mFCbInter_theeme);

                //Set Interstitial of SETTING BUTTONS of ADMOB and FB from string resources
                String mFAdmInter_setting = context.getResources().getString(R.string.admob_intersitial_id);

                String mFCbInter_setting = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobInters_BtnSetting(mFAdmInter_setting);
                addsUnit.setFCBInters_BtnSetting(mFCbInter_setting);

                //Set Banner ids from string resources

                String mAdomb_Banner = context.getResources().getString(R.string.admob_banner_id);
                // The banner is the only slot that reads admob_banner_id.
                String mFB_Banner = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmob_Banner(mAdomb_Banner);
                addsUnit.setFCB_Banner(mFB_Banner);

                //Set LanguageNative ids from string resources

                String madmNativeLanguage = context.getResources().getString(R.string.admob_native_ad);
                // The language natives again get admob_native_ad and fb_ads, which completes all
                // nineteen setters.
                String mfbNativeLanguage = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobNativeID_SelectLang(madmNativeLanguage);
                addsUnit.setFCBNativeID_SelectLang(mfbNativeLanguage);
            }

            //========================================================================================================================================================================//
            //========================================================================================================================================================================//
            //========================================================================================================================================================================//

    public static void SetADMFail_StringsIDS(Context context) {

                // Keeps the real AppId but puts admob_FailID into all ten other ADM slots. The
                // eight FCB slots get the same fb_ads resource as SetBoth_StringsIDS. Compared
                // with that method, only the ADM side differs, and interstitial, native and banner
                // slots on that side now share one id.
                String mapp_id = context.getResources().getString(R.string.AppId);
                addsUnit.setApp_id(mapp_id);

                //Set Interstitial id from string resources

                String adomb_interstial_Splash = context.getResources().getString(R.string.admob_FailID);
                // Splash interstitial and splash native both get admob_FailID, unlike
                // SetBoth_StringsIDS, which gives them different resources.
                addsUnit.setAdomb_interstial_Splash(adomb_interstial_Splash);

                //Set NativeSplash id from string resources

                String mNative_Splash = context.getResources().getString(R.string.admob_FailID);
                addsUnit.setAdmob_native_Splash(mNative_Splash);
                //Set NativeEnable KeyBoard ids of ADMOB and FCB from string resources

                String mEnableADMNative_Keyboard = context.getResources().getString(R.string.admob_FailID);
                addsUnit.setAdmob_native_EnableSwitchKeybod(mEnableADMNative_Keyboard);

                // The FCB keyboard slot keeps fb_ads, so this preset changes nothing on the FCB
                // side.
                String mEnablefbNative_Keyboard = context.getResources().getString(R.string.fb_ads);
                addsUnit.setFBNative_EnableSwitchKeyboard(mEnablefbNative_Keyboard);


                //Set Exit Dialog Interstitial and Native ids from string resources

                String mAdomb_interstial_Exit_Dialog = context.getResources().getString(R.string.admob_FailID);
                // In the exit-dialog group, the two ADM slots get admob_FailID and the two FCB
                // slots get fb_ads.
                String mfb_interstial_Exit_Dialog = context.getResources().getString(R.string.fb_ads);
                String mAdomb_Native_Exit_Dialog = context.getResources().getString(R.string.admob_FailID);
                String mFb_Native_Exit_Dialog = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdomb_interstial_Exit_Dialog(mAdomb_interstial_Exit_Dialog);
                addsUnit.setFB_interstial_Exit_Dialog(mfb_interstial_Exit_Dialog);
                addsUnit.setAdomb_Native_Exit_Dialog(mAdomb_Native_Exit_Dialog);
                addsUnit.setFCB_Native_Exit_Dialog(mFb_Native_Exit_Dialog);

                //Set NativeMain Manue ids from string resources

                String mnative_menue = context.getResources().getString(R.string.admob_FailID);
                // Main menu: the ADM side gets admob_FailID and the FCB side keeps fb_ads.
                String mfbnative_menue = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobNativeID_MainManue(mnative_menue);
                addsUnit.setFCBNativeID_MainManue(mfbnative_menue);

                //Set Interstitial of THEEME BUTTONS of ADMOB and FB from string resources
                String mFAdmInter_thehme = context.getResources().getString(R.string.admob_FailID);
                // Theme buttons use the same split: admob_FailID for ADM, fb_ads for FCB.
                String mFCbInter_theeme = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobInters_BtnTheem(mFAdmInter_thehme);
                addsUnit.setFCBInters_BtnTheem(mFCbInter_theeme);

                //Set Interstitial of SETTING BUTTONS of ADMOB and FB from string resources
                String mFAdmInter_setting = context.getResources().getString(R.string.admob_FailID);

                // The FCB setting-button slot stays on fb_ads.
                String mFCbInter_setting = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobInters_BtnSetting(mFAdmInter_setting);
                addsUnit.setFCBInters_BtnSetting(mFCbInter_setting);

                //Set Banner ids from string resources

                String mAdomb_Banner = context.getResources().getString(R.string.admob_FailID);
                // The ADM banner also gets admob_FailID here instead of admob_banner_id.
                String mFB_Banner = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmob_Banner(mAdomb_Banner);
                addsUnit.setFCB_Banner(mFB_Banner);

                //Set LanguageNative ids from string resources

                String madmNativeLanguage = context.getResources().getString(R.string.admob_FailID);
                // The language natives finish the preset with admob_FailID on the ADM side and
                // fb_ads on the FCB side.
                String mfbNativeLanguage = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobNativeID_SelectLang(madmNativeLanguage);
                addsUnit.setFCBNativeID_SelectLang(mfbNativeLanguage);
            }

            //========================================================================================================================================================================//
            //========================================================================================================================================================================//
            //========================================================================================================================================================================//
    public static void SetAdmobEmpity_FBTest_StringsIDS(Context context) {

                // Sets AppId from resources and fills all eight FCB slots with fb_ads. It sets
                // nine of the ten ADM slots to an empty string; the splash native is the
                // exception. Any reader of addsUnit that needs a non-empty ADM id therefore finds
                // one only in the splash native slot.
                String mapp_id = context.getResources().getString(R.string.AppId);
                addsUnit.setApp_id(mapp_id);

                //Interstitial id left empty

                String adomb_interstial_Splash = "";
                // The empty string goes through the normal setter, so it replaces whatever id the
                // holder held before, rather than leaving the earlier value in place.
                addsUnit.setAdomb_interstial_Splash(adomb_interstial_Splash);

                //Set NativeSplash id from string resources

                String mNative_Splash = context.getResources().getString(R.string.admob_native_ad);
                // Unlike its neighbours, the splash native is not blanked. It receives
                // admob_native_ad, so this preset still carries one ADM ad id besides AppId.
                addsUnit.setAdmob_native_Splash(mNative_Splash);
                //NativeEnable KeyBoard ids: ADMOB empty, FCB from string resources

                String mEnableADMNative_Keyboard = "";
                addsUnit.setAdmob_native_EnableSwitchKeybod(mEnableADMNative_Keyboard);

                // The FCB keyboard slot gets fb_ads, matching SetBoth_StringsIDS on the FCB side.
                String mEnablefbNative_Keyboard = context.getResources().getString(R.string.fb_ads);
                addsUnit.setFBNative_EnableSwitchKeyboard(mEnablefbNative_Keyboard);


                //Exit Dialog Interstitial and Native ids: ADMOB empty, FCB from string resources

                String mAdomb_interstial_Exit_Dialog = "";
                // In the exit-dialog group, the FCB interstitial and FCB native both get fb_ads,
                // while their ADM counterparts are empty.
                String mfb_interstial_Exit_Dialog = context.getResources().getString(R.string.fb_ads);
                String mAdomb_Native_Exit_Dialog = "";
                String mFb_Native_Exit_Dialog = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdomb_interstial_Exit_Dialog(mAdomb_interstial_Exit_Dialog);
                addsUnit.setFB_interstial_Exit_Dialog(mfb_interstial_Exit_Dialog);
                addsUnit.setAdomb_Native_Exit_Dialog(mAdomb_Native_Exit_Dialog);
                addsUnit.setFCB_Native_Exit_Dialog(mFb_Native_Exit_Dialog);

                //NativeMain Manue ids: ADMOB empty, FCB from string resources

                String mnative_menue = "";
                // The main-menu FCB native gets fb_ads, and the ADM native stays empty.
                String mfbnative_menue = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobNativeID_MainManue(mnative_menue);
                addsUnit.setFCBNativeID_MainManue(mfbnative_menue);

                //Interstitial of THEEME BUTTONS: ADMOB empty, FB from string resources
                String mFAdmInter_thehme = "";
                // The theme-button FCB interstitial gets fb_ads, and the ADM interstitial stays
                // empty.
                String mFCbInter_theeme = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobInters_BtnTheem(mFAdmInter_thehme);
                addsUnit.setFCBInters_BtnTheem(mFCbInter_theeme);

                //Interstitial of SETTING BUTTONS: ADMOB empty, FB from string resources
                String mFAdmInter_setting = "";

                // The setting-button FCB interstitial gets fb_ads, and the ADM interstitial stays
                // empty.
                String mFCbInter_setting = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobInters_BtnSetting(mFAdmInter_setting);
                addsUnit.setFCBInters_BtnSetting(mFCbInter_setting);

                //Banner ids: ADMOB empty, FCB from string resources

                String mAdomb_Banner = "";
                // The FCB banner gets fb_ads, and the ADM banner stays empty.
                String mFB_Banner = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmob_Banner(mAdomb_Banner);
                addsUnit.setFCB_Banner(mFB_Banner);

                //LanguageNative ids: ADMOB empty, FCB from string resources

                String madmNativeLanguage = "";
                // The language FCB native gets fb_ads, and the ADM native stays empty.
                String mfbNativeLanguage = context.getResources().getString(R.string.fb_ads);

                addsUnit.setAdmobNativeID_SelectLang(madmNativeLanguage);
                addsUnit.setFCBNativeID_SelectLang(mfbNativeLanguage);
            }

            //========================================================================================================================================================================//
            //========================================================================================================================================================================//
            //========================================================================================================================================================================//
    public static void SetBothFail_StringsIDS(Context context) {

                // Keeps the real AppId and puts admob_FailID into all ten other ADM slots and
                // fb_FailID into all eight FCB slots. It is the only method here that reads
                // fb_FailID. It differs from SetADMFail_StringsIDS only on the FCB side.
                String mapp_id = context.getResources().getString(R.string.AppId);
                addsUnit.setApp_id(mapp_id);

                //Set Interstitial id from string resources

                String adomb_interstial_Splash = context.getResources().getString(R.string.admob_FailID);
                // The ADM splash slots get admob_FailID, the same as in SetADMFail_StringsIDS.
                addsUnit.setAdomb_interstial_Splash(adomb_interstial_Splash);

                //Set NativeSplash id from string resources

                String mNative_Splash = context.getResources().getString(R.string.admob_FailID);
                addsUnit.setAdmob_native_Splash(mNative_Splash);
                //Set NativeEnable KeyBoard ids of ADMOB and FCB from string resources

                String mEnableADMNative_Keyboard = context.getResources().getString(R.string.admob_FailID);
                addsUnit.setAdmob_native_EnableSwitchKeybod(mEnableADMNative_Keyboard);

                // Where the other presets give the FCB keyboard slot fb_ads, this one gives it
                // fb_FailID; every FCB slot below follows the same rule.
                String mEnablefbNative_Keyboard = context.getResources().getString(R.string.fb_FailID);
                addsUnit.setFBNative_EnableSwitchKeyboard(mEnablefbNative_Keyboard);


                //Set Exit Dialog Interstitial and Native ids from string resources

                String mAdomb_interstial_Exit_Dialog = context.getResources().getString(R.string.admob_FailID);
                // The exit-dialog FCB interstitial and FCB native both get fb_FailID, and both ADM
                // exit slots get admob_FailID.
                String mfb_interstial_Exit_Dialog = context.getResources().getString(R.string.fb_FailID);
                String mAdomb_Native_Exit_Dialog = context.getResources().getString(R.string.admob_FailID);
                String mFb_Native_Exit_Dialog = context.getResources().getString(R.string.fb_FailID);

                addsUnit.setAdomb_interstial_Exit_Dialog(mAdomb_interstial_Exit_Dialog);
                addsUnit.setFB_interstial_Exit_Dialog(mfb_interstial_Exit_Dialog);
                addsUnit.setAdomb_Native_Exit_Dialog(mAdomb_Native_Exit_Dialog);
                addsUnit.setFCB_Native_Exit_Dialog(mFb_Native_Exit_Dialog);

                //Set NativeMain Manue ids from string resources

                String mnative_menue = context.getResources().getString(R.string.admob_FailID);
                // Main menu: admob_FailID on the ADM side and fb_FailID on the FCB side.
                String mfbnative_menue = context.getResources().getString(R.string.fb_FailID);

                addsUnit.setAdmobNativeID_MainManue(mnative_menue);
                addsUnit.setFCBNativeID_MainManue(mfbnative_menue);

                //Set Interstitial of THEEME BUTTONS of ADMOB and FB from string resources
                String mFAdmInter_thehme = context.getResources().getString(R.string.admob_FailID);
                // Theme buttons: admob_FailID on the ADM side and fb_FailID on the FCB side.
                String mFCbInter_theeme = context.getResources().getString(R.string.fb_FailID);

                addsUnit.setAdmobInters_BtnTheem(mFAdmInter_thehme);
                addsUnit.setFCBInters_BtnTheem(mFCbInter_theeme);

                //Set Interstitial of SETTING BUTTONS of ADMOB and FB from string resources
                String mFAdmInter_setting = context.getResources().getString(R.string.admob_FailID);

                // The setting-button FCB interstitial gets fb_FailID, completing the interstitial
                // slots for both sides.
                String mFCbInter_setting = context.getResources().getString(R.string.fb_FailID);

                addsUnit.setAdmobInters_BtnSetting(mFAdmInter_setting);
                addsUnit.setFCBInters_BtnSetting(mFCbInter_setting);

                //Set Banner ids from string resources

                String mAdomb_Banner = context.getResources().getString(R.string.admob_FailID);
                // Both banner slots get the fail resources; neither admob_banner_id nor fb_ads is
                // read here.
                String mFB_Banner = context.getResources().getString(R.string.fb_FailID);

                addsUnit.setAdmob_Banner(mAdomb_Banner);
                addsUnit.setFCB_Banner(mFB_Banner);

                //Set LanguageNative ids from string resources

                String madmNativeLanguage = context.getResources().getString(R.string.admob_FailID);
                // The language natives are the last setters called, leaving all nineteen slots
                // with AppId or one of the two fail resources.
                String mfbNativeLanguage = context.getResources().getString(R.string.fb_FailID);

                addsUnit.setAdmobNativeID_SelectLang(madmNativeLanguage);
                addsUnit.setFCBNativeID_SelectLang(mfbNativeLanguage);
            }

        }
