/*
 * Builds a colour dialog in code: a swatch sits above three sliders, for red, green and blue, each
 * running from 0 to 255. Every slider move repaints the swatch from all three sliders with one
 * fixed alpha. OK hands that same value to the listener.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.colorPicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A colour picker: red, green and blue sliders under a swatch of the colour, starting from the
 * given colour. OK reports the colour to onOk, Cancel calls onCancel.
 */
public class ColorPickerDialog {
    /**
     * The callback for the two buttons; onOk receives the colour as an ARGB int.
     */
    public interface OnAmbilWarnaListener {
        void onOk(ColorPickerDialog dialog, int color);

        void onCancel(ColorPickerDialog dialog);
    }

    final AlertDialog dialog;
    final View swatch;
    /**
     * Indexes 0, 1 and 2 hold red, green and blue. They are added after the swatch, so the
     * layout's children 1 to 3 are these sliders.
     */
    final SeekBar[] channels = new SeekBar[3];

    /** supportsAlpha false keeps the colour opaque. */
    public ColorPickerDialog(Context context, int color, final boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        // Alpha is fixed once, here. For an input of 0x40FF0000 it is 0x40 with supportsAlpha and
        // 0xFF without, and the sliders never change it.
        final int alpha = supportsAlpha ? Color.alpha(color) : 0xFF;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        swatch = new View(context);
        layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        int[] start = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            // Progress is set before the listener is attached, so it causes no repaint; that is
            // why the swatch is painted once after the loop.
            channels[i].setProgress(start[i]);
            channels[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    swatch.setBackgroundColor(getColor(alpha));
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(channels[i]);
        }
        swatch.setBackgroundColor(getColor(alpha));
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(ColorPickerDialog.this, getColor(alpha));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(ColorPickerDialog.this);
                    }
                }).create();
    }

    /**
     * Reads the sliders' current values. With red and blue at 255, green at 0x80 and alpha 0xFF,
     * it returns 0xFFFF80FF.
     */
    int getColor(int alpha) {
        return Color.argb(alpha, channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
    }

    public void show() {
        dialog.show();
    }
}
