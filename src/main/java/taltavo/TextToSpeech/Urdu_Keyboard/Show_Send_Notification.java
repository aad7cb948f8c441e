/*
 * Runs as a started service that checks, every two seconds on a timer thread, whether this app's
 * input method is both enabled and the default one. Once both hold, it posts a notification that
 * opens Urdu_Select_Image_Activity with NotificationFlg set, and vibrates. It then schedules a
 * daily repeating alarm that starts this same service again, records the next time in default
 * shared preferences, and stops itself. unsetAlarm cancels that alarm by rebuilding a matching
 * PendingIntent.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Show_Send_Notification extends Service {

    private static final String TAG = "ShowNotification";
    /**
     * Owns the background thread that runs timerTask; it is cancelled after a notification is
     * posted and again in onDestroy.
     */
    private Timer mTimer;

    /**
     * Runs on the Timer's own thread, not the main thread, so PhotoNotification and its
     * system-service calls all happen off the UI thread.
     */
    TimerTask timerTask = new TimerTask()
    {
        @Override
        public void run()
        {

            PhotoNotification();
            Log.e("Log", "Running");
        }
    };

    @Override
    public void onCreate(){

        super.onCreate();

        mTimer = new Timer();

        // The first check runs after 2000 ms and then repeats every 2000 ms until the timer is
        // cancelled.
        mTimer.schedule(timerTask, 2000, 2000);
    }

    public void PhotoNotification(){

        // If either check fails, nothing happens and the timer keeps polling on its next tick.
        if(KeyboardIsEnabled() && KeyboardIsSet()){

            Intent intent = new Intent(this, Urdu_Select_Image_Activity.class);
            intent.putExtra("NotificationFlg", true);
            // Tapping the notification removes it because of auto-cancel; FLAG_UPDATE_CURRENT
            // replaces the extras of any existing request-code-0 PendingIntent for the same
            // activity.
            Notification notification = new NotificationCompat.Builder(this)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.photosetNotificationText))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setTicker(getResources().getString(R.string.app_name))
                    .setWhen(System.currentTimeMillis())
                    .build();

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Posting under the fixed Noti_ID replaces an earlier notification with that id
            // instead of adding another.
            notificationManager.notify(Urdu_All_Utils_Value.Noti_ID/*notification id*/, notification);
            Vibrator v = (Vibrator) getSystemService(this.VIBRATOR_SERVICE);
            v.vibrate(400);

            Intent alarmIntent = new Intent(getApplicationContext(), Show_Send_Notification.class);

            // Uses the same target class and request code 0 as unsetAlarm, so both resolve to one
            // PendingIntent and cancel can match it.
            PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(Show_Send_Notification.this);
            SharedPreferences.Editor editor = shared.edit();

            AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Clearing any earlier alarm first keeps a single repeating alarm for this service.
            alarm.cancel(pendingIntent);
            Urdu_All_Utils_Value.iferaseNoficationThenCallMilliSecond = System.currentTimeMillis() + Urdu_All_Utils_Value.onDayMilisecond;
            // First trigger is one onDayMilisecond from now, then every day.
            alarm.setRepeating(AlarmManager.RTC_WAKEUP, Urdu_All_Utils_Value.iferaseNoficationThenCallMilliSecond, AlarmManager.INTERVAL_DAY, pendingIntent);
            // Calls currentTimeMillis again, so the stored value can differ by a few milliseconds
            // from the alarm's first trigger time.
            editor.putLong("tomorrowMili", System.currentTimeMillis() + Urdu_All_Utils_Value.onDayMilisecond);
            Log.d("main", "millisecond" + System.currentTimeMillis() + Urdu_All_Utils_Value.onDayMilisecond);

            editor.putBoolean("fiveMinNoti", true);

            // apply writes to disk asynchronously, while commit blocks until the write finishes.
            if(Urdu_All_Utils_Value.isUpHoneycomb){
                editor.apply();
            }else{
                editor.commit();
            }

            Urdu_All_Utils_Value.setStaticVariables(getApplicationContext());
            Intent intenttmp = new Intent(getApplicationContext(), Show_Send_Notification.class);
            // Stopping its own service leads to onDestroy, which also cancels the timer.
            Show_Send_Notification.this.stopService(intenttmp);

            // Cancelling from inside the task lets this run finish but prevents any further ticks.
            mTimer.cancel();

            Log.i(TAG, "Notification created");
        }

    }

    /**
     * Matches the alarm's PendingIntent by target class and request code 0; the flag value does
     * not affect which PendingIntent is matched.
     */
    public void unsetAlarm(){

        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent alarmIntent = new Intent(getApplicationContext(), Show_Send_Notification.class);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, alarmIntent, 0);
        alarm.cancel(pendingIntent);
        Log.v("StopAlaram", "cancelling notification");
    }

    @Override
    public void onDestroy() {
        // Stops the polling when the service is stopped before the keyboard is chosen.
        mTimer.cancel();
        super.onDestroy();
    }

    /**
     * Only started, never bound, so there is no binder to return.
     */
    @Override
    public IBinder onBind(Intent arg1) {

        return null;
    }

    /**
     * Searches the text form of the enabled input-method list for this package name, so any entry
     * whose description contains the name counts.
     */
    private boolean KeyboardIsEnabled(){
        String keyboardlist = "";
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        List<InputMethodInfo> keyboardList = imm.getEnabledInputMethodList();
        keyboardlist = keyboardList.toString();
        if (keyboardlist.contains(getApplicationContext().getPackageName())) {
            return true;
        }
        else { //keyboard is not enabled
            return false;

        }
    }
    private boolean KeyboardIsSet(){

        ComponentName componentName = new ComponentName(getApplicationContext(), Input_Method_IME.class);
        String defInputMethod = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(),
                android.provider.Settings.Secure.DEFAULT_INPUT_METHOD);

        // A string without a slash unflattens to null, and equals then returns false.
        ComponentName defIMS = ComponentName.unflattenFromString(defInputMethod);

        if(componentName.equals(defIMS)){
            return true;
        }
        else
            return false;
    }
}
