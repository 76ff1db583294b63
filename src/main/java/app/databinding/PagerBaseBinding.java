package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds only the pager view. The reference is fixed at construction.
 */
public abstract class PagerBaseBinding extends b4.q_2 {
    public final ViewPager2 pager;

    public PagerBaseBinding(Object bindingComponent, View root, ViewPager2 pager2) {
        super(0, root, bindingComponent);
        this.pager = pager2;
    }
}
