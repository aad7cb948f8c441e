/*
 * Shows a full-width, top-aligned window with a text field and a soft keyboard that is always
 * visible. While it is open, it publishes itself through the static SearchAct and sets
 * isSearchOpen. Done, back, loss of focus, pause and destroy all close it or clear the flag.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

public class Urdu_Google_FActivity extends Activity {
    EditText edtText;
    public static Activity SearchAct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urdu_google_search_activity);
        // Asks the system to show the soft keyboard whenever this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();

        wmlp.gravity = Gravity.TOP;
        wmlp.width = WindowManager.LayoutParams.FILL_PARENT;
        // Other classes read isSearchOpen and SearchAct. The flag is cleared on pause, destroy,
        // Done and back, SearchAct on back and destroy, and both are set again only here.
        Urdu_All_Utils_Value.isSearchOpen = true;
        SearchAct = this;
        edtText = (EditText) findViewById(R.id.urd_editText1);
        ImageButton btn = (ImageButton) findViewById(R.id.urd_DoneBtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Urdu_All_Utils_Value.isSearchOpen = false;
                finish();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Called after finish; SHOW_FORCED toggles the soft input's current shown or
                // hidden state.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

    }

    @Override
    protected void onDestroy() {
        Urdu_All_Utils_Value.isSearchOpen = false;
        SearchAct = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Urdu_All_Utils_Value.isSearchOpen = false;
        SearchAct = null;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtText.getWindowToken(), 0);
        finish();
        // Sends the whole task to the background, not just this activity.
        moveTaskToBack(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d("FINISH", "FOCUS = " + hasFocus);
        // Losing focus, for example to another window or app, closes the activity.
        if (!hasFocus) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // SearchAct stays set until back is pressed or onDestroy runs.
        Urdu_All_Utils_Value.isSearchOpen = false;
        super.onPause();
    }
}
