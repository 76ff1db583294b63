package com.dalnovex.majorcineplex.view.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** The coming-soon list of the older generation: a support RecyclerView that runs its layout animation on each new layout. */
public class AnimationRecyclerView extends RecyclerView {
    public AnimationRecyclerView(Context context) {
        super(context);
    }

    public AnimationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** While a programmatic smooth scroll runs, touches do not interrupt it; the lock ends when the list stops. */
    public boolean lockSmoothScroll;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return lockSmoothScroll || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return lockSmoothScroll || super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) lockSmoothScroll = false;
    }
}
