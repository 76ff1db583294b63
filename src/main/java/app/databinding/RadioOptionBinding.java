package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import b4.q_2;
import com.dalnovex.majorcineplex.R;
import app.binding.adapter.u_2;
import t3.o2_2;

/**
 * Two slots and no id table. Bit 2 is the full rebind, tested through mask 3.
 */
public final class RadioOptionBinding extends BaseContainerBinding {
    public long mDirtyFlags;

    public RadioOptionBinding(View view) {
        this(view, q_2.i(view, 2, null, null));
    }

    private RadioOptionBinding(View view, Object[] objArr) {
        super(view, (AppCompatRadioButton) objArr[1], null);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((AppCompatRadioButton) this.container).setTag(null);
        view.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Called on every pass, before the dirty bits are checked.
        o2_2.t(this.content);
        if ((j & 3) != 0) {
            CompoundButton compoundButton = (AppCompatRadioButton) this.container;
            // On a rebind the button is left unchecked. setChecked is skipped when it is already
            // unchecked.
            if (compoundButton.isChecked()) {
                compoundButton.setChecked(false);
            }
            u_2.w((AppCompatRadioButton) this.container, null);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        l();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
