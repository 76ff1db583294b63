/*
 * The concrete news detail screen. It supplies the destination id, a lazily built view model and a
 * lazy launchedFromHome value. It also decides where leaving the screen goes: either it pops the
 * back stack, or it resets the home tab and navigates home.
 */
package com.dalnovex.majorcineplex.ui.news;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseViewModel;

import app.ui.dialog.PromptDialogFragment;

import lm.HomeNavigationState;

import navigation.NavigationHelper;

import app.mgen.ui.ViewModelFactory;

import lm.NewsDetailCompanion;
import lm.NewsDetailNavigationLambda;
import lm.ViewModelOwnerLambda;

import kotlin.LazyKt;
import androidx.navigation.fragment.NavHostFragment;
import app.base.fragment.AuthViewModel;

public final class NewsDetailFragment extends NewsDetailBaseFragment {
    public static final NewsDetailCompanion Companion = new NewsDetailCompanion();
    /**
     * Used both as getLayoutId's result and as the source destination for the navigation to home.
     */
    public final int navigationId;
    public final Lazy viewModel$delegate;
    public final Lazy launchedFromHome;

    public NewsDetailFragment() {
        super();
        this.navigationId = R.id.newsDetailFragment;
        ViewModelOwnerLambda ownerLambda = new ViewModelOwnerLambda(this, 0);
        // NONE gives no locking, so the view model should first be read on the main thread only.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerLambda, 25));
        this.launchedFromHome = LazyKt.lazy(new NewsDetailNavigationLambda(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return this.navigationId;
    }

    @Override
    public final AuthViewModel getViewModel() {
        return (PromptDialogFragment) this.viewModel$delegate.getValue();
    }

    // A value of 0 pops the back stack; anything else resets the home state and navigates home.
    public static final void navigateBackOrHome(NewsDetailFragment fragment) {
        // The lazy value is a Number. For example, 0 pops back to whatever screen opened the
        // details, while 1 or any other value goes home.
        if (((Number) fragment.launchedFromHome.getValue()).intValue() == 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
            return;
        }
        
        // The shared static selection is reset before navigating, so it is 0 when home is reached.
        HomeNavigationState.selectedTab = 0;
        NavigationHelper.navigate(NavHostFragment.findNavController(fragment), fragment.navigationId, R.id.action_NewsDetail_to_homeFragment, null);
    }

    /** The system back press: the same as the toolbar's up action. */
    public final void handleBack() {
        navigateBackOrHome(this);
    }
}
