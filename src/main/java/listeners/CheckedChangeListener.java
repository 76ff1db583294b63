package listeners;

import android.widget.CompoundButton;

import app.consent.ConsentPurpose;
import ui.consent.ConsentPurposeViewHolder;

/**
 * Check box listener; kind 1 is a consent purpose row: the box's state goes to the purpose the
 * row's holder has bound, read at the time of the change.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("No check box listener of kind " + this.kind);
        }
        ConsentPurpose purpose = ((ConsentPurposeViewHolder) this.target).binding.checkState;
        // A holder not bound yet has no purpose to update.
        if (purpose != null) {
            purpose.checked = isChecked;
        }
    }
}
