/*
 * Binds a two-option photo selection dialog: a display model supplies the first and second option
 * labels, which go to the subtitle and action text views. setDisplayModel stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock and
 * rewrites both labels when the model bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.PhotoSelectionDialog;
import app.binding.adapter.TextBindingAdapters;

public final class PhotoSelectionDialogBinding extends PhotoSelectionBinding {

    /**
     * Gives the id-based slots 3 to 6 to the selection buttons row, the divider, the cancel button
     * and the cancel text; slots 0 to 2 are the container and the two option text views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public PhotoSelectionDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private PhotoSelectionDialogBinding(View view, Object[] bindings) {
        // Slot order differs from argument order: the cancel text is slot 6 and the divider slot
        // 4, passed second and last.
        super(null, view, (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
        ConstraintLayout clCancelButton = (ConstraintLayout) bindings[5];
        ConstraintLayout clSelectionButtons = (ConstraintLayout) bindings[3];
        // Clears the tags mapBindings used to find the container and the two option views.
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String secondOption;
        String firstOption;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhotoSelectionDialog.DisplayModel displayModel = this.displayModel;
        // With a null model both labels get null; setDisplayModel(null) gives a snapshot of 1,
        // which passes the check below and sends null to both text setters.
        if ((dirtyFlags & 3) == 0 || displayModel == null) {
            firstOption = null;
            secondOption = null;
        } else {
            secondOption = displayModel.getSecondOption();
            firstOption = displayModel.getFirstOption();
        }

        // bit 0x1: display model, bit 0x2: full rebind
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapters.setText(this.subtitleText, firstOption);
            TextBindingAdapters.setText(this.actionText, secondOption);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void setDisplayModel(PhotoSelectionDialog.DisplayModel displayModel) {
        this.displayModel = displayModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(114);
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
        sparseIntArray.put(R.id.clSelectionButtons, 3);
        sViewsWithIds.put(R.id.vDivider, 4);
        sViewsWithIds.put(R.id.clCancelButton, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }
}
