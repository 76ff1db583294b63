package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Holds a button, container, icon, two texts and an included LoadingOverlayBinding. mChecked,
 * mEnabled and title have no setters here, and subclasses must provide setChecked.
 */
public abstract class ToggleButtonBinding extends ViewDataBinding {
    public Boolean enabled;
    public Boolean isCheck;
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final LoadingOverlayBinding loadingBinding;

    public Boolean mChecked;

    public Boolean mEnabled;

    public String title;
    public final TextView primaryText;
    public final TextView secondaryText;
    /** The screen's names for its confirm button (actionButton) and its back icon (icon). */
    public final MaterialButton confirmButton;
    public final ImageView backButton;

    public ToggleButtonBinding(Object component, View view, MaterialButton actionButton, ConstraintLayout container, ImageView icon, LoadingOverlayBinding loadingBinding, TextView primaryText, TextView secondaryText) {
        super(component, view, 1);
        this.actionButton = actionButton;
        this.container = container;
        this.icon = icon;
        this.loadingBinding = loadingBinding;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.confirmButton = actionButton;
        this.backButton = icon;
    }

    public abstract void setChecked(Boolean checked);

    /** Shows or hides the loading overlay: the same flag as setChecked. */
    public final void setIsLoading(boolean isLoading) {
        setChecked(isLoading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
