/*
 * Shows transaction history in a tabbed list. On view creation it calls closeMainActivity, sets up
 * a toolbar with a white back icon and a white title, and attaches a lazily obtained adapter. It
 * then observes the view model's state, dispatches a load action and registers a tab-selection
 * listener. selectTab passes a tab position to the view model's showTab, and onDestroyView calls
 * showMainContent to undo the earlier closeMainActivity.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;

import kotlin.LazyKt;

import app.nextticket.compose.TransactionAdapter;

import actions.LoadTransactionHistory;
import androidx.core.content.ContextCompat;

import viewmodels.TransactionHistoryUseCase;

import app.databinding.TabScreenBinding;

import app.cinema.favorites.ViewModelStoreProvider;

import app.quarevo.FragmentEventHandler;

import tabs.TabSelectedListener;

import app.moremenu.ProviderFactory;

import app.coupons.FragmentArgumentProvider;

public final class TransactionHistoryFragment extends BaseFragment {
    public static final int STABILITY;

    public final int fragmentId;
    /**
     * The adapter comes from ProviderFactory.secondaryProvider through Kotlin's default lazy,
     * which is synchronized, unlike the view model's NONE mode.
     */
    public final Lazy transactionAdapter;
    public final Lazy viewModel;

    static {
        STABILITY = 0;
    }

    public TransactionHistoryFragment() {
        super(R.layout.fragment_transaction_history);

        this.fragmentId = R.id.transactionHistoryFragment;
        this.transactionAdapter =
                LazyKt.lazy(ProviderFactory.secondaryProvider);

        ViewModelStoreProvider factory = new ViewModelStoreProvider(this, 21);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, factory, 18));
    }

    @Override
    public final TransactionHistoryUseCase getViewModel() {
        return (TransactionHistoryUseCase) viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This pairs with closeMainActivity in onViewCreated, so the main content returns when
        // this view is destroyed.
        showMainContent();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeMainActivity();

        TabScreenBinding binding = (TabScreenBinding) getBinding();
        Toolbar toolbar = binding.toolbarSetting;
        setupToolbar(toolbar, new FragmentArgumentProvider(this, 16));

        // The icon and title colour are set after setupToolbar, so they take precedence over any
        // icon or colour setupToolbar applies.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.text_white));

        TabScreenBinding adapterBinding = (TabScreenBinding) getBinding();
        TransactionAdapter adapter = (TransactionAdapter) transactionAdapter.getValue();
        adapterBinding.rvSetting.setAdapter(adapter);

        ListState dataState = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final FragmentEventHandler handler = new FragmentEventHandler(this, 18);
        // The observer is attached before the load action is posted below, so it is in place for
        // the state that load produces.
        dataState.observe(viewLifecycleOwner, new KindedCallback(11, handler));

        getViewModel().actions.setValue(LoadTransactionHistory.INSTANCE);

        TabScreenBinding tabBinding = (TabScreenBinding) getBinding();
        TabSelectedListener tabListener = new TabSelectedListener(this, 3);
        // The tab listener is added after the load has been posted, so any tab event arrives once
        // loading has started.
        tabBinding.tabNews.addOnTabSelectedListener(tabListener);
    }

    /** Shows the transactions of one tab: 0 payments, 1 points. */
    public final void selectTab(int position) {
        // The position is passed on unchanged, and the view model decides what each position
        // shows.
        getViewModel().showTab(position);
    }

    @Override
    public final int getLayoutId() {
        // Returns the destination id, not the layout resource passed to the constructor.
        return fragmentId;
    }
}
