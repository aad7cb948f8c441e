/*
 * First setup page: it inflates a layout holding an animated popup and a button that opens the
 * system input method settings screen. The settings screen is started for a result under
 * ResultCODE. Each time the page resumes, the button animation is set on the popup again, so it
 * plays whenever the page comes back into view.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.Fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import taltavo.TextToSpeech.Urdu_Keyboard.Input_Method_IME;
import taltavo.TextToSpeech.Urdu_Keyboard.R;

public class Urdu_Enable_Keyboard_IME_Frag extends Fragment {
    /**
     * Request code sent with the settings intent; the result is tied to this value.
     */
    int ResultCODE=56;
    LinearLayout popup;
    Button EnableKeyboard;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.urdu_act_enable_keyboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        popup=view.findViewById(R.id.urd_popuplayout);
        EnableKeyboard=view.findViewById(R.id.urd_enableKeyboardButton);
        EnableKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning from settings resumes the host activity, whose onResume then checks
                // the keyboard state again.
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), ResultCODE);
            }
        });

    }
    /**
     * Same comparison as the activity's check. An unparsable default input method gives null and
     * false, and requireNonNull throws when the fragment has no activity.
     */
    private boolean KeyboardIsSet() {

        ComponentName thisInputMethod = new ComponentName(getActivity(), Input_Method_IME.class);
        ComponentName setInputMethod = ComponentName.unflattenFromString(Settings.Secure.getString(Objects.requireNonNull(getActivity()).getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));


        return (thisInputMethod.equals(setInputMethod));
    }


    @Override
    public void onResume() {
        // The animation is loaded fresh on each resume rather than kept, so each return to the
        // page sets a new run on the popup.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.buttonanimation);
        popup.setAnimation(animation);

        super.onResume();
    }


}
