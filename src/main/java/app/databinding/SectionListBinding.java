package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for section-based lists with an optional icon and label overlay.
 */
public abstract class SectionListBinding extends ViewDataBinding {

    /**
     * In VisibilityListBinding, true shows the icon and label and hides the list, and false does
     * the reverse.
     */
    public Boolean showContent;

    /**
     * The container view for the section.
     */
    public final ConstraintLayout container;

    /**
     * The icon view shown when content is hidden.
     */
    public final ImageView icon;

    /**
     * The list of section items.
     */
    public final RecyclerView list;

    /**
     * The label shown when content is hidden.
     */
    public final TextView label;

    public SectionListBinding(Object obj, View view, ConstraintLayout container, ImageView icon, RecyclerView list, TextView label) {
        // The third argument is the local field count, and 0 means this layout observes no local
        // fields.
        super(obj, view, 0);
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.label = label;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
