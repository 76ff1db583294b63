/*
 * Loads an image from the label string into a single ImageView that is the layout's root.
 * Construction maps the view, clears its tag and calls invalidateAll(), and executeBindings() then
 * reads label once and calls loadRounded.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.dalnovex.majorcineplex.R;

import binding.ImageBindingAdapters;

/**
 * Binds label into iconImage. 0x3 reloads it when the label changes (bit 0x1) or on the full
 * rebind that invalidateAll() sets. A null label is passed through unchanged.
 */
public final class ImageOnlyBinding extends ImageTextBinding {
    public long dirtyFlags;

    public ImageOnlyBinding(final Object bindingComponent, final View root, final ImageView iconImage) {
        super(bindingComponent, root, iconImage);
    }
    public ImageOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no ids map: the root view itself is bindings[0], the iconImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a change made during the pass is kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mLabel = this.label;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Passes a dimension resource id, not a pixel size, and passes the same view twice.
            // With flags at 0x2 after invalidateAll(), 0x2 & 0x3 is nonzero and the image loads.
            ImageBindingAdapters.loadRounded(ImageOnlyBinding.this.iconImage, R.dimen.material_default_padding_half, ImageOnlyBinding.this.iconImage, mLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered as observable, so field changes never cause a rebind.
        return false;
    }
}
