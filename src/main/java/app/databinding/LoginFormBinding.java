package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import signin.MobileNumberViewModel;
import terms.TermsPrivacyListener;

/**
 * Abstract holder for the login form: button, input field, logo, error text and included overlay.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    public TermsPrivacyListener handler;
    public Boolean isLoading;
    public MobileNumberViewModel viewModel;
    public final Button loginButton;
    public final ConstraintLayout container;
    public final TextInputEditText inputEditText;
    public final ImageView logoImage;
    /**
     * Included overlay binding with its own dirty flags.
     */
    public final LoadingOverlayBinding loadingOverlay;
    public final TextInputLayout inputLayout;
    public final TextView errorText;

    public LoginFormBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , Button loginButton
              , ConstraintLayout container
              , TextInputEditText inputEditText
              , ImageView logoImage
              , LoadingOverlayBinding loadingOverlay
              , TextInputLayout inputLayout
              , TextView errorText
              ) {
        // Reserves two observed local-field slots.
        super(_bindingComponent, root, 2);
        this.loginButton = loginButton;
        this.container = container;
        this.inputEditText = inputEditText;
        this.logoImage = logoImage;
        this.loadingOverlay = loadingOverlay;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        invalidateAll();
    }

    /**
     * The mobile number model. It is registered as observed field 1, so its own changes (number,
     * enable) refresh the view.
     */
    public void setViewModel(MobileNumberViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        invalidateAll();
    }

    // Opens the terms and the privacy policy from the links under the form.
    public void setHandler(TermsPrivacyListener handler) {
        this.handler = handler;
        invalidateAll();
    }
}
