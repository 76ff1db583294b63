/*
 * Adds the dirtyFlags word to the home binding and forwards every view unchanged to the parent
 * constructor. The class is still abstract, so a concrete subclass must supply the four setters
 * and the binding work.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmptyBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dalnovex.majorcineplex.ui.custom.CustomSwipeRefreshLayout;

/**
 * The generated side of the home binding: the bit set of bindings that still have to be
 * re-evaluated (0x8 braviVel, 0x10 userType, 0x20 isExpanded, 0x80 showInfo, 0x100 the first pass).
 */
public abstract class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Left at 0 by this constructor; bits combine with OR, so pending braviVel and userType
     * changes together read 0x18.
     */
    public long dirtyFlags;

    public FragmentHomeBindingImpl(Object bindingComponent, View root, AppBarLayout appBar, ConstraintLayout clRoot, ComposeView topComposeView, ComposeView middleComposeView, ComposeView bottomComposeView, ExtendedFloatingActionButton fbBraviVel, LinearLayout indicatorContainer, FrameLayout shimmerLayout, FrameLayout shimmerContent, MaterialToolbar toolbar, EmptyBinding emptyBinding, RecyclerView rvCarousel, RecyclerView rvSections, CustomSwipeRefreshLayout refreshLayout, NestedScrollView scrollView) {
        // Arguments pass through in the parent's parameter order; three ComposeViews, two
        // FrameLayouts and two RecyclerViews share types, so swapping two of them would still
        // compile and bind the wrong views.
        super(bindingComponent, root, appBar, clRoot, topComposeView, middleComposeView, bottomComposeView, fbBraviVel, indicatorContainer, shimmerLayout, shimmerContent, toolbar, emptyBinding, rvCarousel, rvSections, refreshLayout, scrollView);
    }
}
