/*
 * Binds one cinema entry from a CinemaMultiType.CinemaData onto a ConstraintLayout row. The
 * constructors map the inflated views into an array, clear their binding tags and call
 * invalidateAll(), which schedules executeBindings(). That method takes and clears dirtyFlags
 * under the lock and reads the model once. It then writes region and distance to nameText, a
 * bookmark icon to posterImage, the logo URL to logoImage and the name to addressText. Mask 0x3
 * covers bit 0x1 and bit 0x2, the full rebind, and either bit refreshes all four views together.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;

import app.binding.util.AppHelpers;
import app.binding.adapter.TextBindingAdapters;

public final class CinemaItemBinding2 extends CinemaItemBinding {
    /**
     * Maps layout ids to array slots for views without a binding tag: divider goes to slot 5 and
     * bottomGuideline to slot 6, which no field keeps.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.divider, 5);
        CinemaItemBinding2.VIEW_IDS.put(R.id.bottomGuideline, 6);
    }

    public CinemaItemBinding2(final Object bindingComponent, final View root, final ConstraintLayout rootLayout, final TextView nameText, final View divider, final ImageView posterImage, final ImageView logoImage, final TextView addressText) {
        super(bindingComponent, root, rootLayout, nameText, divider, posterImage, logoImage, addressText);
    }
    public CinemaItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 to 4 are the tagged views, and 5 and 6 come from
        // VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private CinemaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (View) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a flag set by another thread during this pass
        // is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CinemaMultiType.CinemaData mCinemaData = this.cinemaData;
        final long cinemaDirty = dirtyFlags & 0x3L;
        String logoUrl;
        String name;
        Double distance;
        String region;
        Drawable bookmarkDrawable;
        if (cinemaDirty != 0x0L) {
            boolean isBookmarked;
            if (mCinemaData != null) {
                logoUrl = mCinemaData.getLogoUrl();
                isBookmarked = mCinemaData.isBookmarked();
                name = mCinemaData.getName();
                distance = mCinemaData.getDistance();
                region = mCinemaData.getRegion();
            }
            else {
                // A null model binds nulls and the unfavourite icon, so a recycled row is reset
                // rather than showing its previous cinema.
                isBookmarked = false;
                region = null;
                logoUrl = null;
                name = null;
                distance = null;
            }
            if (cinemaDirty != 0x0L) {
                dirtyFlags |= isBookmarked ? 8L : 4L;
            }
            // Resolved through the poster view's context: isBookmarked true picks ic_favourite,
            // while false or a null model picks ic_unfavourite.
            bookmarkDrawable = AppCompatResources.getDrawable(CinemaItemBinding2.this.posterImage.getContext(), isBookmarked ? R.drawable.ic_favourite : R.drawable.ic_unfavourite);
        }
        else {
            region = null;
            bookmarkDrawable = null;
            logoUrl = null;
            name = null;
            distance = null;
        }
        // After invalidateAll(), dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the first pass
        // writes every view.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            AppHelpers.setLocalizedText(CinemaItemBinding2.this.nameText, region, distance);
            CinemaItemBinding2.this.posterImage.setImageDrawable(bookmarkDrawable);
            ImageBindingAdapters.loadImage(CinemaItemBinding2.this.logoImage, logoUrl, null, null);
            TextBindingAdapters.bindText(CinemaItemBinding2.this.addressText, name);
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
        return false;
    }
}
