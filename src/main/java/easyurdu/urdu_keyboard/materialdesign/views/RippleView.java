/*
 * Draws a translucent black circle over a container's children, centred on the last touch-down
 * point. A posted Runnable grows the circle about every 16 ms until it would reach the larger side
 * of the view, then clears it. onTouchEvent only starts this animation and passes every event on.
 */
package easyurdu.urdu_keyboard.materialdesign.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A container that draws a growing circle from the touch point; touches and clicks still reach
 * its listeners.
 */
public class RippleView extends RelativeLayout {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float rippleX, rippleY, radius;

    final Runnable grow = new Runnable() {
        public void run() {
            int size = Math.max(getWidth(), getHeight());
            // The circle grows by an eighth of the larger side per frame. For 400×100 the step is
            // 50, so the radius runs 50, 100 … 350; the next value, 400, is not below 400, so it
            // drops to 0 and the loop stops. An unmeasured view (size 0) stops at once.
            radius = radius + size / 8f < size ? radius + size / 8f : 0;
            invalidate();
            if (radius > 0) {
                postDelayed(this, 16);
            }
        }
    };

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0x33000000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rippleX = event.getX();
            rippleY = event.getY();
            radius = 0;
            // Drops any pending step first, so a new tap restarts the ripple instead of leaving
            // two loops growing the same radius.
            removeCallbacks(grow);
            post(grow);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The circle is drawn after the children so that it covers them.
        super.dispatchDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(rippleX, rippleY, radius, paint);
        }
    }
}
