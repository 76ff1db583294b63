package app.databinding;

import android.view.View;

import com.dalnovex.majorcineplex.ui.custom.calender.CalenderDateView;

/**
 * Nothing is bound here. g() sets bit 1, and b() clears the flags without touching any view.
 */
public final class CalendarDateBinding2 extends CalendarDateBinding {
    public long dirtyFlags;

    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }

    public CalendarDateBinding2(Object obj, View root, CalenderDateView calendarDateView) {
        super(obj, root, calendarDateView);
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
