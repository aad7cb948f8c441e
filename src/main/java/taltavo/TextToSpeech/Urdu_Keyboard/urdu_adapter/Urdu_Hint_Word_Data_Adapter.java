/*
 * Shows word suggestions as text cells drawn in the current font style, using the text color of
 * the theme number given at construction. A nested Filter picks the words that start with a typed
 * prefix, stores them in filteredDataArrayList, saves the trimmed query to
 * Urdu_All_Utils_Value.tempTemplateItem and asks the view to redraw. The width argument is divided
 * by three and kept.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import taltavo.TextToSpeech.Urdu_Keyboard.R;
import taltavo.TextToSpeech.Urdu_Keyboard.Urdu_All_Utils_Value;

public class Urdu_Hint_Word_Data_Adapter extends BaseAdapter {

	private Context mContext = null;
	private ArrayList<String> wordArrayList = null;
	private ArrayList<String> filteredDataArrayList = new ArrayList<String>();
	private LayoutInflater infalter;
	private int themeNo = 0;
	private int textwid;
	HintFilter hintFilter;
	private Typeface fontstyle;


	public Urdu_Hint_Word_Data_Adapter(Context c, ArrayList<String> words,
			int CurrentTheme, int wid) {
		mContext = c;
		wordArrayList = words;
		themeNo = CurrentTheme;
		// This is integer division: a width of 1080 gives 360, and 1000 gives 333.
		textwid = wid / 3;

		// The custom font is loaded once, from the value CurrentFontStyle has at construction.
		// Style 0 leaves fontstyle null, and getView then uses Typeface.DEFAULT instead.
		if (Urdu_All_Utils_Value.CurrentFontStyle != 0) {
			fontstyle = Typeface.createFromAsset(c.getAssets(),
					Urdu_All_Utils_Value.fontCollectionFromAsset[Urdu_All_Utils_Value.CurrentFontStyle]);
		}
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return  wordArrayList.size();
	}

	public String getItem(int position) {
		return wordArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	public View getView(final int position, View vi, ViewGroup parent) {
		ViewHolder holder;
		if (vi == null) {
			vi = infalter.inflate(R.layout.urdu_hint_item_view, null);
			holder = new ViewHolder();
			holder.Mediumtext = (TextView) vi.findViewById(R.id.urd_hint_item);
			// Text size and typeface are applied only when the cell is inflated, so a recycled
			// cell keeps the values from its first bind.
			holder.Mediumtext.setTextSize(Urdu_All_Utils_Value.suggestiontextsize);
			if (Urdu_All_Utils_Value.CurrentFontStyle == 0) {
				holder.Mediumtext.setTypeface(Typeface.DEFAULT);
			} else {
				holder.Mediumtext.setTypeface(fontstyle);
			}
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		// Layout params, padding, text and color are set again on every bind. Each cell is as wide
		// as its word and as tall as its parent.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		holder.Mediumtext.setPadding(18, 5, 18, 0);
		holder.Mediumtext.setLayoutParams(params);
		holder.Mediumtext.setText(wordArrayList.get(position));
		// The theme number indexes tmpthemeTextColor, whose entry must be a string that
		// Color.parseColor accepts, such as #RRGGBB.
		holder.Mediumtext.setTextColor(Color.parseColor(Urdu_All_Utils_Value.tmpthemeTextColor[themeNo]));
		vi.setBackgroundColor(Color.TRANSPARENT);

		return vi;
	}
	private static class ViewHolder {
		TextView Mediumtext;
	}
	private class HintFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Matching ignores case using the US locale, and one leading space is dropped. For
			// example, the query " Ab" becomes "ab" and matches both "about" and "Abc".
			String filterString = constraint.toString().toLowerCase(Locale.US);
			if(filterString.startsWith(" "))
			{
				filterString=filterString.substring(1, filterString.length());
			}
			Urdu_All_Utils_Value.tempTemplateItem=filterString;

			FilterResults results = new FilterResults();

			final ArrayList<String> list = wordArrayList;

			int count = list.size();
			final ArrayList<String> nlist = new ArrayList<String>(count);

			String filterableString;

			// Words are tested in list order, and each match is copied with its original case.
			for (int i = 0; i < count; i++) {
				filterableString = list.get(i);
				if (filterableString.toLowerCase(Locale.US).startsWith(filterString)) {
					nlist.add(filterableString);
				}

				results.values = nlist;
				results.count = nlist.size();

			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Filter runs performFiltering on a worker thread and publishResults on the UI thread,
			// so the list swap and notifyDataSetChanged happen on the UI thread.
			filteredDataArrayList = (ArrayList<String>) results.values;
			notifyDataSetChanged();
		}

	}
}
