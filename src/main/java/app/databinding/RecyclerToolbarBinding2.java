package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import com.dalnovex.majorcineplex.R;
import app.cinema.db.j0_2;

/**
 * Dirty bits: 1 is a change inside the overlay, 4 a full rebind. This binding has no setters.
 */
public final class RecyclerToolbarBinding2 extends RecyclerToolbarBinding {
    public static final j0_2 includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        j0_2 includedLayouts2 = new j0_2(5);
        includedLayouts = includedLayouts2;
        // The overlay is included under root 0 at slot 2. clContent and toolbar take slots 3 and
        // 4.
        includedLayouts2.N(0, new String[]{"loading_overlay"}, new int[]{2}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clContent, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * Takes views that are already built. Unlike the other constructors here, it neither sets
     * dirty bits nor calls g().
     */
    public RecyclerToolbarBinding2(Object obj, View view, FrameLayout frameLayout, LoadingOverlayBinding loadingOverlayBinding, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, frameLayout, loadingOverlayBinding, recyclerView, toolbar);
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 6 covers bits 4 and 2, so overlay visibility is reset to null on a full rebind.
        long j2 = j & 6;
        // Insets are applied only on a full rebind, and the two flags are split between the
        // loading layout and the list.
        if ((j & 4) != 0) {
            ViewAnimator.applyInsetsPadding(this.loadingLayout, true, false);
            ViewAnimator.applyInsetsPadding(this.listView, false, true);
        }
        if (j2 != 0) {
            BindingAdapters.setVisible(this.overlay.d, null);
        }
        this.overlay.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.overlay.f();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Assignment replaces any pending bits with the full-rebind bit.
            this.mDirtyFlags = 4;
        }
        this.overlay.g();
        l();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void o(x_2 owner) {
        super.o(owner);
        this.overlay.o(owner);
    }
}
