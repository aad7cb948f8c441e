/*
 * Fills a grid of emoji cells from two parallel sources: drawable names in the icon list and
 * Unicode strings in the unicode array. The global Urdu_All_Utils_Value.emojisupport flag decides
 * which one each cell shows. The item count comes from the icon list, so when emoji text is shown
 * the unicode array must be at least that long. Lifting a finger on a cell sends its position to
 * one of five click handlers on the input method, picked by the category number given at
 * construction.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import taltavo.TextToSpeech.Urdu_Keyboard.Input_Method_IME;
import taltavo.TextToSpeech.Urdu_Keyboard.R;
import taltavo.TextToSpeech.Urdu_Keyboard.Urdu_All_Utils_Value;

public class Urdu_Emoji_Adapter extends BaseAdapter {
	private Context mContext = null;
	private ArrayList<String> iconArrayList = null;
	/**
	 * Category number for touch dispatch. The values 0 to 4 map to clickevent, clickeventfl,
	 * clickeventfg, clickeventcar and clickeventsymbol; any other value makes a tap call none of
	 * them.
	 */
	private int items = 0;
	private LayoutInflater infalter;
	private ImageView iv_Icon;
	private Urdu_Emoji_TView icon1;
	private String[] unicodeArray;
	RelativeLayout bg_Layout;

	public Urdu_Emoji_Adapter(Context c, ArrayList<String> icons,
			int item, String[] unicodes) {
		mContext = c;
		iconArrayList = icons;
		items = item;
		unicodeArray = unicodes;

		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return iconArrayList.size();
	}

	public String getItem(int position) {
		return iconArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View vi, ViewGroup parent) {
		ViewHolder holder;
		if (vi == null) {
			holder = new ViewHolder();
			vi = infalter.inflate(R.layout.urdu_emoji_item_view, null);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		// Both child views are looked up again on every bind and stored in adapter fields rather
		// than in the holder, so these fields refer to the row bound most recently.
		iv_Icon=(ImageView) vi.findViewById(R.id.urd_imageView2);
		icon1=(Urdu_Emoji_TView) vi.findViewById(R.id.urd_imageView1);
		holder.bg=(RelativeLayout) vi.findViewById(R.id.urd_lybg);
		holder.bg.setBackgroundColor(Color.TRANSPARENT);
		Log.d("position", String.valueOf(position));
		// Only one child is visible at a time: the text view when emojisupport is set, the image
		// view otherwise. INVISIBLE keeps the hidden child's space in the layout.
		if(Urdu_All_Utils_Value.emojisupport)
		{
			icon1.setVisibility(View.VISIBLE);
			iv_Icon.setVisibility(View.INVISIBLE);
		}
		else
		{
			icon1.setVisibility(View.INVISIBLE);
			iv_Icon.setVisibility(View.VISIBLE);
		}
		if(Urdu_All_Utils_Value.emojisupport)
		{
			icon1.setText(unicodeArray[position]);
		}
		else
		{
			// The icon name is resolved to a drawable id at runtime. getIdentifier returns 0 for
			// an unknown name, and setBackgroundResource(0) then clears the background.
			iv_Icon.setBackgroundResource(getResId(iconArrayList.get(position), Drawable.class));
		}

		vi.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				// Only ACTION_UP fires a handler. Returning true for every event also consumes
				// ACTION_DOWN, and that is what lets the view receive the later move and up events
				// of the same gesture.
				switch (event.getAction()) {
				case MotionEvent.ACTION_MOVE:

					break;
				case MotionEvent.ACTION_DOWN:
					break;
				case MotionEvent.ACTION_UP:

					if (items == 0)
						((Input_Method_IME) Input_Method_IME.ims).clickevent(position);
					else if (items == 1)
						((Input_Method_IME) Input_Method_IME.ims).clickeventfl(position);
					else if (items == 2)
						((Input_Method_IME) Input_Method_IME.ims).clickeventfg(position);
					else if (items == 3)
						((Input_Method_IME) Input_Method_IME.ims).clickeventcar(position);
					else if (items == 4)
						((Input_Method_IME) Input_Method_IME.ims).clickeventsymbol(position);


					break;
				}
				return true;
			}

		});



		return vi;
	}

	private class ViewHolder {
		ImageView icon;
		RelativeLayout bg;
	}

	/**
	 * Looks up resName among this package's drawables. The lookup uses only resName and the
	 * package name.
	 */
	private int getResId(String resName, Class<?> c) {
		return mContext.getResources().getIdentifier(resName, "drawable",
				mContext.getPackageName());
	}
}
