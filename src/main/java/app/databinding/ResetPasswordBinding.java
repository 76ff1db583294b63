/*
 * Holds the views of a reset-password form for a subclass to bind: a toolbar, a submit button, and
 * three text fields with two input layouts. It also holds a loading flag and a NameChangeModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.NameChangeModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    public Boolean isLoading;
    public final MaterialButton btnSubmit;
    public final TextInputEditText etConfirmPassword;
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final ConstraintLayout rootLayout;

    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;
    public final Toolbar toolbar;
    public NameChangeModel viewModel;

    public ResetPasswordBinding(Object obj, View view, MaterialButton materialButton,
                                TextInputEditText textInputEditText, TextInputEditText textInputEditText2,
                                TextInputEditText textInputEditText3, ConstraintLayout constraintLayout,
                                TextInputLayout textInputLayout, TextInputLayout textInputLayout2,
                                Toolbar toolbar) {
        // The 1 tells ViewDataBinding to track one observable local field.
        super(obj, view, 1);
        this.btnSubmit = materialButton;
        // The three edit texts are assigned in argument order (email, then password, then confirm
        // password), so a subclass must pass them in that order.
        this.etEmail = textInputEditText;
        this.etPassword = textInputEditText2;
        this.etConfirmPassword = textInputEditText3;
        this.rootLayout = constraintLayout;
        this.tilEmail = textInputLayout;
        this.tilPassword = textInputLayout2;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        // Storing the value and then calling invalidateAll() marks every binding expression dirty
        // and requests a rebind. The new flag is therefore read on the next pass along with
        // everything else.
        invalidateAll();
    }
}
