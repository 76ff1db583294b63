/*
 * Binds one cinema card. executeBindings takes and clears the dirty bits under the object lock,
 * then, when either of the two low bits is set, reads the logo URL, bookmark flag, address, name,
 * distance and region from cinemaData and writes them to the card's image and text views. A null
 * cinemaData clears every text and the logo and shows the unfavourite icon. The constructors map
 * the view tree into seven slots, hand the views to the parent, clear their binding tags and call
 * invalidateAll so the first frame is bound.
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
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;

import app.binding.util.AppHelpers;
import app.binding.adapter.TextBindingAdapters;

public final class CinemaCardBinding2 extends CinemaCardBinding {
    /**
     * btViewCinema is found by id into slot 6; the other views are cast from slots 0 to 5, which
     * mapBindings fills from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.btViewCinema, 6);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and zeroing the flags together under the lock means a setter that runs during
        // the bind raises fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        CinemaMultiType.CinemaData cinemaData = this.cinemaData;
        // Mask 3 covers bit 2, which invalidateAll raises, and bit 1, so either a full invalidate
        // or bit 1 refreshes every view of the card.
        long cinemaDirty = dirty & 3L;
        String logoUrl;
        String address;
        String name;
        Double distance;
        String region;
        Drawable drawable;
        if (cinemaDirty != 0L) {
            boolean bookmarked;
            if (cinemaData != null) {
                logoUrl = cinemaData.getLogoUrl();
                bookmarked = cinemaData.isBookmarked();
                address = cinemaData.getAddress();
                name = cinemaData.getName();
                distance = cinemaData.getDistance();
                region = cinemaData.getRegion();
            } else {
                bookmarked = false;
                region = null;
                logoUrl = null;
                address = null;
                name = null;
                distance = null;
            }
            if (cinemaDirty != 0L) {
                dirty |= bookmarked ? 8L : 4L;
            }
            // The icon is resolved against the poster view's context; a true bookmark flag picks
            // ic_favourite, and false, including the null-cinemaData case, picks ic_unfavourite.
            drawable = AppCompatResources.getDrawable(posterImage.getContext(),
                    bookmarked ? R.drawable.ic_favourite : R.drawable.ic_unfavourite);
        } else {
            region = null;
            drawable = null;
            logoUrl = null;
            address = null;
            name = null;
            distance = null;
        }
        if ((dirty & 3L) != 0L) {
            posterImage.setImageDrawable(drawable);
            ImageBindingAdapters.loadImage(logoImage, logoUrl, null, null);
            TextViewBindingAdapter.setText(nameText, address);
            AppHelpers.setLocalizedText(addressText, region, distance);
            TextViewBindingAdapter.setText(distanceText, name);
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
            // Assigning 2 drops any other pending bits, which is harmless because bit 2 alone
            // passes the mask 3 check and rebinds every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CinemaCardBinding2(Object bindingComponent, View root, MaterialButton actionButton, CardView cardView,
            ImageView posterImage, ImageView logoImage, TextView nameText, TextView addressText, TextView distanceText) {
        super(bindingComponent, root, actionButton, cardView, posterImage, logoImage, nameText, addressText, distanceText);
    }
    public CinemaCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CinemaCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (MaterialButton) bindings[6],
                (CardView) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll runs last so the flags
        // are raised only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }
}
