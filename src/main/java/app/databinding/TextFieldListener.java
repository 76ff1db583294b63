package app.databinding;

import androidx.databinding.InverseBindingListener;

/**
 * The text-change callback PersonalInfoBinding attaches to nameInput (field 0) and phoneInput
 * (any other field); the copying back into the view model is InputTextListener's.
 */
public final class TextFieldListener implements InverseBindingListener {
    public final InputTextListener listener;

    public TextFieldListener(PersonalInfoBinding binding, int field) {
        this.listener = new InputTextListener(binding, field);
    }

    @Override
    public final void onChange() {
        listener.onChange();
    }
}
