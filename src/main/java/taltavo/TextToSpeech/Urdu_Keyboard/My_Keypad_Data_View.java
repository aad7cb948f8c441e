/*
 * Loads a keyboard layout, gives every key one height derived from a target keyboard height, and
 * restacks the rows so each row starts below the previous one. Each row gets a quarter of the
 * target height, or a fifth for CurrentLang 21, 37 or 44 when set is 0. setkeyBoardHeight repeats
 * this split for a new height.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.util.Log;

import java.util.List;

public class My_Keypad_Data_View extends Keyboard {
        int keyboardHeight;
        int mKeyHeight;
        int mVerticleGap;
        int lastHeight;
        int set;
        int margin;

        public My_Keypad_Data_View(Context context, int xmlLayoutResId) {
            super(context, xmlLayoutResId);
            set = 0;
            // Taken before rescaling, so it holds the previous key height plus the vertical gap.
            lastHeight = getKeyHeight() + getVerticalGap();
            mKeyHeight = getKeyHeight();
            // Restacks with the layout's own key height; keyboardHeight stays 0 here, so getHeight
            // returns 0 until setkeyBoardHeight is called.
            setKeyHeight(mKeyHeight);

        }

        public My_Keypad_Data_View(Context context, int xmlLayoutResId, int newKeyboardHeight, int set1) {
            super(context, xmlLayoutResId);
            set = set1;
            keyboardHeight = newKeyboardHeight;
            // Example: 810 gives rows of 162 for CurrentLang 21, 37 or 44 and 202 otherwise, with
            // integer division dropping the remainder.
            if (set1==0) {
                if(Urdu_All_Utils_Value.CurrentLang == 21 | Urdu_All_Utils_Value.CurrentLang == 37 | Urdu_All_Utils_Value.CurrentLang == 44 ){
                    mKeyHeight = keyboardHeight/5;

                } else {

                    mKeyHeight = keyboardHeight/4;
                }
            } else {
                mKeyHeight = newKeyboardHeight/4;
            }

            lastHeight = getKeyHeight() + getVerticalGap();
            setKeyHeight(mKeyHeight);
        }

        void setkeyBoardHeight(int newKeyboardHeight) {
            keyboardHeight = newKeyboardHeight;
            if (set == 0) {
                if(Urdu_All_Utils_Value.CurrentLang == 21 | Urdu_All_Utils_Value.CurrentLang == 37 | Urdu_All_Utils_Value.CurrentLang == 44 ){
                    mKeyHeight = keyboardHeight/5;

                } else {

                    mKeyHeight = keyboardHeight/4;
                }

            } else {
                mKeyHeight = newKeyboardHeight/4;
            }

            lastHeight = getKeyHeight() + getVerticalGap();
            setKeyHeight(mKeyHeight);
            getNearestKeys(0, 0);
        }

        public int getHeight() {
            return keyboardHeight;
        }

        /**
         * Keys with y 0 stay in the first row. Each higher y starts a new row at margin plus
         * mKeyHeight plus mVerticleGap. margin starts again from 0 on each call.
         */
        protected void setKeyHeight(int height) {
            // Example with mKeyHeight 200 and mVerticleGap 0: y values 0, 50, 50, 100 become 0,
            // 200, 200, 400. Keys must come in ascending y order, since i only tracks the last row
            // seen.
            int i = 0;
            margin = 0;
            for (final Keyboard.Key k : getKeys()) {
                k.height = height;
                if (k.y == 0) {
                    continue;
                }
                if (k.y - i> 0) {
                    Log.d("main", "k.y: " + k.y);

                    margin += (mKeyHeight + mVerticleGap);
                    i = k.y;
                }
                k.y = margin;
            }

            super.setKeyHeight(height);
        }

        /**
         * Returns the list index of the first key containing the point as a one-element array, or
         * an empty array when none does.
         */
        public int[] getNearestKeys(int x, int y) {
            final List<Keyboard.Key> keys = getKeys();
            final Keyboard.Key[] keysArray = keys.toArray(new Keyboard.Key[keys.size()]);
            int id = 0;
            for (final Keyboard.Key k : keysArray) {
                if (k.isInside(x, y)) {
                    return new int[] { id };
                }
                id++;
            }
            return new int[0];
        }
    }
