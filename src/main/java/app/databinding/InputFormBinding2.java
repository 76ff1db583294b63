package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.ContactChangeModel;

public abstract class InputFormBinding2 extends b4.q_2 {
  public final MaterialButton submitButton;
  public final ConstraintLayout formLayout;
  public final TextInputEditText emailInput;
  public final TextInputEditText passwordInput;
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
      final TextInputEditText emailInput,
      final TextInputEditText passwordInput,
      final LoadingOverlayBinding loadingOverlay,
      final TextInputLayout passwordLayout,
      final Toolbar appBar) {
    // Reserves two local fields, unlike the 0 passed by the view-only bindings. The count is the
    // first argument, as IndexedBinding names it.
    super(2, root, component);

    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.loadingOverlay = loadingOverlay;
    this.passwordLayout = passwordLayout;
    this.appBar = appBar;
  }
}
