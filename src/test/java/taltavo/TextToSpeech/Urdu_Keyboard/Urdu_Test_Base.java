/*
 * Robolectric keeps the app's static state between tests, so before each test this base resets the
 * language list, the static values, the search and dictionary flags and the loaded ad ids, and
 * disables the keyboard. Subclasses also get helpers to bring the network up, to poll for work
 * from background threads and to follow a started activity.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.Callable;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;

/** Robolectric keeps the app's statics from one test to the next: each test starts from the saved settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class Urdu_Test_Base {
    Application app;

    @Before
    public void resetApp() {
        app = RuntimeEnvironment.getApplication();
        // The list is emptied before setStaticVariables so languages from an earlier test do not
        // carry over.
        Urdu_All_Utils_Value.langueges.clear();
        Urdu_All_Utils_Value.setStaticVariables(app);
        Urdu_All_Utils_Value.isDictionaryLoad = false;
        Urdu_All_Utils_Value.isSearchOpen = false;
        // With the ad unit cleared, a test that goes through the splash screen must load the ids
        // again.
        Save_CallingADSID.addsUnit = null;
        Urdu_Phone_Host.keyboardInSystem("");
    }

    /** Wi-Fi is up, so the screens ask for ads. */
    void online() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network a Wi-Fi transport, which is what the app's online check finds.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until the condition holds, for work done on background threads. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Checks at most 500 times, 20 ms apart, for about ten seconds. It returns quietly on
        // timeout, so the caller must assert afterwards.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The activity that the given one started, started in turn. */
    static <T extends Activity> T next(Activity activity, Class<T> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails the test if the wrong screen was started, before building it.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(expected, intent).setup().get();
        Urdu_Phone_Host.idle();
        return started;
    }
}
