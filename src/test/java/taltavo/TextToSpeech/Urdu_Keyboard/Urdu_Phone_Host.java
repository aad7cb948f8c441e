/*
 * Stands in for the phone when run through JUnit, either launching an app screen or starting the
 * keyboard on a text field, according to the host.* system properties. It then prints the visible
 * texts and writes a PNG of the screen. For a screen, launch builds each activity of the app that
 * the previous one starts. For the keyboard, startKeyboard places the input view under an
 * EditText, bind hands it the field's connection, and type, touch and slide deliver real touch
 * events to the key view. The same static helpers serve the other tests, so they set up the system
 * the way a phone would.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * The phone, played by Robolectric: the README's start command. It starts the app (or the
 * keyboard on a text field) as Android would and prints and saves what the screen shows. The tests
 * use its helpers to do the host's part the same way.
 *
 * System properties: host.activity (a class of the app; default the launcher), host.extras
 * ("name=value,..."), host.keyboard ("enabled", "chosen" or unset), host.type (start the keyboard
 * on a text field and touch the keys of this text), host.lang (the keyboard's language id, 0-3),
 * host.png (where the picture goes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Urdu_Phone_Host {
    /**
     * Used to build launch intents and to stop launch at the first intent that leaves the app.
     */
    static final String PACKAGE = "taltavo.TextToSpeech.Urdu_Keyboard";

    @Test
    public void start() throws Exception {
        // An unset property becomes "", which leaves our keyboard disabled.
        keyboardInSystem(System.getProperty("host.keyboard", ""));
        String png = System.getProperty("host.png", "target/host/screen.png");
        String type = System.getProperty("host.type");
        View screen;
        if (type != null) {
            // The languages as the app's home screen leaves them, the current one chosen by host.lang.
            int lang = Integer.parseInt(System.getProperty("host.lang", "0"));
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("SelectedLanguages", "[\"Urdu.0\",\"English.1\",\"English(AZERTY).2\",\"English(QWERTZ).3\"]")
                    .putInt("CurrLang", lang).putInt("SelectLang", lang).commit();
            Input_Method_IME ime = startKeyboard();
            type(ime, type);
            System.out.println("Field: " + field(ime).getText());
            // The key view's grandparent is the whole input view added by startKeyboard, and that
            // is what gets printed and drawn.
            screen = (View) ime.kv.getParent().getParent();
        } else {
            String name = System.getProperty("host.activity", "Urdu_Splash_Activity");
            Intent intent = new Intent().setClassName(PACKAGE, PACKAGE + "." + name);
            // Parses pairs such as "a=true,b=x" into a boolean extra a and a string extra b.
            // Entries without "=" are skipped, and the split limit of 2 keeps any further "="
            // inside the value.
            for (String extra : System.getProperty("host.extras", "").split(",")) {
                if (extra.contains("=")) {
                    String[] pair = extra.split("=", 2);
                    if (pair[1].equals("true") || pair[1].equals("false")) {
                        intent.putExtra(pair[0], Boolean.parseBoolean(pair[1]));
                    } else {
                        intent.putExtra(pair[0], pair[1]);
                    }
                }
            }
            // The printed screen is the last app activity in the chain, not the one named in
            // host.activity.
            Activity activity = launch(intent);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            screen = activity.getWindow().getDecorView();
        }
        StringBuilder texts = new StringBuilder();
        visibleTexts(screen, texts);
        System.out.println("Texts:" + texts);
        savePng(screen, new File(png));
        System.out.println("Picture: " + new File(png).getAbsolutePath());
    }

    /** "enabled": the keyboard is enabled in the system settings; "chosen": also the current one. */
    static void keyboardInSystem(String state) {
        Context context = RuntimeEnvironment.getApplication();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Another input method is always enabled, so the enabled list is never empty.
        InputMethodInfo other = new InputMethodInfo("com.android.inputmethod.latin", "com.android.inputmethod.latin.LatinIME", "Latin", null);
        InputMethodInfo ours = new InputMethodInfo(PACKAGE, Input_Method_IME.class.getName(), "Urdu", null);
        // Any non-empty state, not just "enabled", adds our keyboard to the enabled list.
        shadowOf(imm).setEnabledInputMethodInfoList(state.isEmpty() ? Arrays.asList(other) : Arrays.asList(other, ours));
        // Only "chosen" makes our keyboard the default input method; every other state leaves the
        // other keyboard as the default.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                (state.equals("chosen") ? new ComponentName(PACKAGE, Input_Method_IME.class.getName())
                        : new ComponentName("com.android.inputmethod.latin", "com.android.inputmethod.latin.LatinIME")).flattenToString());
    }

    /** Starts the activity, then each activity of the app that it starts in turn, as a phone would. */
    static Activity launch(Intent intent) throws Exception {
        Activity activity = null;
        // The cap of five hops keeps two screens that start each other from looping forever.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            intent = shadowOf(activity).getNextStartedActivity();
            // The chain stops at intents with no component, such as a Settings action, and at
            // activities of other packages.
            if (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(PACKAGE))) {
                intent = null;
            }
        }
        return activity;
    }

    static void idle() {
        // Advances the main looper by two seconds of simulated time, so delayed posts such as
        // splash timers within that window run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Starts the keyboard on a text field of a plain activity, as Android does when it gets focus. */
    static Input_Method_IME startKeyboard() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText field = new EditText(host);
        root.addView(field);
        host.setContentView(root);
        // setupService runs the service's onCreate before the input view is created.
        Input_Method_IME ime = Robolectric.setupService(Input_Method_IME.class);
        EditorInfo info = new EditorInfo();
        // The connection must be bound before onCreateInputView and onStartInputView are called,
        // because they read it.
        bind(ime, field, info);
        // The input view goes into the same vertical layout, after the field, which is the shape
        // that field() relies on.
        root.addView(ime.onCreateInputView());
        ime.onStartInputView(info, false);
        idle();
        return ime;
    }

    /** Hands the keyboard the field's input connection. */
    static void bind(Input_Method_IME ime, EditText field, EditorInfo info) {
        InputConnection connection = field.onCreateInputConnection(info);
        // doStartInput is the hidden InputMethodService method that gives the service its
        // connection and editor info. The false is its restarting argument.
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, ime, "doStartInput",
                ClassParameter.from(InputConnection.class, connection), ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
    }

    static EditText field(Input_Method_IME ime) {
        // Walks up from the key view to the input view, then to the root layout, whose first child
        // is the EditText added in startKeyboard.
        return (EditText) ((ViewGroup) ((View) ime.kv.getParent().getParent()).getParent()).getChildAt(0);
    }

    static Keyboard.Key key(Input_Method_IME ime, int code) {
        // Only the primary code of each key is compared. The search uses the current layout, so it
        // returns null when the layout has no such key.
        for (Keyboard.Key key : ime.keyboard.getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        return null;
    }

    /** A finger down and up at the middle of the key. */
    static void touch(Input_Method_IME ime, int code) {
        Keyboard.Key key = key(ime, code);
        // The key's centre is in keyboard coordinates, and slide adds the view padding.
        slide(ime, new float[][]{{key.x + key.width / 2f, key.y + key.height / 2f}});
    }

    /** A finger down at the first point, moving through the others, and up at the last. */
    static void slide(Input_Method_IME ime, float[][] points) {
        long time = SystemClock.uptimeMillis();
        // The "|| i == 1" makes a single point send both a DOWN and a MOVE, and the min clamps the
        // index for that case. With one point, events go out at t, t+20 and then t+40 for UP; with
        // three points, at t, t+20, t+40 and then t+80.
        for (int i = 0; i < points.length || i == 1; i++) {
            float[] point = points[Math.min(i, points.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            ime.kv.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action,
                    point[0] + ime.kv.getPaddingLeft(), point[1] + ime.kv.getPaddingTop(), 0));
        }
        float[] last = points[points.length - 1];
        ime.kv.dispatchTouchEvent(MotionEvent.obtain(time, time + points.length * 20 + 20, MotionEvent.ACTION_UP,
                last[0] + ime.kv.getPaddingLeft(), last[1] + ime.kv.getPaddingTop(), 0));
        // Lets the work that the key presses posted run before the next character is typed.
        idle();
    }

    /** Types the text key by key, with shift or the symbols keys where a character needs them. */
    static void type(Input_Method_IME ime, String text) {
        for (int c : text.codePoints().toArray()) {
            int plain = Character.toLowerCase(c);
            // When the lowercase key is not on the current layout, this presses shift, then the
            // mode key, then the mode key again. It checks before each press, so it stops on the
            // first layout that has the key.
            for (int code : new int[]{Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_MODE_CHANGE, Keyboard.KEYCODE_MODE_CHANGE}) {
                if (key(ime, plain) != null) {
                    break;
                }
                touch(ime, code);
            }
            // Shift is pressed only for characters that have case, when the wanted case differs
            // from the current shift state. For example, 'A' with shift off presses shift, and 'a'
            // with shift on presses it again. Digits and Urdu letters skip this step.
            if (Character.toUpperCase(c) != plain && (c != plain) != ime.isShifted) {
                touch(ime, Keyboard.KEYCODE_SHIFT);
            }
            touch(ime, plain);
        }
    }

    static void visibleTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE skips its whole subtree, including any children that are
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void savePng(View view, File file) throws Exception {
        // Bitmap.createBitmap rejects a width or height of 0, so an unlaid-out view still yields a
        // 1×1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
