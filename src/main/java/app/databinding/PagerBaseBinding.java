package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds only the pager view. The reference is fixed at construction.
 */
public abstract class PagerBaseBinding extends ViewDataBinding {
    public final ViewPager2 pager;

    public PagerBaseBinding(Object bindingComponent, View root, ViewPager2 pager2) {
        super(bindingComponent, root, 0);
        this.pager = pager2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
