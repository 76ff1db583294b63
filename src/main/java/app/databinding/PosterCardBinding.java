/*
 * Binds a poster card whose only bound view is an image. invalidateAll sets bit 2, which lies in
 * executeBindings' mask 3, so each full rebind calls loadImage on the icon. No fields are
 * observed, and hasPendingBindings reports only the local flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

public final class PosterCardBinding extends ImageCardBindingBase
{
    /**
     * Only cvContent is found by id, into slot 2.
     */
    public static final SparseIntArray viewIds                  = new SparseIntArray();
    public              long           dirtyFlags;

    /**
     * Unlike its siblings, this constructor neither sets all flags nor calls invalidateAll(). dirtyFlags stays
     * 0, so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public PosterCardBinding(Object obj, View view, ConstraintLayout container, ImageView icon) {
        super(obj, view, container, icon);
    }
    public PosterCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root container in 0, the icon in 1 and cvContent in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private PosterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Tags the root with this binding, then invalidateAll sets bit 2 and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    static {
        int i = 2;
        viewIds.put(R.id.cvContent, i);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 includes bit 2, the flag invalidateAll() sets, so each full rebind reaches the image load.
        long j2 = j & 3;
        String str = null;
        if (j2 != 0) {

            // str is never assigned, so the loader always receives a null URL, with null for its
            // two other arguments.
            ImageBindingAdapters.loadImage(this.icon, str, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
}
