/*
 * Holds an app bar, a coordinator, two frame containers, a header image, a list and a tab row as
 * public final fields set by the constructor, plus a MovieListLayout view model. A subclass
 * implements setViewModel() and the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import app.ui.movielist.MovieListLayout;

public abstract class TabbedScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;
    public final ImageView headerImage;
    public final RecyclerView listView;
    public final TabLayout tabs;

    /**
     * A plain field; assigning it directly skips whatever setViewModel() does.
     */
    public MovieListLayout viewModel;
    public TabbedScreenBinding(
            Object component,
            View root,
            AppBarLayout appBarLayout,
            CoordinatorLayout coordinatorLayout,
            FrameLayout frameLayout,
            FrameLayout frameLayout2,
            ImageView imageView,
            RecyclerView recyclerView,
            TabLayout tabLayout) {
        // No observable local fields are reserved.
        super(component, root, 0);
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
        this.primaryContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
        this.headerImage = imageView;
        this.listView = recyclerView;
        this.tabs = tabLayout;
    }
    public abstract void setViewModel(
            MovieListLayout viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    /**
     * Returns the same AppBarLayout held in the appBar field.
     */
    public final AppBarLayout getAppBarLayout() {
        return appBar;
    }
}
