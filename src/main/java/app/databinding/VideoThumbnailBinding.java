/*
 * Maps a video thumbnail layout whose content card, thumbnail image and play icon are found by id
 * in slots 1 to 3. Only the root and the thumbnail image reach the base class, and since no model
 * is bound, the dirty bit only tells hasPendingBindings() whether invalidateAll() has run since
 * the last pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

/**
 * Thumbnail layout with no bound variables. A pass only clears mDirtyFlags, and invalidateAll() sets bit 1.
 */
public final class VideoThumbnailBinding extends IconItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.cvContent, 1);
        views.put(R.id.ivThumbnail, 2);
        views.put(R.id.imgPlayIcon, 3);
    }

    public VideoThumbnailBinding(
            Object root,
            View view,
            ConstraintLayout constraintLayout,
            ImageView iconImage) {
        super(root, view, constraintLayout, iconImage);
    }
    public VideoThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root by its binding tag, the rest from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 (content card) and 3 (play icon) are found but not kept.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2]);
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
            // Any set bit counts as pending.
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
    public final boolean onFieldChange(int localTempGroupingLocation, Object fullKey, int localGroupingLocation) {
        // No observable fields, so false for any field id.
        return false;
    }

}
