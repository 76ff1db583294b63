/*
 * Touch listener for a carousel row that never claims events itself. On each move it measures the
 * drag angle against the last historical point and tells the RecyclerView's parent whether it may
 * intercept the gesture.
 */
package app.ui.holders;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselScrollListener implements RecyclerView.OnItemTouchListener {

    public final CarouselRowHolder holder;

    public CarouselScrollListener(CarouselRowHolder carouselRowHolder) {
        this.holder = carouselRowHolder;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Action 2 is MotionEvent.ACTION_MOVE; a move without history has no earlier point to
        // compare with and is ignored.
        if (e.getAction() == 2 && e.getHistorySize() > 0) {
            // Absolute deltas keep the angle within 0 to 90 degrees; dx 10, dy 4 gives about 21.8,
            // which counts as horizontal.
            double degrees = Math.atan2(Math.abs(e.getHistoricalY(e.getHistorySize() - 1) - e.getY()), Math.abs(e.getHistoricalX(e.getHistorySize() - 1) - e.getX())) * 180 / Math.PI;
            // Mostly horizontal drags stay with the carousel instead of the scrolling parent
            this.holder.binding.recyclerView.getParent().requestDisallowInterceptTouchEvent(degrees < 45);
        }
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
