/*
 * A mutable holder for a set of ad unit ids and a response string, with one getter and one setter
 * for each of its twenty string fields. Each field starts as null and stays null until its setter
 * runs, and no setter checks its argument, so null or empty values are kept as given. Most fields
 * parallel a key constant in AdsPrefsHelper, such as the splash, exit dialog, main menu and select
 * language ids, but nothing in this class reads or writes preferences. The fields have package
 * access, so classes in the same package can also read or change them directly without the
 * accessors.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids;

public class GetAdsUnits {
    String app_id;
    String admob_BannerAdID;
    String admob_NativeAD_SelectLang;
    String fb_BannerAdID;
    String fb_NativeAD_SelectLang;
    String admob_native_Splash;
    String admob_native_EnableKeybod;
    String fb_native_EnableKeybod;
    String admob_native_Main_Manue;
    String fb_native_Main_Manue;
    String admobInterst_BtnTheem;
    String admobInterst_BtnSetting;
    String fbInterst_BtnTheem;
    String fbInterst_BtnSetting;
    String adomb_interstial_Splash;
    /**
     * Kept alongside the ad ids but not tied to any of them within this class.
     */
    String response;
    /**
     * Its accessors are named getFB_interstial_Exit_Dialog and setFB_interstial_Exit_Dialog, so a
     * search for the field name will not find them.
     */
    String FcBB_interstial_Exit_Dialog;
    String adomb_interstial_Exit_Dialog;
    String adomb_Native_Exit_Dialog;
    /**
     * Read through getFCBb_Native_Exit_Dialog but written through setFCB_Native_Exit_Dialog; the
     * two names differ by one letter.
     */
    String FB_Native_Exit_Dialog;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getAdmob_native_Splash() {
        return admob_native_Splash;
    }

    public void setAdmob_native_Splash(String admob_native_Splash) {
        this.admob_native_Splash = admob_native_Splash;
    }

    public String getAdomb_interstial_Splash() {
        return adomb_interstial_Splash;
    }

    public void setAdomb_interstial_Splash(String adomb_interstial_Splash) {
        this.adomb_interstial_Splash = adomb_interstial_Splash;
    }

    /**
     * The accessors for admob_native_EnableKeybod add "Switch" to the name, matching the FB pair
     * below rather than the field.
     */
    public String getAdmob_native_EnableSwitchKeybod() {
        return admob_native_EnableKeybod;
    }

    public void setAdmob_native_EnableSwitchKeybod(String admob_native_EnableKeybod) {
        this.admob_native_EnableKeybod = admob_native_EnableKeybod;
    }

    public String getFBNative_EnableSwitchKeyboard() {
        return fb_native_EnableKeybod;
    }

    public void setFBNative_EnableSwitchKeyboard(String fb_native_EnableKeybod) {
        this.fb_native_EnableKeybod = fb_native_EnableKeybod;
    }

    public String getAdomb_interstial_Exit_Dialog() {
        return adomb_interstial_Exit_Dialog;
    }

    public void setAdomb_interstial_Exit_Dialog(String adomb_interstial_Exit_Dialog) {
        this.adomb_interstial_Exit_Dialog = adomb_interstial_Exit_Dialog;
    }

    public String getFB_interstial_Exit_Dialog() {
        return FcBB_interstial_Exit_Dialog;
    }

    public void setFB_interstial_Exit_Dialog(String FcBB_interstial_Exit_Dialog) {
        this.FcBB_interstial_Exit_Dialog = FcBB_interstial_Exit_Dialog;
    }

    public String getAdomb_Native_Exit_Dialog() {
        return adomb_Native_Exit_Dialog;
    }

    public void setAdomb_Native_Exit_Dialog(String adomb_Native_Exit_Dialog) {
        this.adomb_Native_Exit_Dialog = adomb_Native_Exit_Dialog;
    }

    public String getFCBb_Native_Exit_Dialog() {
        return FB_Native_Exit_Dialog;
    }

    public void setFCB_Native_Exit_Dialog(String FB_Native_Exit_Dialog) {
        this.FB_Native_Exit_Dialog = FB_Native_Exit_Dialog;
    }

    public String getAdmobNativeID_MainManue() {
        return admob_native_Main_Manue;
    }

    public void setAdmobNativeID_MainManue(String admob_native_Main_Manue) {
        this.admob_native_Main_Manue = admob_native_Main_Manue;
    }

    public String getFCBNativeID_MainManue() {
        return fb_native_Main_Manue;
    }

    public void setFCBNativeID_MainManue(String fb_native_Main_Manue) {
        this.fb_native_Main_Manue = fb_native_Main_Manue;
    }

    public String getAdmobInters_BtnTheem() {
        return admobInterst_BtnTheem;
    }

    public void setAdmobInters_BtnTheem(String admobInterst_BtnTheem) {
        this.admobInterst_BtnTheem = admobInterst_BtnTheem;
    }

    public String getFCBInters_BtnTheem() {
        return fbInterst_BtnTheem;
    }

    public void setFCBInters_BtnTheem(String fbInterst_BtnTheem) {
        this.fbInterst_BtnTheem = fbInterst_BtnTheem;
    }

    public String getAdmobInters_BtnSetting() {
        return admobInterst_BtnSetting;
    }

    public void setAdmobInters_BtnSetting(String admobInterst_BtnSetting) {
        this.admobInterst_BtnSetting = admobInterst_BtnSetting;
    }

    public String getFCBInters_BtnSetting() {
        return fbInterst_BtnSetting;
    }

    public void setFCBInters_BtnSetting(String fbInterst_BtnSetting) {
        this.fbInterst_BtnSetting = fbInterst_BtnSetting;
    }

    /**
     * Returns admob_BannerAdID; the accessor names drop the "AdID" suffix used in the field.
     */
    public String getAdmob_Banner() {
        return admob_BannerAdID;
    }

    public void setAdmob_Banner(String admob_BannerAdID) {
        this.admob_BannerAdID = admob_BannerAdID;
    }

    public String getFCB_Banner() {
        return fb_BannerAdID;
    }

    public void setFCB_Banner(String fb_BannerAdID) {
        this.fb_BannerAdID = fb_BannerAdID;
    }

    public String getAdmobNativeID_SelectLang() {
        return admob_NativeAD_SelectLang;
    }

    public void setAdmobNativeID_SelectLang(String admob_NativeAD_SelectLang) {
        this.admob_NativeAD_SelectLang = admob_NativeAD_SelectLang;
    }

    public String getFCBNativeID_SelectLang() {
        return fb_NativeAD_SelectLang;
    }

    public void setFCBNativeID_SelectLang(String fb_NativeAD_SelectLang) {
        this.fb_NativeAD_SelectLang = fb_NativeAD_SelectLang;
    }


    /**
     * Unlike the other accessors, this pair is not tied to a single ad format or screen.
     */
    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }


}
