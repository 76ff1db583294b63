package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.ContactChangeModel;

public abstract class InputFormBinding2 extends ViewDataBinding {
    public ContactChangeModel form;
    public Boolean initialState;
  public final MaterialButton submitButton;
  public final ConstraintLayout formLayout;
  public final TextInputEditText mobileNumberInput;
  public final TextInputEditText emailInput;
  public final LoadingOverlayBinding loadingOverlay;
  public final TextInputLayout passwordLayout;
  public final Toolbar appBar;
  /**
   * submitEnabled and validationState are plain fields. Nothing in this class pushes them into the
   * views.
   */
  public Boolean submitEnabled;
  public ContactChangeModel validationState;

  public InputFormBinding2(
      final Object component,
      final View root,
      final MaterialButton submitButton,
      final ConstraintLayout formLayout,
      final TextInputEditText mobileNumberInput,
      final TextInputEditText emailInput,
      final LoadingOverlayBinding loadingOverlay,
      final TextInputLayout passwordLayout,
      final Toolbar appBar) {
    // Reserves two local fields, unlike the 0 passed by the view-only bindings. The count is the
    // third argument, as IndexedBinding names it.
    super(component, root, 2);

    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.mobileNumberInput = mobileNumberInput;
    this.emailInput = emailInput;
    this.loadingOverlay = loadingOverlay;
    this.passwordLayout = passwordLayout;
    this.appBar = appBar;
  }

  public abstract void setForm(ContactChangeModel form);

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        this.initialState = isLoading;
        invalidateAll();
    }
}
