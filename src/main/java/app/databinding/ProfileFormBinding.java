package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a profile form. The loading overlay is held as a binding, not a View, so its views are
 * reached through loadingView.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
    public Boolean enableSkip;
    public Boolean hasFavourite;
    public final MaterialButton submitButton;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView helpIcon;
    public final LoadingOverlayBinding loadingView;
    public final RecyclerView suggestionList;
    public final RecyclerView itemList;
    public final ConstraintLayout container;
    public final AutoCompleteTextView searchInput;
    public final TextView errorText;
    public final TextView titleText;

    public Boolean isLoggedIn;
    public Boolean hasPromo;
    public Boolean isLoading;
    public ProfileFormBinding(Object component,
                                 View root,
                                 MaterialButton submitBtn,
                                 ImageView leadingIconView,
                                 ImageView trailingIconView,
                                 ImageView helpIconView,
                                 LoadingOverlayBinding loadingView,
                                 RecyclerView suggestionRecycler,
                                 RecyclerView selectedItemRecycler,
                                 ConstraintLayout rootContainer,
                                 AutoCompleteTextView inputField,
                                 TextView errorTextView,
                                 TextView hintTextView) {
        // The 1 matches the other base that includes a LoadingOverlayBinding.
        super(component, root, 1);
        this.submitButton = submitBtn;
        this.leadingIcon = leadingIconView;
        this.trailingIcon = trailingIconView;
        this.helpIcon = helpIconView;
        this.loadingView = loadingView;
        this.suggestionList = suggestionRecycler;
        this.itemList = selectedItemRecycler;
        this.container = rootContainer;
        this.searchInput = inputField;
        this.errorText = errorTextView;
        this.titleText = hintTextView;
    }
    /**
     * These three setters are implemented by the concrete subclass, which decides how they map
     * onto the Boolean fields.
     */
    public abstract void setLoading(        Boolean LoadingInd);

    public abstract void setVerified(        Boolean verifyPinComplete);

    public abstract void setRememberMe(Boolean hideInput);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
