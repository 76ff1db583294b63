/*
 * Shows FAQ questions in a RecyclerView with category tabs. onViewCreated attaches the adapter,
 * registers a TabSelectedListener, sends FaqEvent to the FaqListController view model and observes
 * its state. Later, selectCategory stores a category on that view model and asks it to reload with
 * LoadFaqListEvent. The closeMainActivity call made when the view is created is matched by
 * showMainContent in onDestroyView.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.coupons.FragmentArgumentProvider;
import app.nextticket.compose.FaqAdapter;
import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;
import events.FaqEvent;
import app.quarevo.FragmentEventHandler;
import app.moremenu.ProviderFactory;
import app.cinema.favorites.ViewModelStoreProvider;
import tabs.TabSelectedListener;
import app.login.FaqListController;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import app.databinding.FaqLayoutBinding;
import faq.LoadFaqListEvent;
import kotlin.LazyKt;
import app.ui.click.ActionClickListener;

public final class FaqFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    public final Lazy viewModelDelegate;
    public final Lazy faqAdapterDelegate;
    public final int screenId;

    public FaqFragment() {
        super(R.layout.fragment_faq);
        final ViewModelStoreProvider storeProvider;
        this.screenId = R.id.faqFragment;
        final FaqFragment faqFragment = this;
        storeProvider = new ViewModelStoreProvider(this, 14);
        // NONE mode means no locking; the view model is first read on the main thread.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(faqFragment, storeProvider, 11));
        // The initializer is the static ProviderFactory.primaryProvider, and the adapter is built
        // on the first read in onViewCreated, then kept for this fragment instance.
        this.faqAdapterDelegate = LazyKt.lazy(ProviderFactory.primaryProvider);
    }

    @Override
    public final int getLayoutId() {
        return this.screenId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (FaqListController)this.viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.showMainContent();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.closeMainActivity();
        final FaqLayoutBinding binding = (FaqLayoutBinding)this.getBinding();
        final Toolbar toolbar = binding.toolbar;
        this.setupToolbar(toolbar, new FragmentArgumentProvider(this, 11));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        ((FaqLayoutBinding)this.getBinding()).recyclerView.setLayoutManager(layoutManager);
        ((FaqLayoutBinding)this.getBinding()).recyclerView.setAdapter((FaqAdapter)this.faqAdapterDelegate.getValue());
        // The listener gets this fragment, so tab changes can reach selectCategory.
        final TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 2);
        ((FaqLayoutBinding)this.getBinding()).tabLayout.addOnTabSelectedListener(tabSelectedListener);
        ((FaqListController)this.viewModelDelegate.getValue()).actions.setValue(FaqEvent.INSTANCE);
        ((FaqListController)this.viewModelDelegate.getValue()).state.observe(this.getViewLifecycleOwner(), new KindedCallback(5, new FragmentEventHandler(this, 13)));
    }

    /** Shows the questions of one category, or all of them for null (the "All" tab). */
    public final void selectCategory(final String category) {
        final FaqListController viewModel = (FaqListController)this.viewModelDelegate.getValue();
        // The category is stored before the event is sent, so the reload sees the new selection;
        // swapping these lines would risk reloading with the previous category.
        viewModel.selectedCategory = category;
        viewModel.actions.setValue(LoadFaqListEvent.INSTANCE);
    }

}
