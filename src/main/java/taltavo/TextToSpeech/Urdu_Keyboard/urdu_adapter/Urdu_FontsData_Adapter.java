/*
 * Lists the selectable fonts, drawing each name in its own typeface, with a check box on the row
 * whose position equals Urdu_All_Utils_Value.CurrentFontStyle. Position 0 uses the system default
 * font. Every other position loads the asset path at the same index of fontCollectionFromAsset, so
 * that array must line up with the name list. Tapping a row or its check box saves the position
 * under CurrFontStyle in the default shared preferences, updates the global, resets
 * flg_lang_change and redraws the list so that only the new choice is checked.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import taltavo.TextToSpeech.Urdu_Keyboard.R;
import taltavo.TextToSpeech.Urdu_Keyboard.Urdu_All_Utils_Value;

public class Urdu_FontsData_Adapter extends BaseAdapter {
	private Context mContext = null;
	private ArrayList<String> fontsNameArrayList = null;
	private LayoutInflater infalter;
	private SharedPreferences prefs;
	private SharedPreferences.Editor edit;
	private Typeface typeface;

	public Urdu_FontsData_Adapter(Context c, ArrayList<String> fontNames) {
		mContext = c;
		fontsNameArrayList = fontNames;
		prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		edit = prefs.edit();
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return fontsNameArrayList.size();
	}

	public String getItem(int position) {
		return fontsNameArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View vi, ViewGroup parent) {
		ViewHolder holder;
		if (vi == null) {
			vi = infalter.inflate(R.layout.urdu_font_item_view, null);

			holder = new ViewHolder();
			holder.Mediumtext = (TextView) vi.findViewById(R.id.urd_textlang);
			holder.checkbox = (CheckBox) vi
					.findViewById(R.id.urd_langselection);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		if (position == 0) {
			holder.Mediumtext.setTypeface(Typeface.DEFAULT);
		} else {
			// A typeface is created from assets on each bind of a non-default row; for example,
			// position 2 loads fontCollectionFromAsset[2]. The shared typeface field therefore
			// holds the font of whichever row was bound last.
			typeface = Typeface.createFromAsset(mContext.getAssets(),
					Urdu_All_Utils_Value.fontCollectionFromAsset[position]);
			holder.Mediumtext.setTypeface(typeface);
		}
		holder.Mediumtext.setText(fontsNameArrayList.get(position));

		// Both states are set explicitly because a recycled row may arrive with its check box
		// already checked.
		if (Urdu_All_Utils_Value.CurrentFontStyle == position) {
			holder.checkbox.setChecked(true);
		} else {
			holder.checkbox.setChecked(false);
		}
		holder.checkbox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Urdu_All_Utils_Value.flg_lang_change = 0;
				edit.putInt("CurrFontStyle", position);
				// apply saves in the background and is used when isUpHoneycomb is set; otherwise
				// commit writes before returning.
				if (Urdu_All_Utils_Value.isUpHoneycomb) {
					edit.apply();
				} else {
					edit.commit();
				}
				Urdu_All_Utils_Value.CurrentFontStyle=position;
				notifyDataSetChanged();
			}
		});
		// The whole row repeats the check box handler, so a tap anywhere on the row selects the
		// font.
		vi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Urdu_All_Utils_Value.flg_lang_change = 0;
				edit.putInt("CurrFontStyle", position);
				if (Urdu_All_Utils_Value.isUpHoneycomb) {
					edit.apply();
				} else {
					edit.commit();
				}
				Urdu_All_Utils_Value.CurrentFontStyle=position;
				notifyDataSetChanged();
			}
		});
		// Rows alternate backgrounds: even positions (0, 2, 4) get the item drawable, and odd
		// positions are cleared to transparent so that a recycled view loses any stripe it had.
		if (position % 2 == 0) {
			vi.setBackgroundResource(R.drawable.ursetting_item_bg);
		} else {
			vi.setBackgroundColor(Color.TRANSPARENT);
		}


		return vi;
	}
	private static class ViewHolder {
		CheckBox checkbox;
		TextView Mediumtext;
	}
}
