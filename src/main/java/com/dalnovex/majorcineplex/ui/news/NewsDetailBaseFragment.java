/*
 * Shows one news item. The item comes lazily from a provider built on this fragment and is pushed
 * into the data binding. The view's button, toolbar and back press are then wired to handlers that
 * receive the concrete NewsDetailFragment. onViewCreated is final, so subclasses cannot change
 * this order, and the item is read only there, once the fragment's view exists.
 */
package com.dalnovex.majorcineplex.ui.news;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Lazy;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;

import app.base.fragment.BaseFragment;

import app.coupons.FragmentArgumentProvider;


import lm.NewsDetailBaseCompanion;
import lm.NewsDetailNavigationLambda;



import app.databinding.NewsDetailBinding;
import app.databinding.NewsDetailBinding2;

import app.listeners.ClickDispatcher;

import app.quarevo.FragmentEventHandler;
import app.ui.text.ViewExtensionsKt;

public abstract class NewsDetailBaseFragment extends BaseFragment {
    public static final NewsDetailBaseCompanion Companion = new NewsDetailBaseCompanion();
    public final Lazy newsItem;

    public NewsDetailBaseFragment() {
        super(R.layout.fragment_news_detail);
        // Lazy, so the provider runs on the first getValue in onViewCreated rather than in the
        // constructor, before the fragment's arguments are set.
        this.newsItem = LazyKt.lazy(new FragmentArgumentProvider(this, 22));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewExtensionsKt.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        NewsItemModel newsItem = (NewsItemModel) this.newsItem.getValue();
        // The cast needs the runtime class to be NewsDetailFragment; any other subclass would
        // throw ClassCastException here.
        NewsDetailFragment fragment = (NewsDetailFragment) this;
        ViewExtensionsKt.checkNotNullParameter(newsItem, "data");
        // Set the bound item, mark it dirty and request a rebind.
        NewsDetailBinding2 binding = (NewsDetailBinding2) (NewsDetailBinding) fragment.getBinding();
        binding.newsItem = newsItem;
        // The flag update holds the binding's own lock.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(114);
        // invalidateAll marks every binding expression for a rebind, not only the one behind the
        // item's flag.
        binding.invalidateAll();
        ((NewsDetailBinding) fragment.getBinding()).button.setOnClickListener(new ClickDispatcher(17, fragment, newsItem));
        MaterialToolbar materialToolbar = ((NewsDetailBinding) fragment.getBinding()).toolbar;
        ViewExtensionsKt.checkNotNullExpressionValue(materialToolbar, "toolbar");
        fragment.setupToolbar(materialToolbar, new NewsDetailNavigationLambda(fragment, 0));
        OnBackPressedDispatcher backPressedDispatcher = fragment.requireActivity().getOnBackPressedDispatcher();
        ViewExtensionsKt.checkNotNullExpressionValue(backPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // The callback is tied to the view's lifecycle owner and enabled from the start. It goes
        // away with the view and is added again for each new view.
        OnBackPressedDispatcherKt.addCallback(backPressedDispatcher, fragment.getViewLifecycleOwner(), true, new FragmentEventHandler(fragment, 26));
    }
}
