/*
 * Binds a radio-button row that carries no data: each rebind triggered by bit 1 or 2 unchecks the
 * button and clears its label.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;

public final class RadioOptionBinding extends BaseContainerBinding {
    public long mDirtyFlags;

    public RadioOptionBinding(View view) {
        // Two slots: 0 the root layout, 1 the radio button. The button is passed to the base as
        // its container view, with null as the third argument.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private RadioOptionBinding(View view, Object[] objArr) {
        super(view, (AppCompatRadioButton) objArr[1], null);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((AppCompatRadioButton) this.containerView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 3) != 0) {
            CompoundButton compoundButton = (AppCompatRadioButton) this.containerView;
            // setChecked is called only when the button is checked, so an already unchecked button
            // gets no state change.
            if (compoundButton.isChecked()) {
                compoundButton.setChecked(false);
            }
            TextViewBindingAdapter.setText((AppCompatRadioButton) this.containerView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone hits mask 3, so the first rebind after construction resets the button.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
