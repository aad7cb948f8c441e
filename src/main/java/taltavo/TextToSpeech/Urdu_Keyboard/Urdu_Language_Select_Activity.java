/*
 * Shows the four keyboard languages as a tickable list, and the adapter does the rest: ticking,
 * saving the selection and switching the current language all happen in it.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter.Urdu_Language_Data_Adapter;

/**
 * The languages the keyboard offers; row i is language id i, ticked in Urdu_All_Utils_Value.langueges
 * as "Name.i".
 */
public class Urdu_Language_Select_Activity extends Activity {
    ListView languageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urdu_language_activity);
        languageList = (ListView) findViewById(R.id.urd_languageList);
        // The order of these names fixes the ids, so inserting or reordering names would change
        // which language a saved "Name.i" points to.
        languageList.setAdapter(new Urdu_Language_Data_Adapter(this,
                new ArrayList<String>(Arrays.asList("Urdu", "English", "English(AZERTY)", "English(QWERTZ)"))));
    }
}
