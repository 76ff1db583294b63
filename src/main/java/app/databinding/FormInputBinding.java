package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.custom.TextInputLayout;

import ui.personal.AddressViewModel;

/**
 * Binding for form input fields with validation and error display.
 */
public abstract class FormInputBinding extends ViewDataBinding {
    /**
     * isValid is set through setSubmitEnabled; validator has no setter declared here, so assigning
     * it alone triggers nothing.
     */
    public Boolean isValid;

    public AddressViewModel validator;

    public final ImageView closeIcon;

    /**
     * Included overlay binding, separate from this one.
     */
    public final LoadingOverlayBinding loadingOverlay;

    public final TextInputLayout emailInput;

    public final TextInputLayout passwordInput;

    public final TextInputLayout phoneInput;

    public final TextInputLayout nameInput;

    public final TextInputLayout confirmInput;

    public final TextView errorText;

    public final TextView submitText;

    public final TextView titleText;


    public FormInputBinding(Object obj, View view, ImageView closeIcon, LoadingOverlayBinding loadingOverlay, TextInputLayout emailInput, TextInputLayout passwordInput, TextInputLayout phoneInput, TextInputLayout nameInput, TextInputLayout confirmInput, TextView errorText, TextView submitText, TextView titleText) {
        // The local field count is 2.
        super(obj, view, 2);
        this.closeIcon = closeIcon;
        this.loadingOverlay = loadingOverlay;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.confirmInput = confirmInput;
        this.errorText = errorText;
        this.submitText = submitText;
        this.titleText = titleText;
    }

    /**
     * The concrete binding implements this and decides which views it enables.
     */
    public abstract void setSubmitEnabled(final Boolean isSubmitEnabled);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    /** The submit state last set through setSubmitEnabled. */
    public Boolean getSubmitEnabled() {
        return this.isValid;
    }
}
