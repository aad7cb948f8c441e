/*
 * A TextView subclass that keeps the Context it was built with. It holds an Html.ImageGetter that
 * turns an image source name into a drawable from this package, scaled to 1.25 times its intrinsic
 * size.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.urdu_adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class Urdu_Emoji_TView extends TextView {

	private Context context;
	public Urdu_Emoji_TView(Context context) {
		super(context);
		this.context=context;
	}
	public Urdu_Emoji_TView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}
	public Urdu_Emoji_TView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	}

	private Html.ImageGetter emojiGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			Drawable drawable = null;
			drawable = getResources().getDrawable(
					getResources().getIdentifier(source, "drawable", context.getPackageName()));
			// Html layout takes the drawable's size from its bounds. For example, a 40 by 40
			// drawable gets bounds 0,0,50,50, with each product truncated to int.
			drawable.setBounds(0, 0, (int)(drawable.getIntrinsicWidth()*1.25)
					, (int)(drawable.getIntrinsicHeight()*1.25));
			return drawable;
		}
	};
}
