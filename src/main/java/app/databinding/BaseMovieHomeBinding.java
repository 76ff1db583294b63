/*
 * Exposes the home screen's binding type in this package. It keeps no views, fields or logic of
 * its own, and everything comes from FragmentHomeBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dalnovex.majorcineplex.ui.custom.CustomSwipeRefreshLayout;

import databinding.FragmentHomeBindingImpl;

/**
 * Views of the home screen (featured carousel, section list, three compose areas, fast-booking
 * button, shimmer include) and its variables: those of databinding.FragmentHomeBinding, the name
 * the home screen uses.
 */
public abstract class BaseMovieHomeBinding extends FragmentHomeBindingImpl {

    /**
     * The argument order must match the superclass constructor exactly. Several views share a type
     * (three ComposeViews, two RecyclerViews, two FrameLayouts), so a swap would still compile but
     * bind the wrong view.
     */
    public BaseMovieHomeBinding(Object bindingComponent, View root, AppBarLayout appBar, ConstraintLayout clRoot, ComposeView topComposeView, ComposeView middleComposeView, ComposeView bottomComposeView, ExtendedFloatingActionButton fbBraviVel, LinearLayout indicatorContainer, FrameLayout shimmerLayout, FrameLayout shimmerContent, MaterialToolbar toolbar, EmptyBinding emptyBinding, RecyclerView rvCarousel, RecyclerView rvSections, CustomSwipeRefreshLayout refreshLayout, NestedScrollView scrollView) {
        // Every argument is passed straight through, so all the view fields live in the
        // superclass.
        super(bindingComponent, root, appBar, clRoot, topComposeView, middleComposeView, bottomComposeView, fbBraviVel, indicatorContainer, shimmerLayout, shimmerContent, toolbar, emptyBinding, rvCarousel, rvSections, refreshLayout, scrollView);
    }
}
