/*
 * Binds a compact card of an icon, title, subtitle and detail text. executeBindings() takes the
 * flags under the lock and, when bit 1 or 2 is set, writes all four views; every value passed is a
 * local that stays null, so each pass binds null data. invalidateAll() sets bit 2 and requests a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.util.AppHelpers;
import binding.ImageBindingAdapters;
import com.dalnovex.majorcineplex.R;

public final class MovieCardCompactBinding extends InfoItemBindingBase {

    /**
     * Gives the cvContent view slot 5 of the 6-slot binding array by id.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    public long dirtyFlags = -1L;


    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.cvContent, 5);
    }

    public MovieCardCompactBinding(View view) {
        // Maps the tree once into 6 slots using the id table above and no includes.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEW_ID_TO_INDEX));
    }

    // The views are mapped once and then handed to the base binding.
    private MovieCardCompactBinding(View view, Object[] bindings) {
        // Slots 1, 3, 4 and 2 fill the base's ImageView and three TextView parameters in that
        // order, and the final argument is null.
        super(view,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                null
        );
        ConstraintLayout cardView = (ConstraintLayout) bindings[5];
        // Clears the mapping tags on each bound view and the root layout.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String str = null, name = null, promotion = null, promotionText = null;

        // Mask 3 covers bit 2 from invalidateAll(), so this branch runs on the first pass.
        if ((j & 3L) != 0) {
            ImageBindingAdapters.loadImage(iconView, R.dimen.material_default_padding_half, iconView, str);
            TextViewBindingAdapter.setText(titleView, name);
            // The subtitle adapter gets two nulls, so what it shows depends only on how it handles
            // missing data.
            AppHelpers.setPromotionValidText(subtitleView, null, null);
            TextViewBindingAdapter.setText(detailView, promotionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 makes hasPendingBindings() true until the next pass zeroes it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field observers are handled, so a field change never schedules a rebind.
        return false;
    }

}
