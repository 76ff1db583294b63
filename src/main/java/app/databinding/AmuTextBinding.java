package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnovex.majorcineplex.R;

/**
 * Binding with no bound variables. Its flags only record whether the first pass has run.
 */
public final class AmuTextBinding extends MessageBinding2
{
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.ViewIds.amu_text, 1);
    }

    public AmuTextBinding(final Object o, final View view, final TextView textView, final FrameLayout frameLayout) {
        super(o, view, textView, frameLayout);
    }

    /**
     * There is nothing to bind. Clearing the flags makes f() return false afterwards.
     */
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.l();
    }

    /**
     * No fields are observed, so no change ever marks this binding dirty.
     */
    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        return false;
    }
}
