/*
 * Holds the home screen's views as final fields and four screen variables as public fields, with
 * their setters left abstract. A subclass passes every view into the constructor once, and the
 * setters then carry braviVel, userType, isExpanded and showInfo into the binding. Lookup by
 * variable id always fails, so only the typed setters reach these variables.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import app.databinding.EmptyBinding;
import com.dalnovex.majorcineplex.ui.custom.CustomSwipeRefreshLayout;
import user.UserType;

/**
 * Binding of fragment_home (the home screen): featured carousel, section list, three compose areas,
 * fast-booking button, shimmer include, and the variables set through the setters below.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so it keeps pointing at the same
     * view for the binding's life.
     */
    public final AppBarLayout appBar;
    public final ConstraintLayout clRoot;
    public final ComposeView topComposeView;
    public final ComposeView middleComposeView;
    public final ComposeView bottomComposeView;
    public final ExtendedFloatingActionButton fbBraviVel;
    public final LinearLayout indicatorContainer;
    public final FrameLayout shimmerLayout;
    public final FrameLayout shimmerContent;
    public final MaterialToolbar toolbar;
    /**
     * The binding of an included layout, not a view; that layout's own views are reached through
     * it.
     */
    public final EmptyBinding emptyBinding;
    public final RecyclerView rvCarousel;
    public final RecyclerView rvSections;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    /**
     * These four variables are left null by the constructor and may stay null until a setter runs.
     */
    public Boolean braviVel;
    public UserType userType;
    public Boolean isExpanded;
    public Boolean showInfo;

    public FragmentHomeBinding(Object bindingComponent, View root, AppBarLayout appBar, ConstraintLayout clRoot, ComposeView topComposeView, ComposeView middleComposeView, ComposeView bottomComposeView, ExtendedFloatingActionButton fbBraviVel, LinearLayout indicatorContainer, FrameLayout shimmerLayout, FrameLayout shimmerContent, MaterialToolbar toolbar, EmptyBinding emptyBinding, RecyclerView rvCarousel, RecyclerView rvSections, CustomSwipeRefreshLayout refreshLayout, NestedScrollView scrollView) {
        // The third argument reserves one local observable field slot in the base binding.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.clRoot = clRoot;
        this.topComposeView = topComposeView;
        this.middleComposeView = middleComposeView;
        this.bottomComposeView = bottomComposeView;
        this.fbBraviVel = fbBraviVel;
        this.indicatorContainer = indicatorContainer;
        this.shimmerLayout = shimmerLayout;
        this.shimmerContent = shimmerContent;
        this.toolbar = toolbar;
        this.emptyBinding = emptyBinding;
        this.rvCarousel = rvCarousel;
        this.rvSections = rvSections;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    /**
     * Abstract, so how a new value is stored and triggers a rebind is decided by the subclass.
     */
    public abstract void setBraviVel(Boolean braviVel);

    public abstract void setUserType(UserType userType);

    public abstract void setExpanded(Boolean isExpanded);

    /**
     * Its parameter is showInfo, matching the showInfo field rather than any field named for
     * favourites.
     */
    public abstract void setFavorite(Boolean showInfo);

    /**
     * Returning false reports every id as unknown, so a generic setVariable call changes none of
     * the four variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
