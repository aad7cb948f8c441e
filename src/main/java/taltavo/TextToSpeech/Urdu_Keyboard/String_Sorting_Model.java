/*
 * Pairs a candidate prefix with the index of the input character it last used.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

public class String_Sorting_Model {

    String word;
    public int position;
    public String_Sorting_Model(String str, int pos){
        this.word = str;
        this.position = pos;
    }
}
