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
    /** The same search box as searchInput, by the name the picker's listeners read. */
    public final AutoCompleteTextView searchEditText;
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
        this.searchEditText = inputField;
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

    // The favourite cinemas picker (FavCinemaBinding) names its variables isLoading, isSearching and
    // hasBookmark; the setters below are those names for the three setters above.

    /** Shows the loading overlay while true (FavCinemaBinding: setRememberMe). */
    public final void setIsLoading(Boolean isLoading) {
        setRememberMe(isLoading);
    }

    /**
     * Switches the search mode: the search box, its result list and the back icon show while true
     * (FavCinemaBinding: setVerified, which stores the flag in the isLoading field).
     */
    public final void setIsSearching(Boolean isSearching) {
        setVerified(isSearching);
    }

    /** Enables the submit button while a listed cinema is bookmarked (FavCinemaBinding: setLoading). */
    public final void setHasBookmark(Boolean hasBookmark) {
        setLoading(hasBookmark);
    }

    /** The search box (searchInput), by the picker's name for it. */
    public final AutoCompleteTextView getTvAutoCompleteSearch() {
        return this.searchInput;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
