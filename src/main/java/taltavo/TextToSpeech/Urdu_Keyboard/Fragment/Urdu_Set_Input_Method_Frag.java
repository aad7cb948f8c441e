/*
 * Second setup page: its button opens the system input method picker so the user can make this
 * keyboard the default. Each resume sets the button animation on the popup again. It provides
 * private checks for whether the keyboard is enabled and whether it is the default, matching the
 * activity's. Through IOnFocusListenable it shows a short toast whenever onWindowFocusChanged is
 * called on it.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.Fragment;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import taltavo.TextToSpeech.Urdu_Keyboard.Input_Method_IME;
import taltavo.TextToSpeech.Urdu_Keyboard.R;

public class Urdu_Set_Input_Method_Frag extends Fragment implements IOnFocusListenable {
    LinearLayout popup;
    Button setInputMethodButton;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.urdu_act_set_input_method, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        popup = view.findViewById(R.id.urd_popuplayout_Switch);
        setInputMethodButton = view.findViewById(R.id.urd_setInputMethodButton);
        setInputMethodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                InputMethodManager inputMethodManager = (InputMethodManager)
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // Opens the system dialog for choosing the default input method. The host
                    // activity then sees the choice through its focus and resume checks.
                    inputMethodManager.showInputMethodPicker();
                } else {
                    // Reached only when no input method service is returned, and a long toast
                    // reading "Error" is shown.
                    Toast.makeText(getActivity(), "Error", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Loaded on each resume so the popup animation is set anew whenever this page resumes.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.buttonanimation);
        popup.setAnimation(animation);
        super.onResume();
    }

    /**
     * Reports true when this app's package name appears anywhere in the text of the enabled input
     * method list. getActivity is used unchecked after requireActivity has already succeeded.
     */
    private boolean KeyboardIsEnabled() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        String ime = imm.getEnabledInputMethodList().toString();
        return ime.contains(getActivity().getPackageName());
    }

    /**
     * Compares the Input_Method_IME component with the stored default input method; a value that
     * cannot be parsed yields null and false.
     */
    private boolean KeyboardIsSet() {
        ComponentName thisInputMethod = new ComponentName(getActivity(), Input_Method_IME.class);
        ComponentName setInputMethod = ComponentName.unflattenFromString(Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));
        return (thisInputMethod.equals(setInputMethod));
    }



    /**
     * Shows a short toast on every call, whatever the value of hasFocus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Toast.makeText(getActivity(), "Toast",Toast.LENGTH_SHORT).show();
    }


}
