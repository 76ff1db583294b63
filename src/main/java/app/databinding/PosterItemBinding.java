/*
 * Loads the url of an AdBlockListModel into a single ImageView that is the layout root. The
 * constructor maps and untags the view and calls invalidateAll(). executeBindings() then loads the
 * image whenever the model bit or the full rebind bit is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import android.view.View;
import android.widget.ImageView;

import app.list.AdBlockListModel;

/**
 * Binds the url of cardModel into cardIcon. 0x5 is the model bit 0x1 plus the full rebind bit 0x4
 * that invalidateAll() sets.
 */
public final class PosterItemBinding extends CardNumberBinding {
    public long dirtyFlags;

    public PosterItemBinding(final Object bindingComponent, final View root, final ImageView cardIcon) {
        super(bindingComponent, root, cardIcon);
    }
    public PosterItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, with no includes and no ids map: bindings[0] is the root and becomes cardIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PosterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared under the lock, so a change made mid-pass is kept for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        final AdBlockListModel mCardModel = this.cardModel;
        final long cardDirty = dirtyFlags & 0x5L;
        String url = null;
        // A null model leaves url null, but loadImage is still called, so the view is handed over
        // rather than left untouched. For example, flags at 0x4 after invalidateAll() give 0x4 &
        // 0x5 nonzero.
        if (cardDirty != 0x0L && mCardModel != null) {
            url = mCardModel.url;
        }
        if (cardDirty != 0x0L) {
            ImageBindingAdapters.loadImage(this.cardIcon, url, null, null);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
