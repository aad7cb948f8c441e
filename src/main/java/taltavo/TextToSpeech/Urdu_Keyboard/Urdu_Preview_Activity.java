/*
 * Screen that only inflates the urdu_act_preview layout when created; its onCreate looks up no
 * views and attaches no listeners.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class Urdu_Preview_Activity extends AppCompatActivity {
    public static Urdu_Preview_Activity act;
    ImageButton  moretheme, preview;
    EditText editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urdu_act_preview);
    }
}
