package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base for an image toggle. The subclass implements setSelected.
 */
public abstract class ToggleImageBinding extends b4.q_2 {
    public final ImageView iconView;

    public Boolean checked;
    public String label;

    public ToggleImageBinding(
            Object component,
            View root,
            ImageView iconView) {
        super(0, root, component);
        this.iconView = iconView;
    }
    public abstract void setSelected(
            Boolean isDisabled);
}
