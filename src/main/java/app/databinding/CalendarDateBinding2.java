/*
 * Binding for a layout whose single mapped view is a calendar date view and that carries no data.
 * It attaches itself to the root and keeps the pending-bindings contract through one dirty bit.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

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
    public CalendarDateBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans for 1 slot, which becomes the calendar date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CalendarDateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CalenderDateView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll() and the next executeBindings().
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
