/*
 * Concrete grid binding that switches between a list and an empty state from one Boolean, the
 * mGridState field from GridBinding. The two-argument constructor maps five views from root,
 * clears their tags and tags the root. It then calls invalidateAll, which sets bit 0x2 and
 * requests a rebind. executeBindings takes and clears dirtyFlags under the lock and, when bit 0x1
 * or 0x2 is set, shows either the RecyclerView or the empty image and texts.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class OrderStatusBinding extends GridBinding {

    /**
     * Bit 0x2 is the full-rebind bit set by invalidateAll; bit 0x1 is also tested in
     * executeBindings but is set by no method here.
     */
    public long dirtyFlags;

    /**
     * Unlike the other concrete bindings, the constructor never calls invalidateAll(). dirtyFlags therefore
     * starts at 0, and hasPendingBindings() reports nothing pending until bits are set.
     */
    public OrderStatusBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout viewPayment,
            ImageView empty,
            RecyclerView rvGridList,
            TextView tvEmpty,
            TextView tvIcon
            ) {
        super(bindingComponent, root, viewPayment, empty, rvGridList, tvEmpty, tvIcon
               );
    }
    public OrderStatusBinding(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts and no id table, so all five slots come from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers do not follow the parameter order: slot 2 is the image, 1 the list, 4
        // tvEmpty and 3 tvIcon.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (RecyclerView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // After the tags are cleared, the root is tagged with this binding and the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once; safeUnbox turns null into false, so an unset state shows the list.
        final Boolean GridState = mGridState;
        boolean GridStateJavaLangBooleanUnboxed = false;
        int GridStateViewGONEViewVISIBLE = 0;
        int GridStateViewVISIBLEViewGONE = 0;

        // 0x3 covers bit 0x1 and the rebind bit 0x2, so the visibility values are computed only
        // when the views below are about to be set.
        if ((dirtyFlags & 0x3L) != 0) {
            GridStateJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(GridState);
            if ((dirtyFlags & 0x3L) != 0) {
                if (GridStateJavaLangBooleanUnboxed) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }
                        // Example: GridState true gives rvGridList GONE and empty, tvEmpty and
                        // tvIcon VISIBLE. False or null gives the reverse: the list is VISIBLE and
                        // the three empty-state views are GONE.
                        GridStateViewGONEViewVISIBLE = ((GridStateJavaLangBooleanUnboxed) ? (View.GONE) : (View.VISIBLE));
                        GridStateViewVISIBLEViewGONE = ((GridStateJavaLangBooleanUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.empty.setVisibility(GridStateViewVISIBLEViewGONE);
            this.rvGridList.setVisibility(GridStateViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(GridStateViewVISIBLEViewGONE);
            this.tvIcon.setVisibility(GridStateViewVISIBLEViewGONE);
        }
    }
}
