/*
 * Lists the user's saved cards and opens the card-update screen with a copy of them. When the view
 * is created, it calls closeMainActivity, wires a click handler and a long-click handler, and
 * attaches the lazily built adapter. It then observes the view model's state and dispatches a load
 * action. navigateToUpdateCard, from SavedCardActions, copies the view model's current cards into
 * an ArrayList and passes it under key_saved_cards.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;


import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.base.fragment.ListState;

import navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.Collection;

import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;

import kotlin.LazyKt;

import adapters.SavedCardActions;
import app.nextticket.compose.SavedCardAdapter;

import app.login.LoadSavedCardsUseCase;

import app.databinding.ListScreenBinding2;

import app.cinema.favorites.ViewModelStoreProvider;

import androidx.navigation.NavController;

import app.ui.click.ActionClickListener;

import app.moremenu.LongClickHandler;

import app.quarevo.FragmentEventHandler;

import events.LoadSavedCards;

import app.coupons.FragmentArgumentProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

public final class SavedCardFragment extends BaseFragment implements SavedCardActions {
    public static final int STABILITY;

    /**
     * This destination id is used as the origin when navigating, and it is also the value
     * getLayoutId returns.
     */
    public final int fragmentId;
    /**
     * Created with thread-safety mode NONE, so it must only be read from one thread.
     */
    public final Lazy viewModel;
    public final Lazy cardAdapter;

    static {
        STABILITY = 0;
    }

    public SavedCardFragment() {
        super(R.layout.fragment_saved_card);

        this.fragmentId = R.id.savedCardFragment;
        ViewModelStoreProvider factory = new ViewModelStoreProvider(this, 18);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, factory, 15));

        this.cardAdapter =
                LazyKt.lazy(
                        new FragmentArgumentProvider(this, 14));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LoadSavedCardsUseCase) viewModel.getValue();
    }

    @Override
    public final void navigateToUpdateCard() {
        NavController navController = NavHostFragment.findNavController(this);
        Pair[] params = new Pair[]{
                new Pair("key_saved_cards", new ArrayList<>((Collection) ((LoadSavedCardsUseCase) viewModel.getValue()).getSavedCards()))
        };
        Bundle bundle = BundleKt.bundleOf(params);
        // The current destination id is passed along with the action id and the bundle.
        NavigationHelper.navigate(navController, fragmentId, R.id.action_savedCard_to_updateCard, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeMainActivity();

        ListScreenBinding2 binding = (ListScreenBinding2) getBinding();
        ActionClickListener backListener = new ActionClickListener(this, 9);
        binding.lvPromotionNoCancel.setOnClickListener(backListener);

        ((ListScreenBinding2) getBinding()).layoutSavedCard.getRoot().setOnLongClickListener(new LongClickHandler(this, 0));

        ListScreenBinding2 adapterBinding = (ListScreenBinding2) getBinding();
        // The adapter is built on first access here, so it does not exist until a view has been
        // created.
        SavedCardAdapter savedCardAdapter = (SavedCardAdapter) cardAdapter.getValue();
        adapterBinding.lvTopMenu.setAdapter(savedCardAdapter);

        ListState listState = ((LoadSavedCardsUseCase) viewModel.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final FragmentEventHandler handler = new FragmentEventHandler(this, 17);
        // The observer is attached before the load action is posted below, so it is in place when
        // the load begins to report state.
        listState.observe(viewLifecycleOwner, new KindedCallback(9, handler));

        ((LoadSavedCardsUseCase) viewModel.getValue()).actions.setValue(LoadSavedCards.INSTANCE);
    }

    @Override
    public final int getLayoutId() {
        return fragmentId;
    }
}
