/*
 * Supplies a row of buttons, one per entry in the given name list, for a list or grid view. Each
 * button's background is chosen by its position, and a tap passes that position to gridLayoutClick
 * on the running input method. The names are counted and returned by getItem, but getView does not
 * set any button text from them.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

import taltavo.TextToSpeech.Urdu_Keyboard.Input_Method_IME;
import taltavo.TextToSpeech.Urdu_Keyboard.R;

public class HorizontalListAdapter extends BaseAdapter {
	private Context mContext = null;
	private ArrayList<String> buttonNameArrayList = null;
	private LayoutInflater infalter;

	public HorizontalListAdapter(Context c, ArrayList<String> buttonNames) {
		mContext = c;
		buttonNameArrayList = buttonNames;
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return buttonNameArrayList.size();
	}

	public String getItem(int position) {
		return buttonNameArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Recycles views through the ViewHolder tag. A new view is inflated and its button is looked
	 * up only once; later binds reuse the stored reference.
	 */
	public View getView(final int position, View vi, ViewGroup parent) {
		ViewHolder holder;
		if (vi == null) {
			vi = infalter.inflate(R.layout.urdu_cutom_grid_item, null);
			holder = new ViewHolder();
			holder.btn = (Button) vi
					.findViewById(R.id.urd_GridItemButton);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		// Only positions 0 to 4 get a drawable. A recycled view bound at position 5 or higher
		// keeps whatever background it had at its earlier position.
		switch (position) {
		case 0:
			holder.btn.setBackgroundResource(R.drawable.urlay1);
			break;
		case 1:
			holder.btn.setBackgroundResource(R.drawable.urlay2);
			break;
		case 2:
			holder.btn.setBackgroundResource(R.drawable.urlay3);
			break;
		case 3:
			holder.btn.setBackgroundResource(R.drawable.urlay4);
			break;
		case 4:
			holder.btn.setBackgroundResource(R.drawable.urlay5);
			break;
		}
		// The listener is set again on every bind so that a recycled button reports its current
		// position rather than the one it was built for. The cast requires Input_Method_IME.ims to
		// hold an Input_Method_IME.
		holder.btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				((Input_Method_IME) Input_Method_IME.ims).gridLayoutClick(position);
			}
		});
		return vi;
	}

	static private class ViewHolder {
		Button btn;
	}
}
