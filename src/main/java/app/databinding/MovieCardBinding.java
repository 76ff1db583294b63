/*
 * Binds a movie card by loading an image URL into its image view. invalidateAll sets bit 0x2 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and loads the
 * image when either the URL bit or the full-rebind bit is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ImageBindingAdapters;

import com.dalnovex.majorcineplex.R;

public final class MovieCardBinding extends ImageCardBinding {

    /**
     * Maps the cvMovie id to slot 2, so mapBindings fills three slots: the root layout at 0, the
     * image view at 1 and this view at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    /**
     * The constructor leaves dirtyFlags at 0, so nothing binds until invalidateAll() raises bit 0x2.
     */
    public MovieCardBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, ImageView imageView) {
        super(bindingComponent, root, constraintLayout,imageView);

    }
    public MovieCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a bit set afterwards survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        // bit 0x1: image url changed, bit 0x2: full rebind
        if ((dirtyFlags & 3)!=0L){
            // Right after construction the flags are 2, so 2 & 3 = 2 and the current URL is
            // loaded.
            ImageBindingAdapters.loadImage(imageView, imageUrl, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.cvMovie, 2);
    }

}
