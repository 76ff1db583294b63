package com.dalnovex.majorcineplex.ui.custom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the custom input views; type names the view. Type 2 (OtpInputField): any edit
 * clears the field's error state.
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
        ((OtpInputField) this.target).setError(false);
    }
}
