package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dalnovex.majorcineplex.R;

import binding.ImageBindingAdapters;

/**
 * Binds label into iconImage. 0x3 reloads it when the label changes (bit 0x1) or on the full
 * rebind that g() sets. A null label is passed through unchanged.
 */
public final class ImageOnlyBinding extends ImageTextBinding {
    public long dirtyFlags;

    public ImageOnlyBinding(final Object bindingComponent, final View root, final ImageView iconImage) {
        super(bindingComponent, root, iconImage);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mLabel = this.label;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageBindingAdapters.loadRoundedImage(ImageOnlyBinding.this.iconImage, R.dimen.material_default_padding_half, ImageOnlyBinding.this.iconImage, mLabel);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.l();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
