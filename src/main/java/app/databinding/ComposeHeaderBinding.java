/*
 * Holds the views of a header layout that mixes classic views with a ComposeView, plus an included
 * LoadingOverlayBinding, and keeps six plain value fields for titles, texts and flags. Subclasses
 * supply the only two setters, setTitle and setVisible. The other value fields are assigned
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHeaderBinding extends ViewDataBinding {
    public final TextView buttonView;
    public final ConstraintLayout bodyLayout;
    public final TextView descriptionView;
    public final ConstraintLayout headerLayout;
    public final LoadingOverlayBinding loadingBinding;
    public final TextView subtitleView;

    /**
     * These value fields have no setters here, so assigning one calls nothing and requests no
     * rebind.
     */
    public String buttonText;

    public String descriptionText;

    public Boolean enabledState;

    public String subtitleText;

    public String titleText;

    public Boolean visible;
    public final ComposeView composeView;
    public final TextView titleView;

    public ComposeHeaderBinding(Object component, View view, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ComposeView composeView, LoadingOverlayBinding loadingBinding, TextView titleView, TextView subtitleView, TextView descriptionView, TextView buttonView) {
        // The 1 is the number of local fields this binding observes for changes.
        super(component, view, 1);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.composeView = composeView;
        this.loadingBinding = loadingBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.buttonView = buttonView;
    }

    /**
     * Abstract: the subclass decides which views the title reaches and when they refresh.
     */
    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
