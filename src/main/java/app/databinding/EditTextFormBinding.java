/*
 * Abstract binding for a five-field edit form with a submit button, a toolbar and an included
 * loading overlay. Subclasses implement setEnabledState; setIsLoading is a second entry point that
 * forwards to it, and setVariable ignores every id.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import app.profile.ProfileEditViewModel;

public abstract class EditTextFormBinding extends ViewDataBinding
{
    /**
     * Two pairs of state slots, m-prefixed and plain; all four are null until assigned, and the
     * constructor sets none of them.
     */
    public java.lang.Boolean mEnabledState;
    public ProfileEditViewModel mFormState;
    public final MaterialButton submitButton;

    public final ConstraintLayout rootLayout;

    public final EditText firstField;

    public final EditText secondField;

    public final EditText thirdField;

    public final EditText fourthField;

    public final EditText fifthField;

    /**
     * The binding of an included layout rather than a plain view.
     */
    public final LoadingOverlayBinding overlay;

    public final Toolbar toolbar;


    public Boolean enabledState;

    public ProfileEditViewModel formState;

    /**
     * Implemented by a subclass; it is the only abstract setter in this class.
     */
    public abstract void setEnabledState(final Boolean enabledState);

    public EditTextFormBinding(final Object bindingComponent, final View root,
            final MaterialButton submitButton,
            final ConstraintLayout rootLayout, final EditText firstField,
            final EditText secondField, final EditText thirdField,
            final EditText fourthField, final EditText fifthField,
            final LoadingOverlayBinding overlay, final Toolbar toolbar)
    {
        // Passes 2 as the local field count. Views are stored as given.
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.overlay = overlay;
        this.toolbar = toolbar;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // The argument is passed unchanged, so setIsLoading(true) calls setEnabledState(true), and
        // a null argument is passed through as null.
        setEnabledState(isLoading);
    }
}
