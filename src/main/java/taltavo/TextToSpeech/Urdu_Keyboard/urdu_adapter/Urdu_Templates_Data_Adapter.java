/*
 * Supplies list rows of text templates for the input method and narrows them to the ones whose
 * text starts with what the user typed. The adapter keeps the full label list plus a filtered
 * list, which getCount, getItem and getView read. The filter builds a new prefix-matched list, and
 * publishResults swaps it in, calling the input method's templateAddFunction when nothing matches.
 * Tapping a row hands its text to the input method through onTemplateItemClick.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import taltavo.TextToSpeech.Urdu_Keyboard.Input_Method_IME;
import taltavo.TextToSpeech.Urdu_Keyboard.R;
import taltavo.TextToSpeech.Urdu_Keyboard.Urdu_All_Utils_Value;

public class Urdu_Templates_Data_Adapter extends BaseAdapter implements
		Filterable {

	private Context mContext = null;

	private ArrayList<String> labels = new ArrayList<String>();
	private ArrayList filteredDataArrayList = new ArrayList();
	private ItemFilter mItemFilter;
	private LayoutInflater infalter;

	public Urdu_Templates_Data_Adapter(Context c, ArrayList<String> labels) {

		mContext = c;
		this.labels = labels;
		// The filtered list starts as the same object as labels, so every label shows until a
		// filter runs.
		this.filteredDataArrayList = this.labels;
		infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mItemFilter = new ItemFilter();
	}

	public int getCount() {
		return filteredDataArrayList.size();
	}

	public String getItem(int position) {
		return (String) filteredDataArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();

			view = infalter.inflate(R.layout.urdu_template_item_view, null);
			holder.tv = (TextView) view.findViewById(R.id.textView1);
			holder.llItem = (LinearLayout) view.findViewById(R.id.urd_llItem);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}
		// position indexes the filtered list, not labels.
		holder.tv.setText((CharSequence) filteredDataArrayList.get(position));

		// Even rows get the striped drawable and odd rows white. This is set on every bind because
		// a recycled view keeps its old background.
		if (position % 2 == 0) {
			holder.llItem.setBackgroundResource(R.drawable.urtemplate_patti);
		} else {
			holder.llItem.setBackgroundColor(Color.WHITE);
		}
		// The listener is replaced on each bind, so a recycled row sends the text at its current
		// position.
		holder.llItem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((Input_Method_IME) Input_Method_IME.ims).onTemplateItemClick(getItem(position));
				
			}
		});

		return view;
	}

	private class ViewHolder {
		TextView tv;
		LinearLayout llItem;
	}

	public Filter getFilter() {
		return mItemFilter;
	}

	private class ItemFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {

			// Matching ignores case under US locale rules, and one leading space is dropped. For
			// example, " He" becomes "he", which matches "Hello" but not "Ohe".
			String filterString = constraint.toString().toLowerCase(Locale.US);
			
			if (filterString.startsWith(" ")) {
				filterString = filterString.substring(1, filterString.length());
			}
			// Shares the cleaned query through a static field on the utility class.
			Urdu_All_Utils_Value.tempTemplateItem = filterString;
			FilterResults results = new FilterResults();

			final ArrayList<String> list = labels;

			int count = list.size();
			final ArrayList<String> nlist = new ArrayList<String>(count);

			String filterableString;

			for (int i = 0; i < count; i++) {
				filterableString = list.get(i);
				if (filterableString.toLowerCase(Locale.US).startsWith(filterString)) {
					nlist.add(filterableString);
				}
			}
			results.values = nlist;
			results.count = nlist.size();
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// An empty result calls templateAddFunction before the list refreshes.
			filteredDataArrayList = (ArrayList<String>) results.values;
			if(filteredDataArrayList.size() == 0){
			((Input_Method_IME) Input_Method_IME.ims).templateAddFunction();
			
			}
			notifyDataSetChanged();
		}
	}

}
