// Stand-in for the horizontalcalendar library's HorizontalCalendarView: the RecyclerView that shows the date
// strip (placed in XML); it hands the touches it intercepts to the listener given with setListener.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.support.v7.widget.RecyclerView;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

public class HorizontalCalendarView extends RecyclerView {
    private HorizontalCalendarListener listener;

    public HorizontalCalendarView(Context context) {
        super(context);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(HorizontalCalendarListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (listener != null) listener.onCalendarInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }
}
