package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.common2.BackNavigator;

/**
 * Focus listener of a screen's input field: when the field loses the focus, the keyboard it
 * opened is hidden.
 */
public final class HideKeyboardOnBlur implements View.OnFocusChangeListener {
    public final Fragment fragment;

    public HideKeyboardOnBlur(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            BackNavigator.hideKeyboard(this.fragment, view);
        }
    }
}
