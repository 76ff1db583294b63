/*
 * Holds a single ImageView plus selected and label fields; a subclass implements setSelected() and
 * the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleImageBinding extends ViewDataBinding {
    public final ImageView iconView;

    /**
     * Plain fields; assigning them directly marks nothing dirty.
     */
    public Boolean selected;
    public Integer label;

    public ToggleImageBinding(
            Object component,
            View root,
            ImageView iconView) {
        super(component, root, 0);
        this.iconView = iconView;
    }
    public abstract void setSelected(
            Boolean isDisabled);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
