/*
 * Binds a list item that shows a BrandTitleListModel. The model's logoUrl goes into the thumbnail
 * through ImageBindingAdapters.loadImage, with a placeholder drawable, and its title goes into the
 * label. Bit 0x2 (from invalidateAll) or bit 0x1 triggers the update.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

import app.list.model.BrandTitleListModel;
import binding.ImageBindingAdapters;
import app.binding.adapter.TextBindingAdapters;

public final class PosterItemBinding3 extends CardItemBinding2 {

    public static final SparseIntArray viewIdMap;

    /**
     * Every bit starts set, so a rebind is pending before the first pass.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        // Only the divider is mapped by id, to slot 3. The thumbnail (1) and the label (2) are
        // found by binding tags.
        viewIdMap.put(R.id.divider, 3);
    }

    public PosterItemBinding3(View rootView) {
        // The 4 slots are the root, the thumbnail, the label and the divider.
        this(rootView, mapBindings(null, rootView, 4, null, viewIdMap));
    }

    private PosterItemBinding3(View rootView, Object[] bindings) {
        super(null, rootView, (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);

        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandTitleListModel item = this.item;
        long itemDirty = dirtyFlags & 3L;
        String logoUrl;
        String title;
        // A null item gives a null URL and a null title, and both views are still updated.
        if (itemDirty != 0L && item != null) {
            logoUrl = item.logoUrl;
            title = item.title;
        } else {
            logoUrl = null;
            title = null;
        }
        if (itemDirty != 0L) {
            ImageView thumbnail = this.thumbnail;
            // The placeholder is resolved from the thumbnail's context on each update, and null is
            // passed as the third argument.
            ImageBindingAdapters.loadImage(thumbnail, logoUrl, null, AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.movie_place_holder));
            TextBindingAdapters.setTitle(this.labelText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 is enough because mask 3 contains it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
