/*
 * Maps a QR code layout that has no model: the id table points mapBindings at the title, content
 * frame, QR image and logo, and only the root, frame and QR image are handed to the base class.
 * invalidateAll() sets bit 1 and requests a rebind, hasPendingBindings() reports it, and
 * executeBindings() just clears the flags, so a pass writes no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

public final class QrCodeBinding extends FramedImageBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.tvTitle, 1);
        views.put(R.id.flContent, 2);
        views.put(R.id.qrcodeImageView, 3);
        views.put(R.id.imgLogo, 4);
    }

    public QrCodeBinding(
            Object root,
            View view,
            ConstraintLayout constraintLayout,
            FrameLayout frameLayout,
            ImageView imageView) {
        super(root, view, constraintLayout, frameLayout, imageView);
    }
    public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root from its binding tag, slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slots 1 (title) and 4 (logo) are located but not passed on; only the root had a binding tag,
     * so only its tag is cleared.
     */
    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[2],
                (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localSecondsRemaining, Object conversionMap, int localTotalSeconds) {
        // No observable fields, so every change report returns false.
        return false;
    }

}
