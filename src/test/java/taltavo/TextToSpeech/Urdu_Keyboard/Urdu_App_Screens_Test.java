/*
 * Builds the app's activities and presses their buttons, lists, sliders and dialogs. It then
 * checks which activity was started, what landed in the default preferences and in
 * Urdu_All_Utils_Value, and which files were written. Urdu_Phone_Host.keyboardInSystem sets how
 * far the keyboard is set up in the system, and that decides whether the home screen stays or
 * sends the user on to setup. The helpers at the end build multi-finger touches, read a matrix's
 * scale and find a list inside a dialog.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import taltavo.TextToSpeech.Urdu_Keyboard.appUtil.CustomDialog_ExitDialog;

/** The screens of the app, driven as a user drives them. */
public class Urdu_App_Screens_Test extends Urdu_Test_Base {

    SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Test
    public void homeLoadsWordsSeedsLanguagesAndOpensEachScreen() throws Exception {
        // With the keyboard already chosen, home stays and only asks for permissions, as the next
        // two checks show.
        Urdu_Phone_Host.keyboardInSystem("chosen");
        Urdu_Home_Start_Activity home = Robolectric.buildActivity(Urdu_Home_Start_Activity.class).setup().get();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        // The word list loads after setup returns, so the test waits for the load flag before
        // checking an English and an Urdu word.
        waitFor(() -> Urdu_All_Utils_Value.isDictionaryLoad);
        assertTrue(Urdu_All_Utils_Value.SuggestionWords.contains("keyboard"));
        assertTrue(Urdu_All_Utils_Value.SuggestionWords.contains("پاکستان"));
        // Home also writes the default keyboard picture and, on a fresh install, selects all four
        // languages.
        assertTrue(new File(app.getFilesDir(), "keyboard_image.png").exists());
        assertEquals("[\"Urdu.0\",\"English.1\",\"English(AZERTY).2\",\"English(QWERTZ).3\"]",
                prefs().getString("SelectedLanguages", null));

        // Each row holds the button id, the screen it must start, and the extra that screen is
        // opened with; the language screen has none.
        Object[][] buttons = {{R.id.urd_settingClick, Urdu_Keyboard_IME_Setting_Activity.class, "backflg"},
                {R.id.urd_themeClick, Urdu_Select_Theme_Activity.class, "flgbool"},
                {R.id.urd_ImageClick, Urdu_Select_Image_Activity.class, "NotificationFlg"},
                {R.id.urd_fontCLick, Urdu_Select_Font_Activity.class, "fontflg"},
                {R.id.urd_languageClick, Urdu_Language_Select_Activity.class, null}};
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            // Only the extra's presence is checked, not its value.
            if (button[2] != null) {
                assertTrue(started.hasExtra((String) button[2]));
            }
        }
        // The system picker: nothing here can show it, so only the call is made.
        home.findViewById(R.id.urd_enableKeyboardButton).performClick();

        home.findViewById(R.id.urd_btnpreview).performClick();
        android.widget.PopupMenu menu = new android.widget.PopupMenu(home, home.findViewById(R.id.urd_btnpreview));
        menu.inflate(R.menu.setting);
        // The menu is inflated again here only to get MenuItems to pass to onMenuItemClick; the
        // popup shown by the click is not used.
        home.onMenuItemClick(menu.getMenu().findItem(R.id.action_tellfriend));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        home.onMenuItemClick(menu.getMenu().findItem(R.id.action_rateus));
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void homeSendsTheUserToEnableThenToChooseTheKeyboard() {
        Activity home = Robolectric.buildActivity(Urdu_Home_Start_Activity.class).setup().get();
        // Without the keyboard in the system, home goes straight to the enable screen.
        Urdu_Enable_Keyboard_IME_Activity enable = next(home, Urdu_Enable_Keyboard_IME_Activity.class);
        enable.findViewById(R.id.urd_enableKeyboardButton).performClick();
        // The enable button sends the user to the system's input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(enable).getNextStartedActivity().getAction());

        Urdu_Phone_Host.keyboardInSystem("enabled");
        Urdu_Set_Input_Method_Activity choose = Robolectric.buildActivity(Urdu_Set_Input_Method_Activity.class).setup().get();
        choose.findViewById(R.id.urd_setInputMethodButton).performClick();
        Urdu_Phone_Host.keyboardInSystem("chosen");
        // The choosing screen checks the system again when focus comes back from the picker; the
        // keyboard is now chosen, so the screen closes.
        choose.onWindowFocusChanged(true);
        Urdu_Phone_Host.idle();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void backOnHomeShowsTheExitDialog() {
        Urdu_Phone_Host.keyboardInSystem("chosen");
        Urdu_Home_Start_Activity home = Robolectric.buildActivity(Urdu_Home_Start_Activity.class).setup().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog_ExitDialog);
        dialog.findViewById(R.id.BTN_Cancle).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Each back press builds a new dialog, so the latest one is looked up every time.
        ShadowDialog.getLatestDialog().findViewById(R.id.StarRating).performClick();
        // Rating opens the app's own store page, found by package name.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(home).getNextStartedActivity().getData());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.BTN_Exit).performClick();
        // Only Exit finishes home; Cancel, above, left it running.
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsAreSavedAndReadBackAndTheColourPickerSetsAColour() {
        Urdu_Keyboard_IME_Setting_Activity settings = Robolectric.buildActivity(Urdu_Keyboard_IME_Setting_Activity.class).setup().get();
        int[] boxes = {R.id.urd_checkBox5, R.id.urd_checkBox4, R.id.urd_checkBox3, R.id.urd_checkBox2, R.id.urd_checkBox1, R.id.urd_checkBox9};
        for (int box : boxes) {
            // Each click flips a box from its default value; the checks below show which setting
            // each box controls.
            settings.findViewById(box).performClick();
        }
        int[][] seekBars = {{R.id.urd_seekBar1, 80}, {R.id.urd_seekBarHeight, 3}, {R.id.urd_seekBarLandHeight, 0}, {R.id.urd_seekBarTextSize, 7}};
        for (int[] bar : seekBars) {
            SeekBar seekBar = settings.findViewById(bar[0]);
            seekBar.setProgress(bar[1]);
            // The settings screen saves on release, so the listener's onStopTrackingTouch is
            // called by hand after setProgress.
            shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        }
        settings.findViewById(R.id.urd_textColorBtn).performClick();
        // In the picker's layout, child 0 is the swatch, so child 2, set below, is the green
        // slider.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) ((android.view.ViewGroup) shadowOf(picker).getView()).getChildAt(2)).setProgress(0x80);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Urdu_Phone_Host.idle();

        // Reloads the statics from the saved preferences, so the checks below read what was
        // stored.
        Urdu_All_Utils_Value.setStaticVariables(app);
        assertFalse(Urdu_All_Utils_Value.isSuggestionView);
        assertFalse(Urdu_All_Utils_Value.isSoundOn);
        assertTrue(Urdu_All_Utils_Value.isVibrateOn);
        assertFalse(Urdu_All_Utils_Value.isPreviewEnabled);
        assertFalse(Urdu_All_Utils_Value.isCapsOn);
        assertTrue(Urdu_All_Utils_Value.isLinearOn);
        // A volume slider at 80 reads back as 0.8.
        assertEquals(0.8f, Urdu_All_Utils_Value.mFxVolume, 0.001);
        int density = (int) app.getResources().getDisplayMetrics().density;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        // Height step 3 gives a third of the screen height plus 110 times the whole-number
        // density. Text size step 7 reads back as 17.
        assertEquals(height / 3 + 110 * density, Urdu_All_Utils_Value.DynamicKeyboardHeight);
        assertEquals(3, Urdu_All_Utils_Value.progressDefault);
        assertEquals(0, Urdu_All_Utils_Value.progressDefaultLand);
        assertEquals(17, Urdu_All_Utils_Value.suggestiontextsize);
        // White with the green slider at 0x80.
        assertEquals("#ff80ff", Urdu_All_Utils_Value.tmpthemeTextColor[0]);
        assertTrue(Urdu_All_Utils_Value.isTextColorSet);
    }

    @Test
    public void settingsFirstOpenedInLandscapeGiveEachOrientationItsDefaultHeight() {
        RuntimeEnvironment.setQualifiers("land");
        Robolectric.buildActivity(Urdu_Keyboard_IME_Setting_Activity.class).setup();
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        assertTrue(dm.widthPixels > dm.heightPixels);
        // Landscape width equals portrait height, so the portrait default is a third of the long
        // side and the landscape default is half of the short side.
        assertEquals(dm.widthPixels / 3, Urdu_All_Utils_Value.DynamicKeyboardHeight);
        assertEquals(dm.heightPixels / 2, Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape);
    }

    @Test
    public void aChosenThemeIsSavedAndWrittenAsTheKeyboardPicture() throws Exception {
        Urdu_Select_Theme_Activity themes = Robolectric.buildActivity(Urdu_Select_Theme_Activity.class,
                new Intent().putExtra("flgbool", false)).setup().get();
        ListView list = themes.findViewById(R.id.urd_listView1);
        // There are nine themes. Item 2 is the third, so theme_no is zero-based.
        assertEquals(9, list.getAdapter().getCount());
        // performItemClick goes through the list's item listener, as a tap would.
        shadowOf(list).performItemClick(2);

        assertEquals(2, prefs().getInt("theme_no", -1));
        assertEquals(2, Urdu_All_Utils_Value.selectedThemeNo);
        assertTrue(themes.isFinishing());
        // Theme 3's picture is dark green.
        int pixel = BitmapFactory.decodeFile(new File(app.getFilesDir(), "keyboard_image.png").getPath()).getPixel(5, 5);
        assertEquals(0xFF1B5E20, pixel);

        // A preview that can't be read shows black.
        ImageView preview = new ImageView(themes);
        // With the file missing, the loader shows what themes.options gives on failure, which is
        // plain black.
        ImageLoader.getInstance().displayImage("assets://ur_themes/missing.png", preview, themes.options);
        waitFor(() -> preview.getDrawable() != null);
        assertEquals(Color.BLACK, ((ColorDrawable) preview.getDrawable()).getColor());
    }

    @Test
    public void aPickedPhotoIsPlacedAndSavedAsTheKeyboardBackground() throws Exception {
        Urdu_Select_Image_Activity choose = Robolectric.buildActivity(Urdu_Select_Image_Activity.class,
                new Intent().putExtra("NotificationFlg", false)).setup().get();
        choose.findViewById(R.id.urd_choose_image).performClick();
        // The dialog's list is found by walking its views, and item 0 leads to the gallery pick.
        shadowOf(findList(ShadowDialog.getLatestDialog().getWindow().getDecorView())).performItemClick(0);
        Intent pick = shadowOf(choose).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        ByteArrayOutputStream large = new ByteArrayOutputStream();
        // A 2000 × 2000 PNG, served for the photo's content Uri, large enough to be read scaled
        // down.
        Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, large);
        Uri photo = Uri.parse("content://media/external/images/media/1");
        // The supplier makes a new stream from the same bytes each time the Uri is opened, so both
        // deliveries below can read it.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo,
                () -> new ByteArrayInputStream(large.toByteArray()));
        // Opened from the notification, before the home screen has measured the screen: read whole.
        Urdu_All_Utils_Value.screenWidth = 0;
        Urdu_All_Utils_Value.screenHeight = 0;
        // This first delivery goes through the shadow with the real pick intent; the second calls
        // onActivityResult directly with RESULT_FROM_GALLERY.
        shadowOf(choose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(2000, BitmapFactory.decodeFile(Urdu_Select_Image_Activity.mFileTemp.getPath()).getWidth());
        // Once the screen's size is known, a large photo is read near it: 2000 px / 4.
        Urdu_All_Utils_Value.screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        Urdu_All_Utils_Value.screenHeight = app.getResources().getDisplayMetrics().heightPixels;
        choose.onActivityResult(Urdu_Select_Image_Activity.RESULT_FROM_GALLERY, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(500, BitmapFactory.decodeFile(Urdu_Select_Image_Activity.mFileTemp.getPath()).getWidth());
        // Reading the photo opens the screen that places it.
        Urdu_Photo_Activity placing = next(choose, Urdu_Photo_Activity.class);

        // Pinched to twice the size, then one finger lifts and moves on: the size stays.
        ImageView image = placing.findViewById(R.id.urd_imageView1);
        float before = scale(placing.matrix);
        // Two fingers at x 100 and 200 are 100 apart, and moving them to 50 and 250 makes them 200
        // apart, so the scale doubles. After the second finger lifts, the one-finger move must
        // leave the scale alone.
        placing.touch.onTouch(image, touch(MotionEvent.ACTION_DOWN, 100, 200));
        placing.touch.onTouch(image, touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
        placing.touch.onTouch(image, touch(MotionEvent.ACTION_MOVE, 50, 250));
        placing.touch.onTouch(image, touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 250));
        placing.touch.onTouch(image, touch(MotionEvent.ACTION_MOVE, 60));
        assertEquals(2 * before, scale(placing.matrix), 0.001);
        placing.findViewById(R.id.urd_save_btn).performClick();
        // Saving ends with the screen finishing, which the test waits for.
        waitFor(placing::isFinishing);

        File saved = new File(app.getFilesDir(), "keyboard_image.png");
        assertTrue(saved.exists());
        assertTrue(prefs().getBoolean("isPhotoSet", false));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Saving a photo also sets isPhotoSet and schedules a daily repeating alarm.
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).getNextScheduledAlarm().interval);
    }

    /** Fingers on one line at the given x positions. */
    static MotionEvent touch(int action, float... xs) {
        // Each pointer's id matches its index, so pointer 1 is the second x, and all pointers sit
        // at y 100.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xs[i];
            at[i].y = 100;
        }
        // Down time and event time are 0, precision is 1, and every other field is 0.
        return MotionEvent.obtain(0, 0, action, xs.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static float scale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only the x scale is read, since the pinch scales both axes alike.
        return values[Matrix.MSCALE_X];
    }

    static ListView findList(View view) {
        // Searches depth-first and returns the first ListView met in child order, or null when the
        // tree has none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void aChosenFontIsSaved() {
        Urdu_Select_Font_Activity fonts = Robolectric.buildActivity(Urdu_Select_Font_Activity.class,
                new Intent().putExtra("fontflg", false)).setup().get();
        ListView list = fonts.findViewById(R.id.urd_fontlist);
        assertEquals(16, list.getAdapter().getCount());
        // Row 3 saves style 3, because rows and styles share one index.
        list.getAdapter().getView(3, null, list).performClick();
        assertEquals(3, prefs().getInt("CurrFontStyle", -1));
        assertEquals(3, Urdu_All_Utils_Value.CurrentFontStyle);
    }

    @Test
    public void languagesAreTickedAndUntickedAndOneStaysTicked() throws Exception {
        // langueges is static, so the test seeds the two ticked languages before the screen opens.
        Urdu_All_Utils_Value.langueges.add("Urdu.0");
        Urdu_All_Utils_Value.langueges.add("English.1");
        Urdu_Language_Select_Activity languages = Robolectric.buildActivity(Urdu_Language_Select_Activity.class).setup().get();
        ListView list = languages.findViewById(R.id.urd_languageList);
        assertEquals(4, list.getAdapter().getCount());
        View azerty = list.getAdapter().getView(2, null, list);
        assertEquals("English(AZERTY)", ((TextView) azerty.findViewById(R.id.urd_textlang)).getText().toString());
        // Ticking a third language appends its "Name.id", makes it current and saves the whole
        // list as JSON.
        azerty.performClick();
        assertEquals(2, Urdu_All_Utils_Value.CurrentLang);
        assertEquals("[\"Urdu.0\",\"English.1\",\"English(AZERTY).2\"]", prefs().getString("SelectedLanguages", null));

        // Rows 0 and 1 are unticked. Row 2 is then the only ticked language, so its click is
        // refused and it stays ticked.
        for (int row : new int[]{0, 1, 2}) {
            list.getAdapter().getView(row, null, list).performClick();
        }
        assertEquals(1, Urdu_All_Utils_Value.langueges.size());
        assertEquals("English(AZERTY).2", Urdu_All_Utils_Value.langueges.get(0));
        assertTrue(((CheckBox) list.getAdapter().getView(2, null, list).findViewById(R.id.urd_langselection)).isChecked());
        assertEquals(1, new JSONArray(prefs().getString("SelectedLanguages", null)).length());
    }
}
