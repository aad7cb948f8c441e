/*
 * Runs a start-up sequence with no layout and finishes in the same onCreate call. It resets shared
 * flags in Urdu_All_Utils_Value, schedules a daily repeating alarm for the Show_Send_Notification
 * service, and adds words from the contacts and user dictionary to the shared SuggestionWords
 * collection on the main thread. It then starts a DictionaryLoad task that appends the lines of
 * the wordlist.txt asset in the background; when the task ends it marks the dictionary loaded in
 * static state and default preferences and collapses SuggestionWords to distinct entries. The task
 * keeps running after finish, and the static act field points at the instance only between
 * onCreate and onDestroy.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.UserDictionary;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class Urdu_Start_App_Booting_Activity extends Activity
{
    SharedPreferences prefs=null;
    /**
     * Created once in onCreate and used later by DictionaryLoad.onPostExecute, which can run after
     * this activity has already finished.
     */
    SharedPreferences.Editor edit;
    /**
     * Set in onCreate and cleared in onDestroy, so a null value means no instance of this activity
     * is alive.
     */
    public static Urdu_Start_App_Booting_Activity act;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        prefs= PreferenceManager.getDefaultSharedPreferences(this);
        edit=prefs.edit();
        // Stays false until DictionaryLoad.onPostExecute runs, so other code can tell the word
        // list is still loading.
        Urdu_All_Utils_Value.isDictionaryLoad =false;
        Urdu_All_Utils_Value.isComeFromBootingActivity =true;
        // Runs before NotificationSet and the loaders, which read isPhotoSet, the timing values
        // and SuggestionWords from the same class.
        Urdu_All_Utils_Value.setStaticVariables(getApplicationContext());
        act=Urdu_Start_App_Booting_Activity.this;
        NotificationSet();//Notification Set
        try
        {
            // Runs synchronously before the task starts, so the contact and user-dictionary words
            // are already in SuggestionWords when the background load begins and the two never add
            // at the same time.
            getMobileData();//Mobile Contect Add Suggestion
            DictionaryLoad load = new DictionaryLoad();
            // From Honeycomb on, execute is serial by default, so the thread pool executor is
            // named to run the load in parallel with other tasks.
            if (Urdu_All_Utils_Value.isUpHoneycomb)
            {
                load.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "load");
            } else {
                load.execute("load");
            }
        }
        catch (Exception e){}
        // Reached even if loading threw, since the catch is empty; finishing here does not stop
        // the task already started.
        finish();//finish this activity
    }// Main Method  End
    @Override
    protected void onDestroy()
    {
        act=null;
        super.onDestroy();
    }
    private void NotificationSet()
    {
        Log.v("SetAlaram","Set notification");
        // Without isPhotoSet no alarm is scheduled or cancelled.
        if(!Urdu_All_Utils_Value.isPhotoSet)
            return;
        if(Urdu_All_Utils_Value.fiveminNofication==true)
        {
            Urdu_All_Utils_Value.isComeFromBootingActivity =false;
            Log.v("FiveMin","Set notification");
            Intent intent5minNotification=new Intent(getApplicationContext(),Show_Send_Notification.class);
            // Both branches build the same PendingIntent (same service, request code 0), so the
            // cancel removes an alarm set by either branch before the new one replaces it.
            PendingIntent pintent5min= PendingIntent.getService(getApplicationContext(), 0, intent5minNotification,PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarm5min=(AlarmManager)getSystemService(Context.ALARM_SERVICE);
            // Cancel alarm5min
            alarm5min.cancel(pintent5min);
            int type=AlarmManager.RTC_WAKEUP;
            // The stored value is used as an absolute wall-clock time; with RTC_WAKEUP a time
            // already in the past makes the alarm fire right away and then every day.
            long triggerTIme=Urdu_All_Utils_Value.iferaseNoficationThenCallMilliSecond;
            long interval=AlarmManager.INTERVAL_DAY;
            alarm5min.setRepeating(type, triggerTIme, interval, pintent5min);
        }
        else
        {
            Log.v("SevenDay","Set notification");
            Urdu_All_Utils_Value.isComeFromBootingActivity =false;
            Intent intent7dayNotification=new Intent(getApplicationContext(),Show_Send_Notification.class);
            PendingIntent pintent7day= PendingIntent.getService(getApplicationContext(), 0, intent7dayNotification,PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarm7day=(AlarmManager)getSystemService(Context.ALARM_SERVICE);
            // Cancel alarm7day
            alarm7day.cancel(pintent7day);
            int type1=AlarmManager.RTC_WAKEUP;
            Calendar calendar=Calendar.getInstance();
            long seven = Urdu_All_Utils_Value.sevendayMillisecond;
            long afterNoy=Urdu_All_Utils_Value.afterthisdayShowNotificationForPotrait;
            // The start is the sum of two stored millisecond values. Hour, minute and second are
            // then overwritten, so the date and the milliseconds come from that sum.
            long togetherSeven= seven + afterNoy;
            calendar.setTimeInMillis(togetherSeven);
            // Example: if the sum falls on a day at 15:42:10.250 and the stored hour, minute and
            // second are 9, 0, 0, the trigger becomes 09:00:00.250 that same day, which is earlier
            // than the sum.
            calendar.set(Calendar.HOUR_OF_DAY, Urdu_All_Utils_Value.HourNotification);
            calendar.set(Calendar.MINUTE, Urdu_All_Utils_Value.MinuteNotification);
            calendar.set(Calendar.SECOND, Urdu_All_Utils_Value.SecondNotification);
            long triggerTIme1=calendar.getTimeInMillis();
            // First fires seven days later, then repeats daily
            alarm7day.setRepeating(type1, triggerTIme1, AlarmManager.INTERVAL_DAY, pintent7day);
        }
    }
    /**
     * Splits each contact name or user-dictionary entry on single spaces and adds every piece not
     * already in SuggestionWords, so "Ali Khan" adds "Ali" and "Khan" as separate words.
     */
    public void getMobileData()
    {
        try
        {
            ContentResolver cr = getContentResolver();
            // Any exception here, such as a missing contacts permission or a null cursor, ends
            // only this block; the user-dictionary block below still runs.
            Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,null, null, null, null);
            // With no contacts the loop is skipped.
            if (cur.getCount() > 0)
            {
                while (cur.moveToNext())
                {
                    String name =cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // A contact without a display name is skipped.
                    if (name == null) {
                        continue;
                    }
                    if (name.contains(" ")) {
                        String nameWord[] = name.split(" ");
                        for (int i = 0; i < nameWord.length; i++) {
                            if (!Urdu_All_Utils_Value.SuggestionWords.contains(nameWord[i])) {
                                Urdu_All_Utils_Value.SuggestionWords.add(nameWord[i]);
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
        }catch (Exception e){}
        try{
            //read from userdictionary
            Cursor cursor = getContentResolver().query(
                    UserDictionary.Words.CONTENT_URI, null, null, null, null);
            while (cursor.moveToNext()) {
                String word = cursor.getString(cursor.getColumnIndex(UserDictionary.Words.WORD));
                if(word.contains(" ")) {
                    String nameWord[] = word.split(" ");
                    for (int i = 0; i < nameWord.length; i++) {
                        if (!Urdu_All_Utils_Value.SuggestionWords.contains(nameWord[i])) {
                            Urdu_All_Utils_Value.SuggestionWords.add(nameWord[i]);
                        }
                    }
                }else{
                    if (!Urdu_All_Utils_Value.SuggestionWords.contains(word))
                    {
                        Urdu_All_Utils_Value.SuggestionWords.add(word);
                    }
                }
            }// while loop end
            cursor.close();
        }catch (Exception e){}
    }// void end
    /**
     * Adds one entry per line of the asset without checking for duplicates, since onPostExecute
     * removes them afterwards; on an IOException the lines read so far stay in the list.
     */
    public void AddDictionaryWord()
    {
        try {
            BufferedReader in = new BufferedReader(new
                    InputStreamReader(getAssets().open("wordlist.txt")));
            String str;
            while ((str = in.readLine()) != null) {
                Urdu_All_Utils_Value.SuggestionWords.add(str);
            }
            in.close();
        } catch (IOException e) {
        }
    }
    private class DictionaryLoad extends AsyncTask<String, String, String>
    {
        /**
         * The result string is passed to onPostExecute but never read there.
         */
        private String resp="load";
        @Override
        protected void onPreExecute()
        {
        }
        @Override
        protected String doInBackground(String... params)
        {
            AddDictionaryWord();//Load word list from assets
            return resp;
        }
        @Override
        protected void onProgressUpdate(String... text)
        {
        }
        @Override
        protected void onPostExecute(String result)
        {
            // onPostExecute runs on the main thread, so these static and preference updates happen
            // after all asset lines have been added.
            Urdu_All_Utils_Value.isDictionaryLoad=true;
            edit.putBoolean("dictionaryisLoad",true);
            // apply is used from Honeycomb on; older versions fall back to the synchronous commit.
            if(Urdu_All_Utils_Value.isUpHoneycomb)
            {
                edit.apply();
            }
            else
            {
                edit.commit();
            }
            // Remove duplicate suggestion words
            Set s=new HashSet();
            s.addAll(Urdu_All_Utils_Value.SuggestionWords);
            Urdu_All_Utils_Value.SuggestionWords.clear();
            Urdu_All_Utils_Value.SuggestionWords.addAll(s);
        }
    }// load ASynctak End
    @Override
    protected void onPause() {
        super.onPause();
        // Zero resources turn off the enter and exit transition animations for this activity.
        overridePendingTransition(0,0);

    }
    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(0,0);
    }
    /** ImageLoader SetUp **/
    public static void initImageLoader(Context context)
    {
        // Loads at priority NORM_PRIORITY - 2 (3), serves the newest request first (LIFO), keeps
        // one size per image in memory and names disk cache files by MD5 hash.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }
}
