/*
 * onTouchEvent passes each touch to a GestureDetector, whose onFling turns a mostly horizontal
 * fling into a call on mSwiperListener. When that call returns true, the pager gets an
 * ACTION_CANCEL copy instead of the event, so its own drag ends without settling on a page.
 * Otherwise the event goes to the ViewPager as usual.
 */
package com.dalnovex.majorcineplex.view.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A ViewPager that also tells its SwiperListener of a left or right fling (the launch pager, the reward code
 * swipe); a listener that answers true has taken the swipe.
 */
public class SwiperViewPager extends ViewPager {

    public interface SwiperListener {
        boolean onLeftSwipe();

        boolean onRightSwipe();
    }

    private static final int MIN_DISTANCE = 100;
    private SwiperListener mSwiperListener;
    private final GestureDetector detector;

    public SwiperViewPager(Context context) {
        this(context, null);
    }

    public SwiperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mSwiperListener == null || e1 == null || e2 == null) return false;
                float dx = e2.getX() - e1.getX();
                // A fling counts only when its horizontal travel is at least 100 px and no smaller
                // than its vertical travel. For example, dx -150 with dy 40 is a left swipe.
                if (Math.abs(dx) < MIN_DISTANCE || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) return false;
                return dx < 0 ? mSwiperListener.onLeftSwipe() : mSwiperListener.onRightSwipe();
            }
        });
    }

    public void setmSwiperListener(SwiperListener listener) {
        this.mSwiperListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (detector.onTouchEvent(event)) {
            // obtain makes a copy, so changing its action leaves the caller's event untouched.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
