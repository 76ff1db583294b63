/*
 * Binds a discount status row: a text view shows one of three quota messages chosen from a
 * DiscountQuota value, and the root layout's visibility follows a Boolean. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, then updates only the views whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import app.model.DiscountQuota;
import app.ui.discount.WhenMappings;

import com.dalnovex.majorcineplex.R;

public final class DiscountStatusBinding extends TextStateBinding {

    /**
     * Maps the icon's id to slot 2 so mapBindings can find it; slots 0 and 1 are the root layout
     * and the text view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll() replaces it with 4
     * before any pass runs.
     */
    public long dirtyFlags = -1L;

    public DiscountStatusBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private DiscountStatusBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        ImageView ivIcon = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        DiscountQuota discountQuota;
        Boolean checked;
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a setter's bit from being lost,
        // because a bit set after the snapshot stays for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        discountQuota = this.textState;
        checked = this.isChecked;
        // bit 0x1: text state, bit 0x2: checked, bit 0x4: full rebind
        long dirtyFlag = 5 & dirtyFlags;
        // Mask 5 means text state or full rebind, and mask 6 means checked or full rebind; after
        // only setChecked the snapshot is 2, so 5 & 2 = 0 skips the text while 6 & 2 = 2 updates
        // visibility.
        long dirtyFlag2 = 6 & dirtyFlags;
        if (dirtyFlag2!=0) {
            BindingAdapters.setVisible(this.rootLayout, checked);
        }
        if (dirtyFlag != 0) {
            TextView textView = this.textView;
            String str = "";
            if (discountQuota != null) {
                // The table turns the enum ordinal into a case number: 1 picks the out-of-quota
                // message, 2 the redeemed-today one, 3 the fully-redeemed one, and any other
                // number an empty string.
                int i = WhenMappings.$EnumSwitchMapping$0[discountQuota.ordinal()];
                if (i == 1) {
                    str = textView.getContext().getString(R.string.discount_details_out_of_quota_message);
                } else if (i == 2) {
                    str = textView.getContext().getString(R.string.discounts_fully_redeemed_for_today);
                } else if (i != 3) {
                    str = "";
                } else {
                    str = textView.getContext().getString(R.string.discounts_fully_redeemed);
                }
            }
            textView.setText(str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivIcon, 2);
    }

    @Override // app.databinding.TextStateBinding
    public void setTextState(DiscountQuota discountQuota) {
        this.textState = discountQuota;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override // app.databinding.TextStateBinding
    public void setChecked(Boolean checked) {
        this.isChecked = checked;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }
}
