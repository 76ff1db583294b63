/*
 * Abstract data-binding base for a movie detail layout. It holds an app bar, toolbar,
 * swipe-refresh scroll content, three Compose hosts, two lists, a floating action button and an
 * included EmptyBinding. A concrete subclass passes every view in through the constructor and
 * implements the typed setters. Because setVariable accepts no id, the bindable fields movie,
 * isExpanded, showInfo and isLoading are the state those setters update.
 */
package app.databinding;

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
import com.dalnovex.majorcineplex.ui.custom.CustomSwipeRefreshLayout;

import user.UserType;

public abstract class MovieDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout bottomBar;
    public final EmptyBinding discountHeader;
    public final FrameLayout contentFrame;
    public final FrameLayout overlayFrame;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView showtimeList;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final ComposeView composeTop;
    public final ComposeView composeMiddle;
    public final MaterialToolbar toolbar;
    public final RecyclerView calendarList;
    public final ComposeView composeBottom;
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    /**
     * Public bindable state read when the subclass rebinds; assigning these fields directly runs
     * no code, so it schedules no rebind.
     */
    public UserType movie;
    public Boolean isExpanded;
    public Boolean showInfo;
    public Boolean isLoading;

    /**
     * Arguments come grouped by type, not in field order. The FrameLayouts map to contentFrame
     * then overlayFrame, the ComposeViews to top, middle, then bottom, and the RecyclerViews to
     * showtimeList then calendarList. Same-typed arguments can be swapped without a compile error.
     */
    public MovieDetailBinding(Object obj, View view, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, ComposeView composeView, ComposeView composeView2, ComposeView composeView3, ExtendedFloatingActionButton extendedFloatingActionButton, LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, MaterialToolbar materialToolbar, EmptyBinding emptyBinding, RecyclerView recyclerView, RecyclerView recyclerView2, CustomSwipeRefreshLayout customSwipeRefreshLayout, NestedScrollView nestedScrollView) {
        // The 1 is the count of local observable fields handed to ViewDataBinding.
        super(obj, view, 1);
        this.appBar = appBarLayout;
        this.root = constraintLayout;
        this.composeTop = composeView;
        this.composeMiddle = composeView2;
        this.composeBottom = composeView3;
        this.fab = extendedFloatingActionButton;
        this.bottomBar = linearLayout;
        this.contentFrame = frameLayout;
        this.overlayFrame = frameLayout2;
        this.toolbar = materialToolbar;
        this.discountHeader = emptyBinding;
        this.showtimeList = recyclerView;
        this.calendarList = recyclerView2;
        this.refreshLayout = customSwipeRefreshLayout;
        this.scrollView = nestedScrollView;
    }

    public abstract void setExpanded(Boolean bool);

    public abstract void setFavorite(Boolean bool);

    public abstract void setMovie(UserType userType);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
