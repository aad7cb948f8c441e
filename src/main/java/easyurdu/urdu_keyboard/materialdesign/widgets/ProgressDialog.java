/*
 * Builds a dialog in code with no window title: a spinning ProgressBar and a text label sit side
 * by side, since the LinearLayout keeps its default horizontal orientation. The label takes the
 * colour int passed in, and all padding is in pixels.
 */
package easyurdu.urdu_keyboard.materialdesign.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A spinner beside a title in the given colour. */
public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context, String title, int color) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(new ProgressBar(context));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(color);
        titleView.setTextSize(18);
        titleView.setPadding(32, 0, 0, 0);
        layout.addView(titleView);
        setContentView(layout);
    }
}
