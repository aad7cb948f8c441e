/*
 * Draws a keyboard view that first does the standard KeyboardView rendering, then paints each
 * ordinary key's label again in a bold, white, centered font. The font comes from the shared
 * Urdu_All_Utils_Value setting. Both constructors fill the same fields and then call init, which
 * sets up the Paint once; onDraw reuses that Paint on every frame. Labels are overlaid only when
 * the current keyboard has exactly 16 keys. The draw loop also records the done key's y and a key
 * size in fields.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.util.List;

public class Editor_View_Keyboard extends KeyboardView {
        int[] previewRes;
        String[] numbers;
        Context context;
        List<Keyboard.Key> keys;
        List<Keyboard.Key> totalkey;
        int keyX;
        int keyY;
        int keywidth;
        int KeyHeight;
        Typeface fontstyle;

        Paint newpaint;

        public Editor_View_Keyboard(Context context, AttributeSet attrs) {
            super(context, attrs);
            keys = null;
            totalkey = null;
            keywidth = 0;
            KeyHeight = 0;
            fontstyle = null;

            newpaint =new Paint();

            // Ten digit strings then sixteen symbol strings, 26 in all; the second constructor
            // fills the same values, so a change here must be made in both.
            this.numbers = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "@", "#", "$", "&", "*", "-", "+", "(", ")", "!","\"", "'", ":", ";", "/", "?"};
            this.previewRes = new int[]{R.layout.urdu_preview, R.layout.urdu_preview1, R.layout.urdu_preview2, R.layout.urdu_preview3, R.layout.urdu_preview4, R.layout.urdu_preview5, R.layout.urdu_preview6};
            this.context = context;
            // init must run last because it configures newpaint, which is created just above.
            init();
        }

        public Editor_View_Keyboard(Context context) {
            super(context, null);
            keys = null;
            totalkey = null;
            keywidth = 0;
            KeyHeight = 0;
            fontstyle = null;
            newpaint =new Paint();
            this.numbers = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "@", "#", "$", "&", "*", "-", "+", "(", ")", "!","\"", "'", ":", ";", "/", "?"};
            this.previewRes = new int[]{R.layout.urdu_preview, R.layout.urdu_preview1, R.layout.urdu_preview2, R.layout.urdu_preview3, R.layout.urdu_preview4, R.layout.urdu_preview5, R.layout.urdu_preview6};

            this.context = context;
            init();
        }

        public void init() {

            // The font is read from the shared setting only here, so a view built earlier keeps
            // its font after CurrentFontStyle changes. Style 0 uses the bold system default; any
            // other value indexes fontCollectionFromAsset, so it must be in range and name an
            // existing asset, or createFromAsset fails.
            if(Urdu_All_Utils_Value.CurrentFontStyle==0)
            {
                Typeface tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                newpaint.setTypeface(tf);

            }
            else
            {
                this.fontstyle = Typeface.createFromAsset(getContext().getAssets(), Urdu_All_Utils_Value.fontCollectionFromAsset[Urdu_All_Utils_Value.CurrentFontStyle]);
                Typeface tf = Typeface.create(fontstyle, Typeface.BOLD);
                newpaint.setTypeface(tf);
            }


            // Center alignment makes the x given to drawText the middle of the text, which onDraw
            // relies on to center labels on keys.
            newpaint.setTextAlign(Paint.Align.CENTER);
            newpaint.setColor(Color.WHITE);
            newpaint.setStrokeWidth(1.0f);
            newpaint.setStyle(Paint.Style.FILL);
            newpaint.setAntiAlias(true);

        }

        public void onDraw(Canvas canvas) {

            // Base keys are painted first so the labels drawn below land on top of them.
            super.onDraw(canvas);
            // Keys are fetched on every draw so a newly set keyboard is picked up; a keyboard must
            // be set before the view draws, since getKeyboard() is dereferenced.
            keys = getKeyboard().getKeys();
            totalkey = getKeyboard().getKeys();

            for (Keyboard.Key key : keys) {
                if (key.label != null) {

                    // Shift, space (32), delete and -978903 keep only the base rendering. Every
                    // key must have at least one code, because codes[0] is read.
                    if (key.codes[0] != -978903 && key.codes[0] != Keyboard.KEYCODE_SHIFT && key.codes[0] != 32 && key.codes[0] != Keyboard.KEYCODE_DELETE) {
                        // For the done key only its y is recorded; no label is drawn for it.
                        if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                            this.keyY = key.y;
                        } else {
                            // Recorded for each ordinary key even when nothing is drawn, so these
                            // hold the size of the last one visited.
                            keywidth = key.width;
                            KeyHeight = key.height;
                            // Example: a key at x 100, y 0, width 80, height 120 gets its label
                            // centered at x 140 with baseline 60 plus the text_top_margin1
                            // dimension; the int casts drop any fraction of the dimensions.
                            if (keys.size() == 16) {
                                newpaint.setTextSize((int) getResources().getDimension(R.dimen.key_text_size_editor));
                                canvas.drawText(key.label.toString(), key.x + (key.width / 2), ((key.y + (key.height / 2)) + ((int) getResources().getDimension(R.dimen.text_top_margin1))), newpaint);
                            }

                        }

                    }
                }
            }


        }

        /**
         * Reads the shared CurrentLang on each call and returns true for 25 fixed language
         * indexes, from 0 up to 42.
         */
        private boolean isdrawText() {
            return Urdu_All_Utils_Value.CurrentLang == 0 || Urdu_All_Utils_Value.CurrentLang == 1 || Urdu_All_Utils_Value.CurrentLang == 2 || Urdu_All_Utils_Value.CurrentLang == 5 || Urdu_All_Utils_Value.CurrentLang == 6
                    || Urdu_All_Utils_Value.CurrentLang == 7 || Urdu_All_Utils_Value.CurrentLang == 8 || Urdu_All_Utils_Value.CurrentLang == 9 || Urdu_All_Utils_Value.CurrentLang == 10 || Urdu_All_Utils_Value.CurrentLang == 11
                    || Urdu_All_Utils_Value.CurrentLang == 12 || Urdu_All_Utils_Value.CurrentLang == 18 || Urdu_All_Utils_Value.CurrentLang == 19 || Urdu_All_Utils_Value.CurrentLang == 20 || Urdu_All_Utils_Value.CurrentLang == 24
                    || Urdu_All_Utils_Value.CurrentLang == 25 || Urdu_All_Utils_Value.CurrentLang == 26 || Urdu_All_Utils_Value.CurrentLang == 28 || Urdu_All_Utils_Value.CurrentLang == 29 || Urdu_All_Utils_Value.CurrentLang == 30
                    || Urdu_All_Utils_Value.CurrentLang == 33 || Urdu_All_Utils_Value.CurrentLang == 34 || Urdu_All_Utils_Value.CurrentLang == 35 || Urdu_All_Utils_Value.CurrentLang == 36 || Urdu_All_Utils_Value.CurrentLang == 42;
        }


        /**
         * Same check against a different set of 24 indexes, from 0 up to 45.
         */
        private boolean hasSmallChar() {
            return Urdu_All_Utils_Value.CurrentLang == 0 || Urdu_All_Utils_Value.CurrentLang == 1 || Urdu_All_Utils_Value.CurrentLang == 2 || Urdu_All_Utils_Value.CurrentLang == 5 || Urdu_All_Utils_Value.CurrentLang == 6
                    || Urdu_All_Utils_Value.CurrentLang == 7 || Urdu_All_Utils_Value.CurrentLang == 9 || Urdu_All_Utils_Value.CurrentLang == 13 || Urdu_All_Utils_Value.CurrentLang == 15 || Urdu_All_Utils_Value.CurrentLang == 18
                    || Urdu_All_Utils_Value.CurrentLang == 19 || Urdu_All_Utils_Value.CurrentLang == 20 || Urdu_All_Utils_Value.CurrentLang == 22 || Urdu_All_Utils_Value.CurrentLang == 24 || Urdu_All_Utils_Value.CurrentLang == 25
                    || Urdu_All_Utils_Value.CurrentLang == 28 || Urdu_All_Utils_Value.CurrentLang == 29 || Urdu_All_Utils_Value.CurrentLang == 30 || Urdu_All_Utils_Value.CurrentLang == 34 || Urdu_All_Utils_Value.CurrentLang == 36
                    || Urdu_All_Utils_Value.CurrentLang == 41 || Urdu_All_Utils_Value.CurrentLang == 42 || Urdu_All_Utils_Value.CurrentLang == 43 || Urdu_All_Utils_Value.CurrentLang == 45;
        }

    }
