/*
 * Prompts the user to enable the keyboard. Its button opens the system input-method settings, and
 * on every resume it checks the keyboard state. If this app's input method is enabled but not the
 * default, it starts Urdu_Set_Input_Method_Activity and closes itself. The ads SDK is initialized
 * on create with an empty completion listener.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

public class Urdu_Enable_Keyboard_IME_Activity extends Activity {

    /**
     * Request code for the settings screen; the keyboard check after returning happens in
     * onResume.
     */
    int ResultCODE =56;
    Button EnableKeyboard;
    Intent intent;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urdu_act_enable_keyboard);
        onNewIntent(getIntent());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttonanimation);
        LinearLayout ll = (LinearLayout) findViewById(R.id.urd_popuplayout);
        EnableKeyboard = (Button) findViewById(R.id.urd_enableKeyboardButton);

        // The animation plays on the popup layout rather than on the button.
        ll.setAnimation(anim);
        EnableKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user returns from settings, onResume runs and repeats the enabled and
                // default checks.
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), ResultCODE);
            }
        });

    }
    @Override
    protected void onResume() {

        // If the keyboard is not enabled, or is already the default, this screen stays open.
        if(KeyboardIsEnabled())
        {
            if (!KeyboardIsSet())
            {
                Intent in = new Intent(getApplicationContext(),Urdu_Set_Input_Method_Activity.class);
                startActivity(in);
                // Finishing keeps Back from returning to this prompt once the next step is shown.
                finish();
            }
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed would also finish the activity; calling finish first makes no
        // difference.
        finish();
        super.onBackPressed();
    }

    /**
     * Uses the same package-name text match as the service that posts the notification.
     */
    private boolean KeyboardIsEnabled(){
        String keyboardlist = "";
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        List<InputMethodInfo> keyboardList = imm.getEnabledInputMethodList();
        keyboardlist = keyboardList.toString();
        if (keyboardlist.contains(getApplicationContext().getPackageName()))
        {
            return true;
        }
        else
        {
            return false;

        }
    }
    /**
     * True only when the system default input method is this app's Input_Method_IME component.
     */
    private boolean KeyboardIsSet()
    {
        ComponentName componentName = new ComponentName(getApplicationContext(), Input_Method_IME.class);
        String defInputMethod = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(),
                android.provider.Settings.Secure.DEFAULT_INPUT_METHOD);

        ComponentName defIMS = ComponentName.unflattenFromString(defInputMethod);

        if(componentName.equals(defIMS)){

            return true;

        }
        else

            return false;
    }
}
