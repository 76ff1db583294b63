/*
 * Holds the views of a phone-number entry form (a submit button, an icon, a text field inside its
 * layout and an included loading overlay) and two bindable values, a Boolean flag and a
 * MobileNumberViewModel. Each typed setter stores its value and then calls invalidateAll(), so the
 * next binding pass refreshes the whole form rather than one part. setVariable() turns down every
 * id, so values reach this binding only through the typed setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import signin.MobileNumberViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public Boolean isEnabled;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LoadingOverlayBinding loadingOverlay;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;

    @Nullable
    public MobileNumberViewModel viewModel;

    public InputFormBinding(Object obj, View view, Button button,
                            ConstraintLayout constraintLayout, TextInputEditText textInputEditText,
                            ImageView imageView, LoadingOverlayBinding loadingOverlayBinding,
                            TextInputLayout textInputLayout) {
        // The 2 is the number of observable slots ViewDataBinding reserves for this binding;
        // setViewModel() registers in slot 1.
        super(obj, view, 2);
        this.submitButton = button;
        this.rootLayout = constraintLayout;
        this.inputField = textInputEditText;
        this.iconView = imageView;
        this.loadingOverlay = loadingOverlayBinding;
        this.inputLayout = textInputLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        this.isEnabled = isLoading;
        // Marks every binding dirty and schedules a rebind, so a single flag change refreshes all
        // views.
        invalidateAll();
    }

    /**
     * The phone number model. It is registered as observed field 1, so its own changes (number,
     * enable) refresh the view.
     */
    public void setViewModel(MobileNumberViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        invalidateAll();
    }
}
