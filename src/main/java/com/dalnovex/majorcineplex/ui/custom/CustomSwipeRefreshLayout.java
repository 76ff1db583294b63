/*
 * Records the x position of each down event and checks later move events against it. A move that
 * has drifted sideways beyond the touch slop is never intercepted; everything else is decided by
 * SwipeRefreshLayout.
 */
package com.dalnovex.majorcineplex.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public float touchDownX;
    public final float touchSlop;

    public CustomSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Leaves mostly horizontal drags to the children instead of starting a refresh.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. With a slop of 24 px, a down at x 100 and
        // a move to x 130 differ by 30, so the move is not intercepted.
        if (action != 0) {
            if (action == 2 && Math.abs(motionEvent.getX() - this.touchDownX) > this.touchSlop) {
                return false;
            }
        } else {
            MotionEvent copy = MotionEvent.obtain(motionEvent);
            this.touchDownX = copy.getX();
            copy.recycle();
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
