package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.dalnovex.majorcineplex.ui.custom.OtpInputField;

/**
 * Text watcher of bound input fields; type picks the action and the class target is cast to.
 * Type 0: target is the field's two-way binding listener (null does nothing), told of every edit
 * so the text goes back into the bound model. Type 2: target is an OtpInputField, whose error
 * state every edit clears.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final Object target;
    public final int type;

    public FieldTextWatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 2:
                ((OtpInputField) this.target).setError(false);
                break;
            default:
                if (this.target != null) {
                    ((InverseBindingListener) this.target).onChange();
                }
                break;
        }
    }
}
