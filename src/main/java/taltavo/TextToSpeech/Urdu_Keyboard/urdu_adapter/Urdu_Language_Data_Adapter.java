package taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;

import taltavo.TextToSpeech.Urdu_Keyboard.R;
import taltavo.TextToSpeech.Urdu_Keyboard.Urdu_All_Utils_Value;

/**
 * Lists language names with one checkbox per row. The selection is kept in
 * Urdu_All_Utils_Value.langueges as entries of the form name + "." + row position, for example
 * "Urdu.3".
 */
public class Urdu_Language_Data_Adapter extends BaseAdapter {

	private Context mContext = null;
	private ArrayList<String> langNameArrayList;
	private SharedPreferences prefs;
	private SharedPreferences.Editor edit;
	private LayoutInflater infalter;

	public Urdu_Language_Data_Adapter(Context c, ArrayList<String> Lang) {
		mContext = c;
		langNameArrayList = Lang;
		prefs = PreferenceManager.getDefaultSharedPreferences(c);
		edit = prefs.edit();
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {

			holder = new ViewHolder();

			convertView = infalter.inflate(R.layout.urdu_language_item_view,
					null);

			holder.Mediumtext = (TextView) convertView
					.findViewById(R.id.urd_textlang);

			holder.checkbox = (CheckBox) convertView
					.findViewById(R.id.urd_langselection);

			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// The check state is set on every bind because a recycled row still carries the previous
		// row's state.
		holder.Mediumtext.setText(langNameArrayList.get(position));

		// set Checkbox background to check box which have pressed before
		if (Urdu_All_Utils_Value.langueges.contains(langNameArrayList
				.get(position) + "." + position)) {
			holder.checkbox.setChecked(true);
		} else {
			holder.checkbox.setChecked(false);
		}

		// The listener is set again on each bind so it uses this row's position and holder. A
		// CheckBox has already toggled by the time onClick runs, so isChecked() gives the new
		// state.
		holder.checkbox.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Urdu_All_Utils_Value.flg_lang_change = 0;

				// add checked keyboard language
				if (holder.checkbox.isChecked()) {
					Urdu_All_Utils_Value.langueges.add(langNameArrayList
							.get(position) + "." + position);
				} else {
					// do not unchecked to all check box
					if (holder.checkbox.isChecked() == false) {

						// check for current language have atleast one keyboard
						if (Urdu_All_Utils_Value.langueges.size() > 1) {

							// remove language which have keyboard
							Urdu_All_Utils_Value.langueges
									.remove(langNameArrayList.get(position)
											+ "." + position);

						} else {
							// check check box if this check box is last
							holder.checkbox.setChecked(true);
						}
					}
				}

				// call language adapter set in utill
				Urdu_All_Utils_Value.setLangAdapter(mContext);
				// s get data for last language selected

				if (Urdu_All_Utils_Value.langueges.size() == 1) {

					Urdu_All_Utils_Value.flg_lang_change = 0;
				}
				// s is the text after the last "." of the newest entry, which is a row position.
				// For example, "Urdu.3" gives "3" and CurrentLang becomes 3. The size check above
				// never removes the only remaining entry.
				String s = Urdu_All_Utils_Value.langueges.get(Urdu_All_Utils_Value.langueges.size() - 1)
						.substring(
								Urdu_All_Utils_Value.langueges.get(Urdu_All_Utils_Value.langueges.size() - 1).lastIndexOf(".") + 1,
								Urdu_All_Utils_Value.langueges.get(Urdu_All_Utils_Value.langueges.size() - 1).length());

				Urdu_All_Utils_Value.CurrentLang = Integer.parseInt(s);
				// This is an index into the selection list, not a row position.
				Urdu_All_Utils_Value.selectedLang = Urdu_All_Utils_Value.langueges.size() - 1;

				// set name foe keyboard sellected name
				setSelectLangName(Urdu_All_Utils_Value.langueges.get(Urdu_All_Utils_Value.langueges.size() - 1));

				 Urdu_All_Utils_Value.flg_lang_change = 0;
				 // The flag is always 0 here, so "layout" is always stored as 0.
				 edit.putInt("layout",Urdu_All_Utils_Value.flg_lang_change);
				// save data for languages selected
				edit.putString("SelectedLanguages",new JSONArray(Urdu_All_Utils_Value.langueges).toString());
				edit.putInt("CurrLang", Integer.parseInt(s));
				edit.putInt("SelectLang", Urdu_All_Utils_Value.selectedLang);
				
				
					// apply() writes in the background, while commit() blocks until the write
					// finishes.
					if (Urdu_All_Utils_Value.isUpHoneycomb)
						edit.apply();
					else
						edit.commit();
				 
			}
		});

		// alternate row background
		if (position % 2 == 0) {
			// Both branches set a background so recycled rows do not keep the other stripe.
			convertView.setBackgroundResource(R.drawable.ursetting_item_bg);
		} else {

			convertView.setBackgroundColor(Color.TRANSPARENT);
		}

		// set onclick ot row
		convertView.setOnClickListener(new View.OnClickListener() {

			// A row click does not reach the checkbox, so this handler toggles it by hand. It then
			// runs the same steps as the checkbox listener.
			public void onClick(View v) {

				Urdu_All_Utils_Value.flg_lang_change = 0;

				// add checked keyboard language
				if (!holder.checkbox.isChecked()) {

					Urdu_All_Utils_Value.langueges.add(langNameArrayList.get(position) + "." + position);
					holder.checkbox.setChecked(true);
				} else {
					if (holder.checkbox.isChecked() == true) {
						// The box is unchecked first and checked again if this was the last
						// selected language.
						holder.checkbox.setChecked(false);
						// check for current language have atleast one keyboard
						if (Urdu_All_Utils_Value.langueges.size() > 1) {

							// remove language which have keyboard
							Urdu_All_Utils_Value.langueges
									.remove(langNameArrayList.get(position)
											+ "." + position);

						} else {
							// check check box if this check box is last
							holder.checkbox.setChecked(true);
						}
					}
				}

				// call language adapter set in utill
				Urdu_All_Utils_Value.setLangAdapter(mContext);
				// s get data for last language selected

				if (Urdu_All_Utils_Value.langueges.size() == 1) {

					Urdu_All_Utils_Value.flg_lang_change = 0;
				}
				String s = Urdu_All_Utils_Value.langueges.get(Urdu_All_Utils_Value.langueges.size() - 1)
						.substring(
								Urdu_All_Utils_Value.langueges.get(Urdu_All_Utils_Value.langueges.size() - 1).lastIndexOf(".") + 1,
								Urdu_All_Utils_Value.langueges.get(Urdu_All_Utils_Value.langueges.size() - 1).length());

				Urdu_All_Utils_Value.CurrentLang = Integer.parseInt(s);
				Urdu_All_Utils_Value.selectedLang = Urdu_All_Utils_Value.langueges.size() - 1;

				// set name foe keyboard sellected name
				setSelectLangName(Urdu_All_Utils_Value.langueges.get(Urdu_All_Utils_Value.langueges.size() - 1));

				 Urdu_All_Utils_Value.flg_lang_change = 0;
				 edit.putInt("layout",Urdu_All_Utils_Value.flg_lang_change);
				// save data for languages selected
				edit.putString("SelectedLanguages",new JSONArray(Urdu_All_Utils_Value.langueges).toString());
				edit.putInt("CurrLang", Integer.parseInt(s));
				edit.putInt("SelectLang", Urdu_All_Utils_Value.selectedLang);
				
				
				if (Urdu_All_Utils_Value.isUpHoneycomb)
					edit.apply();
				else
					edit.commit();
			}
		});

		return convertView;
	}

	/*
	 * Call when select language from keyboard ger name of language
	 */
	private void setSelectLangName(String langName) {
		// Keeps the text before the first "(" or, if there is none, before the first ".". For
		// example, "Urdu (Pakistan).2" gives "Urdu " with a trailing space.
		Urdu_All_Utils_Value.selectLangName = langName.contains("(") ? langName.substring(0, langName.indexOf("(", 0)) : langName.substring(0, langName.indexOf(".", 0));
	}

	// view holder to find id of the view only once
	private static class ViewHolder {
		TextView Mediumtext;
		CheckBox checkbox;
	}
}
