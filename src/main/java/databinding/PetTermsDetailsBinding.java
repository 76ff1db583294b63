/*
 * Binds the pet cinema terms page. The constructor maps the root and rvPetContent into a two-slot
 * array, exposes the list as a public field for the dialog to fill, and tags the root with this
 * binding. With no variables, invalidateAll raises one dirty bit and requests a rebind, and
 * executeBindings answers that rebind by clearing the bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseLayoutBinding;
import com.dalnovex.majorcineplex.R;

/** The binding of fragment_pet_terms_details (PetCinemaDialog): the list of the pet cinema terms. */
public final class PetTermsDetailsBinding extends BaseLayoutBinding {
    /** Maps rvPetContent to slot 1. Slot 0 is the root, so the bindings array needs size 2. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that value with 1.
     */
    public long dirtyFlags = -1L;

    public final RecyclerView rvPetContent;

    static {
        sViewsWithIds.put(R.id.rvPetContent, 1);
    }

    public PetTermsDetailsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private PetTermsDetailsBinding(View view, Object[] bindings) {
        // No local fields are registered, so onFieldChange has nothing to react to and returns
        // false.
        super(0, view, null);
        this.rvPetContent = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
