package app.databinding;

import android.view.View;

import com.dalnovex.majorcineplex.ui.custom.calender.CalenderDateView;

/**
 * Nothing is bound here. invalidateAll() sets bit 1, and executeBindings() clears the flags without touching any view.
 */
public final class CalendarDateBinding2 extends CalendarDateBinding {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public CalendarDateBinding2(Object obj, View root, CalenderDateView calendarDateView) {
        super(obj, root, calendarDateView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
