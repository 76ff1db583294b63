/*
 * Abstract binding for a layout with a NestedScrollView, a container, an image, an action button,
 * a divider and an included loading overlay. It stores these views and declares no data of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ScrollableBinding extends ViewDataBinding {

    public final View dividerView;
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final LoadingOverlayBinding overlayInclude;
    public final NestedScrollView scrollView;
    /**
     * Unlike the field order, the divider comes first in the argument list and the included
     * overlay fifth.
     */
    public ScrollableBinding(final Object bindingComponent, final View root, final View dividerView,
             final MaterialButton actionButton,
             final ConstraintLayout container,
             final ImageView imageView, final LoadingOverlayBinding overlayInclude,
             final NestedScrollView scrollView) {
        // One local field slot is reserved, matching the single included binding, overlayInclude.
        super(bindingComponent, root, 1);
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.container = container;
        this.imageView = imageView;
        this.overlayInclude = overlayInclude;
        this.scrollView = scrollView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
