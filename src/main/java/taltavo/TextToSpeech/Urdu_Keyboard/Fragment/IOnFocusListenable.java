package taltavo.TextToSpeech.Urdu_Keyboard.Fragment;

/**
 * Fragments get no window focus callbacks of their own, so a host must call this.
 */
public interface IOnFocusListenable {
    //This interface is used to know when any window is focused
    public void onWindowFocusChanged(boolean hasFocus);
}
