/*
 * Runs the onboarding pager. A lazily built adapter is set on the view's pager, a page change
 * listener is registered, and then the adapter gets the lazily built list of pages. The listener
 * is unregistered in onDestroyView, so each view registers it once and removes it once.
 */
package com.dalnovex.majorcineplex.ui.onboarding;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.AuthViewModel;
import app.base.fragment.BaseFragment;

import app.ui.dialog.PromptDialogFragment;

import java.util.List;

import app.mgen.ui.ViewModelFactory;

import lm.ViewModelOwnerLambda;


import app.onboarding.OnBoardingItemsProvider;

import app.onboarding.OnBoardingAdapter;


import app.databinding.PagerBaseBinding;

import app.onboarding.OnBoardingPageChangeListener;
import app.ui.text.ViewExtensionsKt;

public final class OnBoardingFragment extends BaseFragment {
    public static final int DEFAULT_PAGE = 0;
    public final int onBoardingId;
    public final Lazy viewModel$delegate;
    public final Lazy pagerAdapter;
    /**
     * Built once per fragment, so a recreated view is given the same list.
     */
    public final Lazy pageItems;
    public final OnBoardingPageChangeListener pageChangeListener;

    public OnBoardingFragment() {
        super(R.layout.fragment_onboarding);
        this.onBoardingId = R.id.onBoardingFragment;
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new ViewModelOwnerLambda(this, 3), 28));
        this.pagerAdapter = LazyKt.lazy(new OnBoardingItemsProvider(this, 0));
        this.pageItems = LazyKt.lazy(new OnBoardingItemsProvider(this, 1));
        // One listener serves for the fragment's whole life and is reused by each new view's
        // pager.
        this.pageChangeListener = new OnBoardingPageChangeListener(this, 3);
    }

    @Override
    public final int getLayoutId() {
        return this.onBoardingId;
    }

    /**
     * Overridden with an empty body, so nothing happens when the base calls this for this screen.
     */
    @Override
    public final void logScreenView() {}

    @Override
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewExtensionsKt.checkNotNullParameter(view, "view");
        // After super, the adapter is attached to the pager before it receives its items, and the
        // listener is registered in between.
        super.onViewCreated(view, savedInstanceState);
        ((PagerBaseBinding) getBinding()).pager.setAdapter((OnBoardingAdapter) pagerAdapter.getValue());
        ((PagerBaseBinding) getBinding()).pager.registerOnPageChangeCallback(pageChangeListener);
        ((OnBoardingAdapter) pagerAdapter.getValue()).setItems((List) pageItems.getValue());
    }

    @Override
    public final void onDestroyView() {
        ((PagerBaseBinding) getBinding()).pager.unregisterOnPageChangeCallback(pageChangeListener);
        // The listener is removed above before this call, while the binding's pager can still be
        // reached.
        super.onDestroyView();
    }
}
