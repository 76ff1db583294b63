/*
 * Binds a TwoButtonDialog.Model into a dialog with an icon, a title, a description, and primary
 * and secondary buttons. setDialogModel() stores the model, sets bit 1 and requests a rebind.
 * executeBindings() takes and clears the flags under the lock and, when mask 3 is dirty, copies
 * every model value into its view in one block.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog;

import adapters.BindingAdapters;

public final class TwoButtonDialogBinding2 extends TwoButtonDialogBinding {
    public long dirtyFlags = -1L;

    public TwoButtonDialogBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private TwoButtonDialogBinding2(View view, Object[] bindings) {
        // There are six slots: 0 is the root, 1 the icon, 2 the title, 3 the description, 4 the
        // primary button and 5 the secondary button.
        super(null, view, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String btnPrimaryText;
        boolean hasSecondary;
        String btnSecondaryText;
        String title;
        String description;
        int iconRes;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TwoButtonDialog.Model model = this.dialogModel;
        // Bit 2 from invalidateAll() and the all-ones start value both pass mask 3. Any other bit leaves the
        // views untouched.
        long modelDirty = flags & 3;
        if (modelDirty != 0) {
            // A null model binds null texts and icon resource 0 to the views instead of leaving
            // their old values in place.
            if (model != null) {
                btnSecondaryText = model.getBtnSecondary();
                title = model.getTitle();
                description = model.getDescription();
                iconRes = model.getIconRes();
                btnPrimaryText = model.getBtnPrimary();
            } else {
                btnPrimaryText = null;
                btnSecondaryText = null;
                title = null;
                description = null;
                iconRes = 0;
            }
            // hasSecondary is false for a missing secondary text or a null model, and it is passed
            // to setVisible for the secondary button.
            hasSecondary = btnSecondaryText != null;
        } else {
            hasSecondary = false;
            btnPrimaryText = null;
            btnSecondaryText = null;
            title = null;
            description = null;
            iconRes = 0;
        }
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, btnPrimaryText);
            BindingAdapters.setVisible(this.secondaryButton, hasSecondary);
            TextViewBindingAdapter.setText(this.secondaryButton, btnSecondaryText);
            ImageBindingAdapters.setImageResource(this.iconImage, iconRes);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void setDialogModel(TwoButtonDialog.Model dialogModel) {
        this.dialogModel = dialogModel;
        synchronized (this) {
            // Bit 1 is one of the two bits in mask 3, so the new model is read on the next pass.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full rebind through mask 3 in executeBindings().
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field change, since no observable field drives this layout.
        return false;
    }
}
