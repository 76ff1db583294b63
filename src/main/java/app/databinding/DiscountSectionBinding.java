/*
 * Binds a discount section layout that has no variables: executeBindings only clears the dirty
 * flags, so the title, view-all text and discount list are all filled from outside. Construction
 * maps four view slots, with VIEW_IDS placing the three id-only views in slots 1 to 3, and then
 * requests one full rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.R;

public final class DiscountSectionBinding extends ListItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvViewAll, 2);
        VIEW_IDS.put(R.id.rvDiscountList, 3);
    }

    public long dirtyFlags;

    /**
     * There are no bound expressions, so a rebind has nothing to update.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Stays true from the constructor's invalidateAll until the first executeBindings clears the
     * flags.
     */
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DiscountSectionBinding(Object bindingComponent, View root, ConstraintLayout discountSection,
            RecyclerView discountList, MaterialTextView viewAllText) {
        super(bindingComponent, root, discountSection, discountList, viewAllText);
    }
    public DiscountSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    /**
     * Only the root in slot 0 has its tag cleared; slots 1 to 3 come from VIEW_IDS.
     */
    private DiscountSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3],
                (MaterialTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
