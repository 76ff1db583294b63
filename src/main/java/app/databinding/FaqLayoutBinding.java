package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the FAQ screen: category tabs over the question list, with the loading overlay
 * included. isSelected shows the overlay and is set through setLoading.
 */
public abstract class FaqLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LoadingOverlayBinding loadingOverlay;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public Boolean isSelected;

    public FaqLayoutBinding(Object bindingComponent, View root, FrameLayout container, LoadingOverlayBinding loadingOverlay, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.loadingOverlay = loadingOverlay;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(Boolean loading);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        setLoading(isLoading);
    }
}
