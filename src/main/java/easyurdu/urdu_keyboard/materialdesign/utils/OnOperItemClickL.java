/*
 * Receives NormalListDialog's list item clicks, with the parent, row view, position and row id
 * passed through unchanged.
 */
package easyurdu.urdu_keyboard.materialdesign.utils;

import android.view.View;
import android.widget.AdapterView;

/** Item clicks of NormalListDialog. */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
