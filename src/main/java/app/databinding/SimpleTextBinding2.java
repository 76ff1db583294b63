package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * This binding has no bound values, so its dirty bit only tracks whether a rebind is pending.
 */
public final class SimpleTextBinding2 extends BaseSingleTextBinding {
    public long mDirtyFlags;

    public SimpleTextBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    /**
     * A rebind only clears the dirty flag; no view is touched.
     */
    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1 so f() reports pending work until the next b().
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
