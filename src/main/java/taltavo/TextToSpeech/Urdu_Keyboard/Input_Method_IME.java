/*
 * Runs the soft keyboard. onCreate loads the shared settings, the suggestion word list and the
 * emoji sets, and onCreateInputView inflates the key view and its panels. onStartInputView needs
 * those views; it re-reads the settings and rebuilds the keys every time a field is focused. Each
 * key goes through onKey into the current InputConnection and then through afterInput, which keeps
 * auto-caps, the suggestion strip and the template filter up to date. Touches on the key view also
 * pass through onTouch for slide typing, and a shake listener runs only while the keyboard is
 * shown.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter.HorizontalListAdapter;
import taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter.Urdu_Emoji_Adapter;
import taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter.Urdu_Hint_Word_Data_Adapter;
import taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter.Urdu_Templates_Data_Adapter;

/**
 * The keyboard. Android starts it when a text field gets focus; the adapters in urdu_adapter reach
 * the running service through ims.
 */
public class Input_Method_IME extends InputMethodService implements KeyboardView.OnKeyboardActionListener,
        Hand_Shake_Listener, View.OnTouchListener {

    /**
     * Assigned in onCreate.
     */
    public static InputMethodService ims;
    /** Keyboard layouts by language id: Urdu, English, English(AZERTY), English(QWERTZ). */
    int[] languageLayouts = {R.xml.urdu_keypad_urdu, R.xml.urdu_keypad_qwerty, R.xml.urdu_keypad_azerty,
            R.xml.urdu_keypad_qwertz};
    Editor_View_Keyboard kv;
    /**
     * Rebuilt by showKeyboard on every layout change; swipeWord reads its keys and nearest-key
     * lookup.
     */
    My_Keypad_Data_View keyboard;
    /**
     * The panels share the keys' space; showPanel makes at most one of them visible at a time.
     */
    View hintScroll, emojiPanel, templatePanel;
    LinearLayout hintStrip;
    /** The words the suggestion strip shows, through hintAdapter. */
    ArrayList<String> hints = new ArrayList<String>();
    Urdu_Hint_Word_Data_Adapter hintAdapter;
    GridView emojiGrid;
    ListView templateList, langList;
    Button templateAdd;
    /**
     * Shift is one-shot: typing a character other than a space clears it again.
     */
    boolean isShifted = false;
    /**
     * Symbols ignore the language, and toggling them always clears shift.
     */
    boolean isSymbols = false;
    /**
     * Five emoji categories; the index is both the tab order and the category number used by
     * commitEmoji (0 smileys … 4 symbols).
     */
    String[][] emojis;
    /**
     * The first defaultTemplates entries come from resources and the rest were added by the user;
     * only the rest are saved.
     */
    ArrayList<String> templates;
    int defaultTemplates;
    /**
     * Null until the first showTemplates. afterInput touches it only while templatePanel is
     * visible, and that panel only becomes visible through showTemplates.
     */
    Urdu_Templates_Data_Adapter templateAdapter;
    /**
     * Holds the touch points of the current gesture; it is cleared on each ACTION_DOWN.
     */
    ArrayList<Swape_Point> swipePoints = new ArrayList<Swape_Point>();
    SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        ims = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Settings must be loaded before any of the code below reads them.
        Urdu_All_Utils_Value.setStaticVariables(this);
        // The words are loaded by home and by the booting activity; the keyboard may start first.
        if (Urdu_All_Utils_Value.SuggestionWords.isEmpty()) {
            try {
                // One suggestion word per line. If reading fails, the list keeps whatever was read
                // so far, and suggestions and slide typing then find fewer words or none.
                BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("wordlist.txt")));
                String word;
                while ((word = reader.readLine()) != null) {
                    Urdu_All_Utils_Value.SuggestionWords.add(word);
                }
                reader.close();
            } catch (Exception e) {
            }
        }
        // The order here fixes the category numbers that the tabs and the clickevent methods use.
        emojis = new String[][]{getResources().getStringArray(R.array.emoji_smileys),
                getResources().getStringArray(R.array.emoji_nature), getResources().getStringArray(R.array.emoji_flags),
                getResources().getStringArray(R.array.emoji_travel), getResources().getStringArray(R.array.emoji_symbols)};
    }

    @Override
    public View onCreateInputView() {
        View view = getLayoutInflater().inflate(R.layout.urdu_keyboard_view, null);
        kv = (Editor_View_Keyboard) view.findViewById(R.id.urd_keyboard);
        kv.setOnKeyboardActionListener(this);
        // A touch listener sees each event before the KeyboardView handles it, which lets onTouch
        // swallow the end of a slide.
        kv.setOnTouchListener(this);
        hintScroll = view.findViewById(R.id.urd_hintScroll);
        hintStrip = (LinearLayout) view.findViewById(R.id.urd_hintStrip);
        emojiPanel = view.findViewById(R.id.urd_emojiPanel);
        emojiGrid = (GridView) view.findViewById(R.id.urd_emojiGrid);
        templatePanel = view.findViewById(R.id.urd_templatePanel);
        templateList = (ListView) view.findViewById(R.id.urd_templateList);
        templateAdd = (Button) view.findViewById(R.id.urd_templateAdd);
        langList = (ListView) view.findViewById(R.id.urd_langList);
        ((GridView) view.findViewById(R.id.urd_toolbar)).setAdapter(new HorizontalListAdapter(this,
                new ArrayList<String>(Arrays.asList("Emoji", "Templates", "Languages", "Search", "App"))));
        // Tab i shows category i, so this order must match emojis.
        int[] tabs = {R.id.urd_emojiTab0, R.id.urd_emojiTab1, R.id.urd_emojiTab2, R.id.urd_emojiTab3, R.id.urd_emojiTab4};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy is needed so that the anonymous listener can capture the loop index.
            final int category = i;
            view.findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    showEmoji(category);
                }
            });
        }
        // Shared by both panels' ABC buttons; showPanel(kv) hides every panel and shows the keys.
        View.OnClickListener abc = new View.OnClickListener() {
            public void onClick(View v) {
                showPanel(kv);
            }
        };
        view.findViewById(R.id.urd_emojiAbc).setOnClickListener(abc);
        view.findViewById(R.id.urd_templateAbc).setOnClickListener(abc);
        templateAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                addTemplate();
            }
        });
        return view;
    }

    /**
     * Reads the settings again each time the keyboard is shown, so what the user changed in the app
     * shows the next time it opens.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        Urdu_All_Utils_Value.setStaticVariables(this);
        kv.init();
        // The adapter loads the font and takes the theme's text colour once, so it is made anew
        // each time the keyboard shows rather than on every key.
        hintAdapter = new Urdu_Hint_Word_Data_Adapter(this, hints, Urdu_All_Utils_Value.selectedThemeNo,
                getResources().getDisplayMetrics().widthPixels);
        // The files are written by Urdu_All_Utils_Value.setPhoto. If the one for the current
        // orientation is missing, the background is set to null.
        File image = new File(getFilesDir(), isLandscape() ? "keyboard_image_land.png" : "keyboard_image.png");
        kv.setBackground(image.exists()
                ? new BitmapDrawable(getResources(), BitmapFactory.decodeFile(image.getAbsolutePath())) : null);
        // Each focused field starts on unshifted letters of the saved language.
        SetSelectKeyBoard();
        // Runs once for text already in the field, so auto-caps and suggestions fit the cursor
        // before any key is pressed.
        afterInput();
        // Started on every show and stopped in onFinishInputView, so shakes change the language
        // only while the keyboard is up.
        if (Hand_Shake_Event_Manager.isSupported(this)) {
            Hand_Shake_Event_Manager.startListening(this);
        }
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        if (Hand_Shake_Event_Manager.isListening()) {
            Hand_Shake_Event_Manager.stopListening();
        }
        super.onFinishInputView(finishingInput);
    }

    boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The height chosen in the settings; -1 means none was chosen, and the settings screen's
     * default is used: a third of the long side in portrait, half the short side in landscape.
     */
    int keyboardHeight() {
        // Example on a 1080×1920 screen with no saved height: portrait gives 1920/3 = 640 and
        // landscape gives 1080/2 = 540 pixels.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (isLandscape()) {
            return Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape != -1
                    ? Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape : Math.min(dm.widthPixels, dm.heightPixels) / 2;
        }
        return Urdu_All_Utils_Value.DynamicKeyboardHeight != -1
                ? Urdu_All_Utils_Value.DynamicKeyboardHeight : Math.max(dm.widthPixels, dm.heightPixels) / 3;
    }

    /**
     * Shows the letters of the current language (CurrentLang), unshifted.
     */
    public void SetSelectKeyBoard() {
        isSymbols = false;
        isShifted = false;
        showKeyboard();
    }

    void showKeyboard() {
        // An id with no layout falls back to 0; with four layouts, CurrentLang 5 shows Urdu.
        int lang = Urdu_All_Utils_Value.CurrentLang < languageLayouts.length ? Urdu_All_Utils_Value.CurrentLang : 0;
        // Urdu shift swaps to its own layout. The other languages keep their letter layout and
        // only set the keyboard's shift flag.
        int xml = isSymbols ? R.xml.urdu_keypad_symbols
                : (lang == 0 && isShifted) ? R.xml.urdu_keypad_urdu_shift : languageLayouts[lang];
        keyboard = new My_Keypad_Data_View(this, xml, keyboardHeight(), 0);
        // For Urdu the shift lives in the layout choice, so the Keyboard flag stays false.
        keyboard.setShifted(isShifted && lang != 0);
        kv.setKeyboard(keyboard);
        kv.setPreviewEnabled(Urdu_All_Utils_Value.isPreviewEnabled);
        // Rebuilding the keys also closes any open panel.
        showPanel(kv);
    }

    /**
     * Urdu letters need a different layout, so the whole keyboard is rebuilt. Elsewhere only the
     * view's shift state is flipped.
     */
    void applyShift() {
        if (Urdu_All_Utils_Value.CurrentLang == 0 && !isSymbols) {
            showKeyboard();
        } else {
            kv.setShifted(isShifted);
        }
    }

    @Override
    public void onPress(int primaryCode) {
        // The click sound plays at the volume saved in the settings, and vibration lasts 40 ms.
        if (Urdu_All_Utils_Value.isSoundOn) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK,
                    Urdu_All_Utils_Value.mFxVolume);
        }
        if (Urdu_All_Utils_Value.isVibrateOn) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(40);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // With no connection nothing is typed and afterInput is skipped.
        if (ic == null) {
            return;
        }
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // With no selection, one character before the cursor is deleted. Otherwise,
                // committing empty text replaces the selection.
                if (TextUtils.isEmpty(ic.getSelectedText(0))) {
                    ic.deleteSurroundingText(1, 0);
                } else {
                    ic.commitText("", 1);
                }
                break;
            // Returns before afterInput, so auto-caps cannot turn shift straight back on after the
            // user switched it off.
            case Keyboard.KEYCODE_SHIFT:
                isShifted = !isShifted;
                applyShift();
                return;
            case Keyboard.KEYCODE_MODE_CHANGE:
                isSymbols = !isSymbols;
                isShifted = false;
                showKeyboard();
                return;
            case Keyboard.KEYCODE_DONE:
                // In search mode the key starts a web search. Otherwise it runs the field's editor
                // action, or types a newline when the field has none.
                if (Urdu_All_Utils_Value.isSearchOpen) {
                    webSearch(ic);
                } else if (!sendDefaultEditorAction(true)) {
                    sendKeyChar('\n');
                }
                break;
            // This custom key code moves to the next language.
            case -978903:
                nextLanguage();
                break;
            default:
                // toChars turns code points above the 16-bit range into a surrogate pair, so such
                // characters commit whole.
                String text = new String(Character.toChars(primaryCode));
                ic.commitText(isShifted ? text.toUpperCase(Locale.getDefault()) : text, 1);
                // Shift is used up by one character, but a space leaves it on. Shift then "h"
                // gives "H" and clears shift; shift then a space keeps shift on.
                if (isShifted && primaryCode != ' ') {
                    isShifted = false;
                    applyShift();
                }
        }
        afterInput();
    }

    /**
     * Auto-caps at the start of an English sentence, the suggestion strip, and the template filter.
     */
    void afterInput() {
        InputConnection ic = getCurrentInputConnection();
        // Auto-caps applies only to letter layouts of languages other than Urdu, and only when the
        // editor reports sentence caps at the cursor, for example right after ". ".
        if (ic != null && Urdu_All_Utils_Value.isCapsOn && Urdu_All_Utils_Value.CurrentLang != 0 && !isSymbols
                && !isShifted && ic.getCursorCapsMode(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) != 0) {
            isShifted = true;
            applyShift();
        }
        // Filtering needs the adapter, which exists whenever this panel is visible.
        if (templatePanel.getVisibility() == View.VISIBLE) {
            templateAdapter.getFilter().filter(currentWord());
        }
        ArrayList<String> matches = new ArrayList<String>();
        // Both sides are lowercased with Locale.US, so prefix matching ignores case the same way
        // on every device.
        String word = currentWord().toLowerCase(Locale.US);
        if (word.length() > 0) {
            // The loop iterates over a copy of the shared list and keeps the first 20 prefix
            // matches in list order. An empty word gives no matches and clears the strip.
            for (String suggestion : new ArrayList<String>(Urdu_All_Utils_Value.SuggestionWords)) {
                if (matches.size() < 20 && suggestion.toLowerCase(Locale.US).startsWith(word)) {
                    matches.add(suggestion);
                }
            }
        }
        showHints(matches);
    }

    void showHints(ArrayList<String> words) {
        // Visibility follows the setting on each call; the strip is filled even while it is
        // hidden.
        hintScroll.setVisibility(Urdu_All_Utils_Value.isSuggestionView ? View.VISIBLE : View.GONE);
        hintStrip.removeAllViews();
        // The list object that was passed to hintAdapter is refilled in place, and the words are
        // then read back through the adapter.
        hints.clear();
        hints.addAll(words);
        for (int i = 0; i < hintAdapter.getCount(); i++) {
            final String word = hintAdapter.getItem(i);
            // A new view is built for each word on every call; none are reused.
            View item = hintAdapter.getView(i, null, hintStrip);
            item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    InputConnection ic = getCurrentInputConnection();
                    // Replaces the partly typed word: after typing "hel", tapping "hello" deletes
                    // 3 characters and commits "hello ".
                    ic.deleteSurroundingText(currentWord().length(), 0);
                    ic.commitText(word + " ", 1);
                    // The text before the cursor now ends in a space, so the current word is empty
                    // and the strip clears.
                    afterInput();
                }
            });
            hintStrip.addView(item);
        }
    }

    /** The word before the cursor. */
    String currentWord() {
        InputConnection ic = getCurrentInputConnection();
        // Looks back at most 48 characters, so a longer word is cut to its last 48.
        CharSequence before = ic == null ? null : ic.getTextBeforeCursor(48, 0);
        if (before == null) {
            return "";
        }
        int start = before.length();
        // Scans back to the nearest whitespace: "good mor" gives "mor", and text ending in a space
        // gives "".
        while (start > 0 && !Character.isWhitespace(before.charAt(start - 1))) {
            start--;
        }
        return before.subSequence(start, before.length()).toString();
    }

    /** Moves to the next selected language, as the keyboard's language list does. */
    void nextLanguage() {
        if (Urdu_All_Utils_Value.langueges.isEmpty()) {
            return;
        }
        // Wraps around: with three selected languages, position 2 goes to 0.
        Urdu_All_Utils_Value.selectedLang = (Urdu_All_Utils_Value.selectedLang + 1) % Urdu_All_Utils_Value.langueges.size();
        String lang = Urdu_All_Utils_Value.langueges.get(Urdu_All_Utils_Value.selectedLang);
        // The id is taken after the last '.', so "English.1" gives 1.
        Urdu_All_Utils_Value.CurrentLang = Integer.parseInt(lang.substring(lang.lastIndexOf(".") + 1));
        Urdu_All_Utils_Value.selectLangName = Urdu_All_Utils_Value.langName(lang);
        // Saved at once, because onStartInputView re-reads these keys and would otherwise bring
        // the old language back.
        prefs.edit().putInt("CurrLang", Urdu_All_Utils_Value.CurrentLang)
                .putInt("SelectLang", Urdu_All_Utils_Value.selectedLang).commit();
        SetSelectKeyBoard();
    }

    void webSearch(InputConnection ic) {
        // The query is the whole field's text; if the editor gives none, the query is empty.
        ExtractedText text = ic.getExtractedText(new ExtractedTextRequest(), 0);
        Intent search = new Intent(Intent.ACTION_WEB_SEARCH);
        search.putExtra(SearchManager.QUERY, text == null ? "" : text.text.toString());
        // Needed to start an activity from a service rather than from an activity.
        search.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(search);
        } catch (ActivityNotFoundException e) {
        }
        // Search mode ends even when no app could take the search.
        Urdu_All_Utils_Value.isSearchOpen = false;
        if (Urdu_Google_FActivity.SearchAct != null) {
            Urdu_Google_FActivity.SearchAct.finish();
        }
    }

    /**
     * Shows one panel in the place of the keys; asking again for the panel that is shown brings
     * the keys back.
     */
    void showPanel(View panel) {
        // Asking again for the open panel returns to the keys, so the toolbar buttons toggle.
        if (panel != kv && panel.getVisibility() == View.VISIBLE) {
            panel = kv;
        }
        // The keys stay laid out, so a panel keeps the keyboard's height.
        kv.setVisibility(panel == kv ? View.VISIBLE : View.INVISIBLE);
        // The other panels become GONE, while only the keys are kept INVISIBLE.
        for (View view : new View[]{emojiPanel, templatePanel, langList}) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
    }

    /** The toolbar: 0 emoji, 1 templates, 2 languages, 3 search box, 4 the app. */
    public void gridLayoutClick(int position) {
        switch (position) {
            case 0:
                showPanel(emojiPanel);
                showEmoji(0);
                break;
            case 1:
                showTemplates();
                break;
            case 2:
                // A new adapter each time, so the list shows the current langueges.
                Urdu_All_Utils_Value.setLangAdapter(this);
                langList.setAdapter(Urdu_All_Utils_Value.langAdapter);
                showPanel(langList);
                break;
            case 3:
                startActivity(new Intent(this, Urdu_Google_FActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 4:
                startActivity(new Intent(this, Urdu_Home_Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }

    /**
     * category must be 0 to 4; it picks one row of emojis.
     */
    void showEmoji(int category) {
        emojiGrid.setAdapter(new Urdu_Emoji_Adapter(this, new ArrayList<String>(Arrays.asList(emojis[category])),
                category, emojis[category]));
    }

    void commitEmoji(int category, int position) {
        getCurrentInputConnection().commitText(emojis[category][position], 1);
    }

    /**
     * clickevent, clickeventfl, clickeventfg, clickeventcar and clickeventsymbol commit from
     * categories 0 to 4 in turn.
     */
    public void clickevent(int position) {
        commitEmoji(0, position);
    }

    public void clickeventfl(int position) {
        commitEmoji(1, position);
    }

    public void clickeventfg(int position) {
        commitEmoji(2, position);
    }

    public void clickeventcar(int position) {
        commitEmoji(3, position);
    }

    public void clickeventsymbol(int position) {
        commitEmoji(4, position);
    }

    /** The default phrases and, after them, the ones the user added. */
    void showTemplates() {
        // Loaded once per service; later calls reuse the list and the adapter.
        if (templateAdapter == null) {
            templates = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.default_templates)));
            // Marks where the defaults end, so addTemplate saves only the user's entries.
            defaultTemplates = templates.size();
            try {
                // The user's templates are stored as a JSON array of strings. On bad data, the
                // entries read before the error are kept.
                JSONArray saved = new JSONArray(prefs.getString("templates", "[]"));
                for (int i = 0; i < saved.length(); i++) {
                    templates.add(saved.getString(i));
                }
            } catch (Exception e) {
            }
            templateAdapter = new Urdu_Templates_Data_Adapter(this, templates);
            templateList.setAdapter(templateAdapter);
        }
        // Hidden until the filter reports that nothing matches and templateAddFunction shows it.
        templateAdd.setVisibility(View.GONE);
        showPanel(templatePanel);
        // showPanel may have toggled back to the keys, so the list is filtered only when it is
        // actually shown.
        if (templatePanel.getVisibility() == View.VISIBLE) {
            templateAdapter.getFilter().filter(currentWord());
        }
    }

    /** Puts the template in place of the typed text that filtered the list. */
    public void onTemplateItemClick(String text) {
        InputConnection ic = getCurrentInputConnection();
        // Deletes as many characters before the cursor as tempTemplateItem holds, then commits the
        // template.
        ic.deleteSurroundingText(Urdu_All_Utils_Value.tempTemplateItem.length(), 0);
        ic.commitText(text, 1);
    }

    /** Called when no template matches the typed text: offers to add it. */
    public void templateAddFunction() {
        // An empty current word hides the button, so blank templates cannot be offered.
        templateAdd.setVisibility(currentWord().length() > 0 ? View.VISIBLE : View.GONE);
    }

    void addTemplate() {
        String text = currentWord();
        // Appended after the defaults, which keeps the subList below to the user's entries.
        templates.add(text);
        prefs.edit().putString("templates", new JSONArray(templates.subList(defaultTemplates, templates.size())).toString())
                .commit();
        templateAdd.setVisibility(View.GONE);
        // Filtering by the new text makes the added template appear in the list.
        templateAdapter.getFilter().filter(text);
    }

    /**
     * With Urdu linear on, a slide across letter keys types the word of SuggestionWords that fits
     * the keys it crossed; a tap still types its key.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false hands every event to the KeyboardView as usual.
        if (!Urdu_All_Utils_Value.isLinearOn) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            swipePoints.clear();
        }
        // Subtracting the padding turns view coordinates into the keyboard's own coordinates for
        // getNearestKeys.
        swipePoints.add(new Swape_Point(event.getX() - kv.getPaddingLeft(), event.getY() - kv.getPaddingTop()));
        // When a word was typed on release, a cancel event is sent to the KeyboardView so it does
        // not also type the key under the finger, and the release is consumed.
        if (event.getAction() == MotionEvent.ACTION_UP && swipeWord()) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            kv.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        // Every other event still reaches the KeyboardView, so taps type keys normally.
        return false;
    }

    boolean swipeWord() {
        List<Keyboard.Key> keys = keyboard.getKeys();
        StringBuilder chars = new StringBuilder();
        for (Swape_Point point : swipePoints) {
            int[] nearest = keyboard.getNearestKeys((int) point.x, (int) point.y);
            // With no nearby key the code is 0, which is not a letter and is skipped.
            int code = nearest.length == 0 ? 0 : keys.get(nearest[0]).codes[0];
            if (Character.isLetter(code)) {
                char c = Character.toLowerCase((char) code);
                // Repeated letters are collapsed: points over h, h, e, l, l, o give "helo".
                if (chars.length() == 0 || chars.charAt(chars.length() - 1) != c) {
                    chars.append(c);
                }
            }
        }
        // Fewer than two letters counts as a tap, and the KeyboardView types the key.
        if (chars.length() < 2) {
            return false;
        }
        char[] input = chars.toString().toCharArray();
        ArrayList<String> matching = new ArrayList<String>();
        for (String word : new ArrayList<String>(Urdu_All_Utils_Value.SuggestionWords)) {
            String lower = word.toLowerCase(Locale.US);
            // A candidate must be longer than one letter, start with the first crossed letter and
            // end with the last; for "helo" that includes words like "hello" and "halo". Repeats
            // are skipped.
            if (lower.length() > 1 && lower.charAt(0) == input[0] && lower.charAt(lower.length() - 1) == input[input.length - 1]
                    && !matching.contains(lower)) {
                matching.add(lower);
            }
        }
        if (matching.isEmpty()) {
            return false;
        }
        // Swype_Snippet picks the typed word from matching and the crossed letters; the other
        // words from its suggestion list go to the strip.
        Swype_Snippet snippet = new Swype_Snippet(Urdu_All_Utils_Value.SuggestionWords.toArray(new String[0]));
        String word = snippet.getInstance(matching, input.length, input);
        ArrayList<String> others = snippet.getSuggestionList();
        others.remove(word);
        // A pending shift capitalises the first letter and is used up, as with a typed key.
        if (isShifted) {
            word = word.substring(0, 1).toUpperCase(Locale.getDefault()) + word.substring(1);
            isShifted = false;
            applyShift();
        }
        getCurrentInputConnection().commitText(word + " ", 1);
        showHints(others);
        return true;
    }

    /** A shake switches to the next selected language, as the language key does. */
    @Override
    public void onShake(float force) {
        nextLanguage();
    }

    @Override
    public void onAccelerationChanged(float x, float y, float z) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    /**
     * Commits a key's whole output text at once.
     */
    @Override
    public void onText(CharSequence text) {
        getCurrentInputConnection().commitText(text, 1);
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
