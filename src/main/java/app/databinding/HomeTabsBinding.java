/*
 * Holds the views of a tabbed screen: two frames, an included loading overlay binding, an action
 * button, a TabLayout and a ViewPager2. Two of its three nullable Boolean variables have abstract
 * setters that a concrete subclass must supply; isSelected has no setter here. One observable slot
 * is allocated, and setVariable() accepts no ids.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    /**
     * The included overlay is a nested binding object, not a plain view, so it is driven through
     * its own binding methods and its root is reached through it.
     */
    @NonNull
    public final LoadingOverlayBinding includedState;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 pager;

    @Nullable
    public Boolean isTabVisible;

    /**
     * Abstract, so how storing the value flags a change and requests a rebind is left to the
     * subclass.
     */
    public abstract void setTabVisible(@Nullable Boolean indexTabVisible);

    @Nullable
    public Boolean isLoaded;

    public abstract void setLoaded(@Nullable Boolean loaded);

    @Nullable
    public Boolean isSelected;

    public HomeTabsBinding(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame, @NonNull LoadingOverlayBinding includedState, @NonNull MaterialButton actionButton, @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager) {
        // One observable slot is allocated, unlike the plain item bindings in this package, which
        // pass 0.
        super(dataBindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.includedState = includedState;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
