/*
 * Drives the app's start paths through Robolectric and checks what each one leaves behind: the
 * splash chain into the setup wizard, the ad ids loaded with and without remote values, the
 * wizard's steps toward the home screen, the reminder notification and its alarms, and the restart
 * after a reboot. Each test begins from the state that Urdu_Test_Base resets. The tests then use
 * Urdu_Phone_Host to play the system's part, which includes launching chains of activities,
 * letting the looper run, and marking the keyboard as enabled or chosen. Remote values set by a
 * test are cleared after it so they do not leak into the next test.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.AdsPrefsHelper;
import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.Fragment.MainFragmentAct;

/** The launcher and the setup wizard, the ads, the notification and the start after a reboot. */
public class Urdu_App_Start_Test extends Urdu_Test_Base {

    @After
    public void noServer() {
        // Clears the remote values that a test set, so the next test starts as if no server had
        // answered.
        FirebaseRemoteConfig.setServerValues(null);
    }

    @Test
    public void launcherWithoutRemoteConfigLoadsBundledIdsAndOpensTheWizard() throws Exception {
        // Marks the network as up, because the screens only ask for ads when they are online.
        online();
        // Follows the splash screen through every app activity it starts in turn, and expects the
        // chain to end at the wizard.
        MainFragmentAct wizard = (MainFragmentAct) Urdu_Phone_Host.launch(new Intent(app, Urdu_Splash_Activity.class));

        // With no remote values, the ad ids come from the app's string resources.
        assertEquals(app.getString(R.string.admob_banner_id), Save_CallingADSID.addsUnit.getAdmob_Banner());
        assertEquals(app.getString(R.string.fb_ads), Save_CallingADSID.addsUnit.getFCB_Banner());
        // Without a remote answer, the response field is never filled and stays null.
        assertNull(Save_CallingADSID.addsUnit.getResponse());
        assertEquals(View.GONE, wizard.findViewById(R.id.Native_Adparent).getVisibility());
    }

    @Test
    public void remoteConfigFillsThePreferencesAndTheFailedLoadsHideTheAds() throws Exception {
        online();
        Map<String, String> values = new HashMap<>();
        values.put(Urdu_Splash_Activity.ADS_RESPONSE, "yes");
        // The banner id is padded with spaces on purpose, and the check below expects it stored as
        // "remote-banner", so the padding must be trimmed on the way in.
        values.put(Save_CallingADSID.ADM_Banner, " remote-banner ");
        values.put(Save_CallingADSID.fb_Banner, "remote-fb-banner");
        values.put(Save_CallingADSID.ADMNAtive_EnableKeyboar, "remote-native");
        values.put(Save_CallingADSID.fbNAtive_EnableKeyboar, "remote-fb-native");
        FirebaseRemoteConfig.setServerValues(values);
        MainFragmentAct wizard = (MainFragmentAct) Urdu_Phone_Host.launch(new Intent(app, Urdu_Splash_Activity.class));

        // The remote values land in the shared preferences as well as in the static ad unit that
        // the screens read.
        assertEquals("remote-banner", AdsPrefsHelper.getSharePrefrenceValue(app, AdsPrefsHelper.SharePref_Banner_Adomb));
        assertEquals("remote-fb-native", AdsPrefsHelper.getSharePrefrenceValue(app, AdsPrefsHelper.sharePrefer_Enable_FCBNativeID));
        assertEquals("remote-banner", Save_CallingADSID.addsUnit.getAdmob_Banner());
        assertEquals("remote-native", Save_CallingADSID.addsUnit.getAdmob_native_EnableSwitchKeybod());
        assertEquals("yes", Save_CallingADSID.addsUnit.getResponse());
        // AdMob's native ad fails, the Facebook one is tried and fails too: the ad areas hide.
        assertEquals(View.GONE, wizard.findViewById(R.id.scrolafteradmob).getVisibility());
        // Under Robolectric no ad loads, so every fallback runs until the ad areas are gone.
        assertEquals(View.GONE, wizard.findViewById(R.id.scrolaftersplashfb).getVisibility());
        assertEquals(View.GONE, wizard.findViewById(R.id.shimmer_container).getVisibility());

        // A banner screen: AdMob fails, then Facebook fails, and the whole ad row hides.
        Urdu_Select_Font_Activity fonts = Robolectric.buildActivity(Urdu_Select_Font_Activity.class,
                new Intent(app, Urdu_Select_Font_Activity.class).putExtra("fontflg", false)).setup().get();
        // Lets the queued ad callbacks run before the banner row is checked.
        Urdu_Phone_Host.idle();
        assertEquals(View.GONE, fonts.findViewById(R.id.rlads).getVisibility());
    }

    @Test
    public void wizardOpensTheSettingsThenThePickerThenHome() throws Exception {
        // The controller is kept so the test can pause and resume the wizard, as happens when the
        // user returns from another screen.
        ActivityController<MainFragmentAct> controller = Robolectric.buildActivity(MainFragmentAct.class).setup();
        MainFragmentAct wizard = controller.get();
        Urdu_Phone_Host.idle();
        ViewPager2 pager = wizard.findViewById(R.id.view_pager);
        wizard.findViewById(R.id.urd_enableKeyboardButton).performClick();
        // The first button sends the user to the system's input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(wizard).getNextStartedActivity().getAction());

        // Enabling the keyboard and then pausing and resuming stands for the user coming back from
        // Settings, which moves the pager to its second page.
        Urdu_Phone_Host.keyboardInSystem("enabled");
        controller.pause().resume();
        Urdu_Phone_Host.idle();
        assertEquals(1, pager.getCurrentItem());
        wizard.findViewById(R.id.urd_setInputMethodButton).performClick();

        // Choosing the keyboard and then regaining window focus stands for the input method picker
        // closing, and this is what makes the wizard start the home screen.
        Urdu_Phone_Host.keyboardInSystem("chosen");
        wizard.onWindowFocusChanged(true);
        next(wizard, Urdu_Home_Start_Activity.class);
        // Back from home to the wizard starts no second home.
        shadowOf(app).clearNextStartedActivities();
        // The wizard is resumed again with the keyboard already chosen, and it must not start the
        // home screen a second time.
        controller.pause().resume();
        wizard.onWindowFocusChanged(true);
        assertNull(shadowOf(wizard).getNextStartedActivity());
    }

    @Test
    public void notificationIsPostedOnceTheKeyboardIsChosenAndTheAlarmReArmed() {
        Show_Send_Notification service = Robolectric.setupService(Show_Send_Notification.class);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // While the keyboard is not the current input method, no notification is posted.
        service.PhotoNotification();
        assertEquals(0, shadowOf(notifications).size());

        Urdu_Phone_Host.keyboardInSystem("chosen");
        service.PhotoNotification();
        // The notification is looked up by the app's fixed notification id.
        Notification notification = shadowOf(notifications).getNotification(Urdu_All_Utils_Value.Noti_ID);
        assertEquals(app.getString(R.string.photosetNotificationText), shadowOf(notification).getContentText());
        // The tap target is a pending intent, and its saved intent shows which screen it opens and
        // with which extra.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Urdu_Select_Image_Activity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("NotificationFlg", false));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Posting the notification also schedules a repeating alarm with a one-day interval.
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).getNextScheduledAlarm().interval);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("fiveMinNoti", false));

        // The chooser opened from it arms the weekly reminder again at 10:00, also when opened in the afternoon.
        TimeZone zone = TimeZone.getDefault();
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The zone offset is set so that local time is 15:xx, the afternoon. For example, a UTC
        // hour of 9 gives GMT+6, and 9 + 6 = 15. The alarm must still be set for 10:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 15 - hour)));
        try {
            Robolectric.buildActivity(Urdu_Select_Image_Activity.class, opens).setup().destroy();
            Calendar fires = Calendar.getInstance();
            fires.setTimeInMillis(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
            assertEquals(10, fires.get(Calendar.HOUR_OF_DAY));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bootStartsTheBootingActivityWhichReArmsTheAlarm() {
        Calendar saved = Calendar.getInstance();
        saved.set(2026, Calendar.DECEMBER, 14, 15, 40, 0);
        // These are the preferences the booting activity reads: a photo has been set, and the time
        // that was saved with it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isPhotoSet", true)
                .putLong("CurrentMiliSeconds", saved.getTimeInMillis()).commit();
        // The boot broadcast reaches the app's receiver, which starts the booting activity.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Urdu_Phone_Host.idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Urdu_Start_App_Booting_Activity.class.getName(), started.getComponent().getClassName());
        // The activity is started from a receiver rather than an activity, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Robolectric.buildActivity(Urdu_Start_App_Booting_Activity.class, started).setup();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar fires = Calendar.getInstance();
        fires.setTimeInMillis(alarm.triggerAtTime);
        // The saved time is 15:40 on day 14, and the alarm is expected at 10:00 seven days later.
        // This is the weekly reminder, which then repeats daily.
        assertEquals(21, fires.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, fires.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, fires.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        // Once a notification was posted, the reboot arms it for the saved next day, daily.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("fiveMinNoti", true)
                .putLong("tomorrowMili", saved.getTimeInMillis()).commit();
        Robolectric.buildActivity(Urdu_Start_App_Booting_Activity.class, started).setup();
        alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The alarm fires at exactly the saved millisecond value, not at a rounded hour.
        assertEquals(saved.getTimeInMillis(), alarm.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
    }

    @Test
    public void previewAndSearchBoxAreRegisteredScreens() throws Exception {
        for (Class<?> screen : new Class<?>[]{Urdu_Preview_Activity.class, Urdu_Google_FActivity.class}) {
            // getActivityInfo throws NameNotFoundException for a screen that is not declared, so
            // not-null confirms the manifest entry.
            assertNotNull(app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0));
        }
        Urdu_Google_FActivity search = Robolectric.buildActivity(Urdu_Google_FActivity.class).setup().get();
        // Creating the search screen raises the static flag that Urdu_Test_Base clears before each
        // test.
        assertTrue(Urdu_All_Utils_Value.isSearchOpen);
        assertTrue(search.findViewById(R.id.urd_editText1) instanceof EditText);
        // The done button closes the search screen.
        search.findViewById(R.id.urd_DoneBtn).performClick();
        assertTrue(search.isFinishing());
    }
}
