/*
 * Builds a dialog in code with no window title: a vertical layout holding a padded white-text
 * title above a white list of the given strings. The setter methods return the dialog, so calls
 * can be chained before show(). List clicks go to an internal listener, which forwards them to
 * whatever OnOperItemClickL is set at the moment of the click.
 */
package easyurdu.urdu_keyboard.materialdesign.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import easyurdu.urdu_keyboard.materialdesign.utils.OnOperItemClickL;

/** A dialog with a coloured title over a list of items. */
public class NormalListDialog extends Dialog {
    final TextView titleView;
    final ListView listView;
    /**
     * Null until setOnOperItemClickL is called; while it is null, list clicks do nothing.
     */
    OnOperItemClickL onOperItemClickL;

    public NormalListDialog(Context context, String[] items) {
        super(context);
        // This has to come before setContentView, because Android rejects window features
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        // Padding is given in pixels and the text size in scaled pixels, so the title's spacing
        // does not follow screen density.
        titleView.setPadding(32, 24, 32, 24);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field is read at click time, so a listener set after construction still
                // receives clicks.
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        layout.addView(titleView);
        layout.addView(listView);
        setContentView(layout);
    }

    public NormalListDialog title(String title) {
        titleView.setText(title);
        return this;
    }

    public NormalListDialog titleBgColor(int color) {
        titleView.setBackgroundColor(color);
        return this;
    }

    /** The dialog fades in and out whatever name is given. */
    public NormalListDialog showAnim(String animation) {
        getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        return this;
    }

    public NormalListDialog dismissAnim(String animation) {
        // Applies the same window animation style as showAnim and likewise ignores its argument.
        return showAnim(animation);
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }
}
