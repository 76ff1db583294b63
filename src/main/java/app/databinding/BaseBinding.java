/*
 * Abstract base that stores the views shared by several generated layouts and passes the root and
 * local-field count to the data-binding superclass. Each of its three constructors fits one layout
 * shape: a guideline layout with seven views, a linear layout with four, or a layout that wraps an
 * included loading-overlay binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseBinding extends ViewDataBinding {

    /**
     * Typed as Object because, depending on the constructor, it holds a Guideline, a LinearLayout
     * or an included LoadingOverlayBinding.
     */
    public final Object container;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View actionView;
    /**
     * Not final: the second constructor never sets these three and the third sets only infoView,
     * so the others stay null.
     */
    public View infoView;
    public TextView labelView;
    public View footer;

    public BaseBinding(Object bindingComponent, View root, Guideline container, TextView primaryText,
            TextView secondaryText, TextView actionView, TextView infoView, TextView labelView, View footer) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionView = actionView;
        this.infoView = infoView;
        this.labelView = labelView;
        this.footer = footer;
    }

    /**
     * Leaves infoView, labelView and footer null, so code using this layout shape must not read
     * them.
     */
    public BaseBinding(Object bindingComponent, View root, LinearLayout container, TextView primaryText,
            TextView secondaryText, TextView actionView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionView = actionView;
    }

    public BaseBinding(Object bindingComponent, View root, LoadingOverlayBinding container,
            RecyclerView actionView, TextInputLayout infoView, TextView primaryText, TextView secondaryText) {
        // The local field count is 1 only in this constructor, the one that holds an included
        // binding.
        super(bindingComponent, root, 1);
        this.container = container;
        this.actionView = actionView;
        this.infoView = infoView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
