/*
 * Loads an icon resource into one image view with rounded corners each time a rebind finds the low
 * two dirty bits set. Its only state is the dirty-flag word. Construction maps two views, clears
 * their tags, tags the root with this binding and schedules a full rebind.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.dalnovex.majorcineplex.R;

public final class AvatarImageBinding extends IconBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * rebind runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means flags raised while the views are updated below
        // are left for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer iconResId = this.iconResId;
        // Mask 3 includes bit 2 from invalidateAll, so the first pass after construction always
        // loads the image.
        if ((dirtyFlags & 3L) != 0L) {
            ImageView imageView = this.ivIcon;
            ImageBindingAdapters.loadRoundedImage(imageView, R.dimen.material_default_padding_half, imageView, iconResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AvatarImageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private AvatarImageBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
