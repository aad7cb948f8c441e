/*
 * Runs a single Remote Config fetch and, however it ends, fills the shared ad id holder before
 * moving on. On success it copies the fetched ids and the ad switch into the holder. On failure it
 * falls back to the bundled strings. Either branch then starts MainFragmentAct and closes this
 * screen, so the wizard never opens before the holder is filled.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.GetAdsUnits;
import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.Fragment.MainFragmentAct;

/**
 * The launcher. Loads the ad unit ids, from Remote Config when it can be fetched and from the
 * bundled strings when not, then opens the setup wizard.
 */
public class Urdu_Splash_Activity extends Activity {
    /** Remote parameter that switches the ads on ("yes"). */
    public static final String ADS_RESPONSE = "Ads_Response";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh holder is made on each launch, before the fetch, so that both branches of the
        // callback can write into it.
        Save_CallingADSID.addsUnit = new GetAdsUnits();
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The listener is bound to this activity, so it is dropped if the activity stops before
        // the fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    Save_CallingADSID.saveFirebaseids(getApplicationContext(), remoteConfig);
                    Save_CallingADSID.setRemoteADS(getApplicationContext());
                    Save_CallingADSID.addsUnit.setResponse(remoteConfig.getString(ADS_RESPONSE));
                } else {
                    // The switch stays unset, so the ads stay off.
                    Save_CallingADSID.SetBoth_StringsIDS(getApplicationContext());
                }
                startActivity(new Intent(getApplicationContext(), MainFragmentAct.class));
                // Finishing takes the splash off the back stack, so Back from the wizard does not
                // come back here.
                finish();
            }
        });
    }
}
