/*
 * Starts the keyboard through Urdu_Phone_Host on a text field and drives it by key codes, slides,
 * toolbar buttons and sensor events. Each test first uses keyboard() to write the preferences the
 * keyboard reads at start, which fix the selected languages and the current one. It then checks
 * the field's text, the views the keyboard shows and the shared statics in Urdu_All_Utils_Value.
 * Preferences changed mid-test take effect only on a restart or on onStartInputView, which is why
 * tests start the keyboard again after changing them.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The keyboard, started on a text field and touched as Android and a user would. */
public class Input_Method_IME_Test extends Urdu_Test_Base {

    /** The app's home screen has seeded these languages; the keyboard starts on language id lang. */
    Input_Method_IME keyboard(int lang, String... languages) {
        // Writes the names as a JSON array by hand: ("Urdu.0", "English.1") gives
        // ["Urdu.0","English.1"]. The length check skips the comma before the first name.
        StringBuilder json = new StringBuilder("[");
        for (String language : languages) {
            json.append(json.length() > 1 ? "," : "").append('"').append(language).append('"');
        }
        // commit() writes at once, so the keyboard started on the next line already reads these
        // values.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("SelectedLanguages", json + "]")
                .putInt("CurrLang", lang).putInt("SelectLang", 0).commit();
        return Urdu_Phone_Host.startKeyboard();
    }

    String text(Input_Method_IME ime) {
        return Urdu_Phone_Host.field(ime).getText().toString();
    }

    String rowOne(Input_Method_IME ime) {
        StringBuilder row = new StringBuilder();
        // The first ten keys are the top letter row, read by each key's primary code; on a layout
        // with fewer than ten keys, subList throws.
        for (Keyboard.Key key : ime.keyboard.getKeys().subList(0, 10)) {
            row.appendCodePoint(key.codes[0]);
        }
        return row.toString();
    }

    void toolbar(Input_Method_IME ime, int button) {
        // The toolbar grid is found from the key view's grandparent. The button argument is the
        // grid cell index, and each test uses the same index for the same panel or action.
        GridView toolbar = (GridView) ((View) ime.kv.getParent().getParent()).findViewById(R.id.urd_toolbar);
        toolbar.getChildAt(button).findViewById(R.id.urd_GridItemButton).performClick();
        // Runs the work the click posted to the main looper before the caller checks the result.
        Urdu_Phone_Host.idle();
    }

    @Test
    public void eachLayoutTypesItsOwnLetters() {
        Input_Method_IME ime = keyboard(0, "Urdu.0");
        Urdu_Phone_Host.type(ime, "سلام");
        assertEquals("سلام", text(ime));
        // Shift switches the Urdu layout so that ڑ can be touched, and the letter is appended
        // after the typed word.
        Urdu_Phone_Host.touch(ime, Keyboard.KEYCODE_SHIFT);
        Urdu_Phone_Host.touch(ime, 'ڑ');
        assertEquals("سلامڑ", text(ime));

        String[][] english = {{"1", "qwertyuiop"}, {"2", "azertyuiop"}, {"3", "qwertzuiop"}};
        for (String[] layout : english) {
            // Language ids 1, 2 and 3 give QWERTY, AZERTY and QWERTZ, each checked by its top row.
            // Typing the same phrase on each shows that every layout still types it unchanged.
            ime = keyboard(Integer.parseInt(layout[0]), "English." + layout[0]);
            assertEquals(layout[1], rowOne(ime));
            Urdu_Phone_Host.type(ime, "Zwei mal");
            assertEquals("Zwei mal", text(ime));
        }
    }

    @Test
    public void shiftAutoCapsDeleteSpaceAndSymbols() {
        Input_Method_IME ime = keyboard(1, "English.1");
        // The field starts empty, so 'h' is capitalised. After ". " the 'o' is capitalised too,
        // because a sentence start turns auto-caps back on.
        for (int code : new int[]{'h', 'i', '.', ' ', 'o'}) {
            Urdu_Phone_Host.touch(ime, code);
        }
        assertEquals("Hi. O", text(ime));
        // One press of shift capitalises only the next letter, so "kk" becomes "Kk".
        Urdu_Phone_Host.touch(ime, Keyboard.KEYCODE_SHIFT);
        Urdu_Phone_Host.touch(ime, 'k');
        Urdu_Phone_Host.touch(ime, 'k');
        assertEquals("Hi. OKk", text(ime));
        Urdu_Phone_Host.touch(ime, Keyboard.KEYCODE_DELETE);
        assertEquals("Hi. OK", text(ime));
        // Mode change opens the symbols layout, where '7' is a key.
        Urdu_Phone_Host.touch(ime, Keyboard.KEYCODE_MODE_CHANGE);
        Urdu_Phone_Host.touch(ime, '7');
        assertEquals("Hi. OK7", text(ime));

        // With capsEnable off, the same first letter stays lower case after a restart.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("capsEnable", false).commit();
        ime = keyboard(1, "English.1");
        Urdu_Phone_Host.touch(ime, 'h');
        assertEquals("h", text(ime));
    }

    @Test
    public void theLanguageKeyCyclesThroughTheSelectedLanguages() {
        Input_Method_IME ime = keyboard(0, "Urdu.0", "English.1", "English(QWERTZ).3");
        // The selected ids are 0, 1 and 3. From 0 the key goes to 1, then to 3, skipping 2 because
        // it is not selected, then wraps back to 0. Each step updates both the static and the
        // saved CurrLang.
        int[] expected = {1, 3, 0};
        for (int lang : expected) {
            Urdu_Phone_Host.touch(ime, -978903);
            assertEquals(lang, Urdu_All_Utils_Value.CurrentLang);
            assertEquals(lang, PreferenceManager.getDefaultSharedPreferences(app).getInt("CurrLang", -1));
        }
        assertEquals("Urdu", Urdu_All_Utils_Value.selectLangName);
        // Back on id 0, the Urdu layout is loaded again, and its top row starts with ق.
        assertEquals('ق', rowOne(ime).charAt(0));
    }

    @Test
    public void aSuggestionCompletesTheTypedWord() {
        Input_Method_IME ime = keyboard(1, "English.1");
        // Only the last word, "keyb", is matched, and the strip holds the one word with that
        // prefix.
        Urdu_Phone_Host.type(ime, "I like keyb");
        ViewGroup strip = ime.hintStrip;
        assertEquals(1, strip.getChildCount());
        TextView suggestion = strip.getChildAt(0).findViewById(R.id.urd_hint_item);
        assertEquals("keyboard", suggestion.getText().toString());
        // The click replaces "keyb" with the whole word and adds a space.
        strip.getChildAt(0).performClick();
        assertEquals("I like keyboard ", text(ime));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("suggestionEnable", false).commit();
        ime = keyboard(1, "English.1");
        // With suggestionEnable off, the strip's whole scroll view is hidden, not just its items.
        assertEquals(View.GONE, ime.hintScroll.getVisibility());
    }

    @Test
    public void heightFontThemeAndFeedbackChosenInTheAppShowTheNextTimeItOpens() {
        Input_Method_IME ime = keyboard(1, "English.1");
        assertEquals(null, ime.kv.fontstyle);
        // These are written while the keyboard is open; onStartInputView, as on the next opening,
        // is what reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("keyboardHeight", 400)
                .putInt("CurrFontStyle", 2).putBoolean("prevEnable", false).putBoolean("vibEnable", true).commit();
        // setPhoto with 3 gives the key view a bitmap background.
        Urdu_All_Utils_Value.setPhoto(app, 3);

        ime.onStartInputView(new EditorInfo(), false);
        assertEquals(400, ime.keyboard.getHeight());
        // Key heights follow the new total: a keyboard height of 400 gives the first key a height
        // of 100.
        assertEquals(100, ime.keyboard.getKeys().get(0).height);
        assertNotNull(ime.kv.fontstyle);
        assertTrue(ime.kv.getBackground() instanceof BitmapDrawable);
        assertFalse(ime.kv.isPreviewEnabled());
        Urdu_Phone_Host.idle();
        // With vibEnable on, a key touch vibrates for 40 ms.
        Urdu_Phone_Host.touch(ime, 'a');
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(40, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void anEmojiOfEachCategoryLandsInTheField() {
        Input_Method_IME ime = keyboard(1, "English.1");
        // Cell 0 opens the emoji panel, which hides the keys but keeps them laid out: INVISIBLE,
        // not GONE.
        toolbar(ime, 0);
        assertEquals(View.VISIBLE, ime.emojiPanel.getVisibility());
        assertEquals(View.INVISIBLE, ime.kv.getVisibility());
        int[] tabs = {R.id.urd_emojiTab0, R.id.urd_emojiTab1, R.id.urd_emojiTab2, R.id.urd_emojiTab3, R.id.urd_emojiTab4};
        StringBuilder expected = new StringBuilder();
        for (int category = 0; category < 5; category++) {
            ime.emojiPanel.findViewById(tabs[category]).performClick();
            View cell = ime.emojiGrid.getAdapter().getView(1, null, ime.emojiGrid);
            long now = SystemClock.uptimeMillis();
            // A bare ACTION_UP is enough, because the cell inserts its emoji on release.
            cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
            // The expected text is each tab's second emoji, taken from the keyboard's own table.
            expected.append(ime.emojis[category][1]);
        }
        assertEquals(expected.toString(), text(ime));
        ime.emojiPanel.findViewById(R.id.urd_emojiAbc).performClick();
        assertEquals(View.VISIBLE, ime.kv.getVisibility());
        assertEquals(View.GONE, ime.emojiPanel.getVisibility());
    }

    @Test
    public void aTemplateReplacesTheTypedPrefixAndNewOnesCanBeAdded() throws Exception {
        final Input_Method_IME ime = keyboard(1, "English.1");
        // "Hel" is the word being typed, and the template list shows only templates that fit it.
        Urdu_Phone_Host.type(ime, "Ok Hel");
        toolbar(ime, 1);
        final ListView list = ime.templateList;
        // The list fills after the click returns, hence the wait.
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Choosing a template replaces the prefix "Hel", leaving "Ok " in front of the whole
        // template.
        list.getAdapter().getView(0, null, list).findViewById(R.id.urd_llItem).performClick();
        assertEquals("Ok Hello, how are you?", text(ime));

        // A second press of the same button closes the panel and brings the keys back.
        toolbar(ime, 1);
        assertEquals(View.VISIBLE, ime.kv.getVisibility());
        // "zq" fits no template, so the panel offers the add button instead.
        Urdu_Phone_Host.type(ime, " zq");
        toolbar(ime, 1);
        waitFor(() -> ime.templateAdd.getVisibility() == View.VISIBLE);
        ime.templateAdd.performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("zq", list.getAdapter().getItem(0));
        // The added template is the current word alone, without the leading space, and it is saved
        // as a JSON array under "templates".
        assertEquals("[\"zq\"]", PreferenceManager.getDefaultSharedPreferences(app).getString("templates", null));
    }

    @Test
    public void theLanguageListSwitchesTheKeyboard() {
        Input_Method_IME ime = keyboard(0, "Urdu.0", "English(AZERTY).2");
        toolbar(ime, 2);
        assertEquals(View.VISIBLE, ime.langList.getVisibility());
        // Row 1 of the keyboard's list is the second selected language, not language id 1.
        View azerty = ime.langList.getAdapter().getView(1, null, ime.langList);
        assertEquals("English(AZERTY)", ((TextView) azerty.findViewById(R.id.urd_textlang)).getText().toString());
        azerty.performClick();
        assertEquals(2, Urdu_All_Utils_Value.CurrentLang);
        assertEquals(View.VISIBLE, ime.kv.getVisibility());
        assertEquals("azertyuiop", rowOne(ime));
    }

    @Test
    public void theSearchBoxStartsAWebSearchAndTheAppButtonOpensHome() {
        Input_Method_IME ime = keyboard(1, "English.1");
        toolbar(ime, 3);
        Intent box = shadowOf(app).getNextStartedActivity();
        assertEquals(Urdu_Google_FActivity.class.getName(), box.getComponent().getClassName());
        Urdu_Google_FActivity search = Robolectric.buildActivity(Urdu_Google_FActivity.class, box).setup().get();
        EditText field = search.findViewById(R.id.urd_editText1);
        EditorInfo info = new EditorInfo();
        // The keyboard is rebound to the search screen's field, so typed text and Done go there.
        Urdu_Phone_Host.bind(ime, field, info);
        ime.onStartInputView(info, false);
        Urdu_Phone_Host.type(ime, "urdu news");
        Urdu_Phone_Host.touch(ime, Keyboard.KEYCODE_DONE);

        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, web.getAction());
        assertEquals("urdu news", web.getStringExtra(SearchManager.QUERY));
        assertTrue(search.isFinishing());
        assertFalse(Urdu_All_Utils_Value.isSearchOpen);

        // Cell 4 opens the home screen. Because it is started from the keyboard rather than from
        // an Activity, the intent needs FLAG_ACTIVITY_NEW_TASK.
        toolbar(ime, 4);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(Urdu_Home_Start_Activity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The points of a finger sliding through the middles of the keys of the word. */
    float[][] path(Input_Method_IME ime, String word) {
        List<float[]> points = new ArrayList<>();
        Keyboard.Key from = null;
        for (char c : word.toCharArray()) {
            Keyboard.Key to = Urdu_Phone_Host.key(ime, c);
            // The first letter adds one point, exactly its key's centre: step 4 of 4 from the
            // origin. Each later letter adds four evenly spaced points that end on its centre. For
            // example, going from a centre at x 50 to one at 150 adds the points 75, 100, 125 and
            // 150.
            for (int step = from == null ? 4 : 1; step <= 4; step++) {
                float x0 = from == null ? 0 : from.x + from.width / 2f, y0 = from == null ? 0 : from.y + from.height / 2f;
                points.add(new float[]{x0 + (to.x + to.width / 2f - x0) * step / 4, y0 + (to.y + to.height / 2f - y0) * step / 4});
            }
            from = to;
        }
        return points.toArray(new float[0][]);
    }

    @Test
    public void withUrduLinearOnASlideTypesTheWordAndOffItDoesNot() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("urduLinear", true).commit();
        Input_Method_IME ime = keyboard(1, "English.1");
        Urdu_Phone_Host.slide(ime, path(ime, "world"));
        // Auto-caps: the sentence's first word. "word" fits the keys crossed too: the other candidate.
        assertEquals("World ", text(ime));
        StringBuilder others = new StringBuilder();
        Urdu_Phone_Host.visibleTexts(ime.hintStrip, others);
        assertTrue(others.toString(), others.toString().contains("[word]"));
        // A tap after the slide keeps typing, separated by the space the slide added.
        Urdu_Phone_Host.touch(ime, 'a');
        assertEquals("World a", text(ime));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("urduLinear", false).commit();
        ime = keyboard(1, "English.1");
        Urdu_Phone_Host.slide(ime, path(ime, "word"));
        assertFalse(text(ime).contains("word"));

        // One snippet, two slides: the second, with no word to fit, does not answer the first's word.
        Swype_Snippet snippet = new Swype_Snippet(new String[]{"first", "world"});
        ArrayList<String> words = new ArrayList<String>();
        words.add("world");
        // The snippet's first dictionary word is "first", and that is what the second call returns
        // when nothing fits.
        assertEquals("world", snippet.getInstance(words, 5, "wsorld".toCharArray()));
        assertEquals("first", snippet.getInstance(words, 2, "wd".toCharArray()));
    }

    @Test
    public void keyRowsKeepTheirPlaceWhenTheHeightIsSetAgain() {
        My_Keypad_Data_View keys = new My_Keypad_Data_View(app, R.xml.urdu_keypad_qwerty, 800, 0);
        List<Integer> rows = new ArrayList<Integer>();
        for (Keyboard.Key key : keys.getKeys()) {
            rows.add(key.y);
        }
        // Setting the same 800 again must not move any row, so each key's y is compared with its
        // value from the constructor.
        keys.setkeyBoardHeight(800);
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(rows.get(i).intValue(), keys.getKeys().get(i).y);
        }
        // Built from the layout alone, the keys keep the layout's height.
        for (Keyboard.Key key : new My_Keypad_Data_View(app, R.xml.urdu_keypad_qwerty).getKeys()) {
            assertTrue(key.height > 0);
        }
    }

    @Test
    public void aShakeSwitchesTheLanguage() {
        // Clears the stored sensor check so that the manager looks again after the accelerometer
        // is added below.
        ReflectionHelpers.setStaticField(Hand_Shake_Event_Manager.class, "supported", null);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Input_Method_IME ime = keyboard(0, "Urdu.0", "English.1");
        assertTrue(Hand_Shake_Event_Manager.isListening());

        // One shake gives several strong readings, 50 ms apart: it switches once.
        float[][] readings = {{0, 0, 9.8f}, {10, 10, 9.8f}, {0, 0, 9.8f}};
        // Timestamps are in nanoseconds: 1 s, 2 s and 2.05 s. The middle reading has a size of
        // about 17.2, against 9.8 for the resting readings.
        long[] times = {1000000000L, 2000000000L, 2050000000L};
        for (int i = 0; i < readings.length; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, readings[i])
                    .setTimestamp(times[i]).build();
            shadowOf(sensors).sendSensorEventToListeners(event);
        }
        assertEquals(1, Urdu_All_Utils_Value.CurrentLang);
        // Hiding the keyboard unregisters the shake listener.
        ime.onFinishInputView(true);
        assertFalse(Hand_Shake_Event_Manager.isListening());
    }
}
