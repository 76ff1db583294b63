/*
 * Holds the views of a personal info form: four text inputs with their Material layouts, an
 * avatar, a submit button, a scroll container and a loading overlay. The form state is a
 * PersonalInfoViewModel kept under two field names. The concrete subclass implements the three
 * abstract setters that store the valid flag, the submitting flag and the view model, and drives
 * the rebind. Two observable slots are reserved for the concrete binding's registrations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.personal.PersonalInfoViewModel;

public abstract class FormInputBinding2 extends ViewDataBinding {

    /**
     * A boxed flag, null until setValid or a direct assignment stores a value.
     */
    public Boolean isValid;

    public PersonalInfoViewModel formState;

    /** The same form state as formState, under the generated binding's name its screen reads. */
    public PersonalInfoViewModel mViewModel;

    /**
     * Raised through setIsRefreshing, whose name differs from this field's.
     */
    public Boolean isSubmitting;

    public Boolean isEnabled;

    public final View rootView;

    public final MaterialButton submitButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText codeInput;

    public final ImageView avatarImage;

    public final LoadingOverlayBinding emptyState;

    public final NestedScrollView scrollView;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout codeLayout;

    public final TextView titleText;

    public final View divider;

    public FormInputBinding2(
            Object _bindingComponent,
            View _root,
            View rootView,
            MaterialButton submitButton,
            TextInputEditText nameInput,
            TextInputEditText emailInput,
            TextInputEditText phoneInput,
            TextInputEditText codeInput,
            ImageView avatarImage,
            LoadingOverlayBinding emptyState,
            NestedScrollView scrollView,
            TextInputLayout nameLayout,
            TextInputLayout emailLayout,
            TextInputLayout phoneLayout,
            TextInputLayout codeLayout,
            TextView titleText,
            View divider) {
        // A local field count of 2 makes observable ids 0 and 1 available for the concrete binding
        // to register; none are registered here.
        super(_bindingComponent, _root, 2);
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.avatarImage = avatarImage;
        this.emptyState = emptyState;
        this.scrollView = scrollView;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete binding; this class adds no check or rebind around it.
     */
    public abstract void setValid(Boolean isValid);

    /** Sets isSubmitting, the flag the personal info screen raises while the member is sent. */
    public abstract void setIsRefreshing(Boolean isRefreshing);

    /** Binds the form state the inputs show and write into. */
    public abstract void setViewModel(PersonalInfoViewModel viewModel);

    /**
     * Returning false means setting variables by id leaves formState and mViewModel untouched, so
     * setViewModel is the way to supply the form state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
