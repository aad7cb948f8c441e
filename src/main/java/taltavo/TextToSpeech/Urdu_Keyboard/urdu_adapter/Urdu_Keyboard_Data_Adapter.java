/*
 * Lists keyboard languages. Each entry holds a display name and a numeric language id separated by
 * its last '.', for example "Urdu (Phonetic).12". A row shows the text before that dot and is
 * highlighted when its position equals Urdu_All_Utils_Value.selectedLang. A tap stores the
 * position and the parsed id in globals, derives selectLangName, asks the input method to switch
 * keyboards, saves both numbers to the default shared preferences and redraws the list.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import taltavo.TextToSpeech.Urdu_Keyboard.Input_Method_IME;
import taltavo.TextToSpeech.Urdu_Keyboard.R;
import taltavo.TextToSpeech.Urdu_Keyboard.Urdu_All_Utils_Value;

public class Urdu_Keyboard_Data_Adapter extends BaseAdapter {

	Context mContext = null;
	ArrayList<String> langNameArrayList;
	private LayoutInflater infalter;
	SharedPreferences prefs;
	SharedPreferences.Editor edit;

	public Urdu_Keyboard_Data_Adapter(Context c, ArrayList<String> Lang) {
		mContext = c;
		langNameArrayList = Lang;
		prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		edit = prefs.edit();
		infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	static class ViewHolder {
		protected TextView Mediumtext;
	}

	public int getCount() {
		return langNameArrayList.size();
	}

	public String getItem(int position) {
		return langNameArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View vi, ViewGroup parent) {
		ViewHolder holder;
		if (vi == null) {
			vi = infalter.inflate(R.layout.urdu_keypad_language_item_view,null);
			holder = new ViewHolder();
			holder.Mediumtext = (TextView) vi.findViewById(R.id.urd_textlang);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		// Every entry must contain a '.': without one, lastIndexOf returns -1 and substring(0, -1)
		// throws.
		holder.Mediumtext.setText(langNameArrayList.get(position).substring(
				0, langNameArrayList.get(position).lastIndexOf(".")));
		if (Urdu_All_Utils_Value.selectedLang == position) {
			vi.setBackgroundResource(R.drawable.urpatti_bg_selected);
		} else {
			vi.setBackgroundResource(R.drawable.urpatti_bg_unselected);
		}

		vi.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View v) {

				// All three globals are updated before SetSelectKeyBoard runs, so that call sees
				// the new selection. Integer.parseInt throws if the text after the dot is not a
				// whole number.
				Urdu_All_Utils_Value.selectedLang = position;

				// the language id follows the last '.' of the entry
				Urdu_All_Utils_Value.CurrentLang = Integer
						.parseInt(langNameArrayList.get(position).substring(
								langNameArrayList.get(position).lastIndexOf(".") + 1,
								langNameArrayList.get(position).length()));
				setSelectLangName(langNameArrayList.get(position).toString());
				((Input_Method_IME) Input_Method_IME.ims).SetSelectKeyBoard();
				// Both numbers are written in one commit, which saves before returning.
				edit.putInt("CurrLang", Urdu_All_Utils_Value.CurrentLang);
				edit.putInt("SelectLang", Urdu_All_Utils_Value.selectedLang);
				edit.commit();
				Log.w("SelectLang", "" + Urdu_All_Utils_Value.selectedLang);
				Log.w("CurrLang", "" + Urdu_All_Utils_Value.CurrentLang);
				notifyDataSetChanged();
			}
		});
		return vi;
	}

	/**
	 * Keeps the text before the first '(' when there is one, otherwise the text before the first
	 * '.'. For example, "Urdu (Phonetic).12" gives "Urdu " with its trailing space, and "Urdu.3"
	 * gives "Urdu".
	 */
	private void setSelectLangName(String langName) {
		if (langName.contains("(")) {
			Urdu_All_Utils_Value.selectLangName = langName.substring(0,langName.indexOf("(", 0));
		} else {
			Urdu_All_Utils_Value.selectLangName = langName.substring(0,langName.indexOf(".", 0));
		}
	}
}
