/*
 * Shows an animated popup that asks the user to choose this app's keyboard and closes itself once
 * that keyboard is the system default. onCreate loads the layout, starts the popup animation and
 * wires the button to the system input method picker. Each time the window gains focus, for
 * example after the picker dialog closes, a check runs 500 ms later that compares the default
 * input method setting with Input_Method_IME and finishes the activity when they match.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

public class Urdu_Set_Input_Method_Activity extends Activity {
    Button setInputMethodButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urdu_act_set_input_method);

        // Loaded with the application context; the animation is attached to the popup layout only,
        // not to the button.
        Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttonanimation);

        LinearLayout ly = (LinearLayout) findViewById(R.id.urd_popuplayout);
        setInputMethodButton = (Button) Urdu_Set_Input_Method_Activity.this.findViewById(R.id.urd_setInputMethodButton);

        ly.setAnimation(animation);


        setInputMethodButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                InputMethodManager imm = (InputMethodManager) Urdu_Set_Input_Method_Activity.this.getSystemService(INPUT_METHOD_SERVICE);
                // If the input method service can't be obtained, the user sees a long "Error"
                // toast and no picker.
                if(imm!=null)
                {
                    imm.showInputMethodPicker();
                }
                else
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Both finish and the superclass call end the activity, so pressing back always closes it.
        finish();
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onWindowFocusChanged( boolean hasFocus )
    {
        // Runs only on focus gain, so losing focus when the picker opens does not schedule a
        // check.
        if(hasFocus)
            new Handler().postDelayed(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if ( KeyboardIsSet() ) {
                                finish();
                            }
                        }
                    },
                    500 );
        super.onWindowFocusChanged( hasFocus );
    }
    @Override
    protected void onStart() {
        super.onStart();

    }
    /**
     * Compares by package and class name: the setting holds a flattened component string, which is
     * turned back into a ComponentName and checked against this app's Input_Method_IME.
     */
    private boolean KeyboardIsSet() {
        boolean set = false;
        ComponentName cn    = new ComponentName(getApplicationContext(), Input_Method_IME.class);
        String        defId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        ComponentName cd    = ComponentName.unflattenFromString(defId);
        // When the setting names another keyboard or can't be parsed, cd differs or is null,
        // equals is false, and the activity stays open.
        if ( cn.equals(cd) ) set = true;
        return set;
    }
}
