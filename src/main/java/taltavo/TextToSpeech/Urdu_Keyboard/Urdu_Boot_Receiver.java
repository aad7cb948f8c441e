/*
 * Starts the app's boot-time setup once the phone finishes booting; any other broadcast that
 * reaches onReceive is ignored.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A reboot clears the alarms: starts Urdu_Start_App_Booting_Activity, which sets the notification
 * alarm again and reloads the words.
 */
public class Urdu_Boot_Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Intent booting = new Intent(context, Urdu_Start_App_Booting_Activity.class);
            // A receiver's context is not an Activity, and Android refuses startActivity from such
            // a context without the new-task flag.
            booting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(booting);
        }
    }
}
