package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.base.fragment.BaseFragment;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;
import cache.AppDataRepository;
import app.quarevo.FragmentEventHandler;
import app.moremenu.MoreMenuClickListener;
import prefs.PreferenceStore2;
import app.cinema.favorites.ViewModelStoreProvider;
import kotlin.jvm.internal.Intrinsics;
import app.login.AuthViewModel;
import app.login.FetchSessionSuspend;
import app.login.ResetSessionCoroutine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.dalnovex.majorcineplex.R;

import app.databinding.PaymentSummaryBinding;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;

/**
 * Root of the More tab, with links to the other menu screens, language switching and logout. It
 * re-shows the bottom navigation that the sub screens hide.
 */
public final class MoreMenuFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    public final Lazy viewModelDelegate;
    public final int screenId;
    public final String screenName;

    public MoreMenuFragment() {
        super(R.layout.fragment_more_menu);
        final ViewModelStoreProvider storeProvider;
        this.screenId = R.id.moreMenuFragment;
        this.screenName = "More Tab";
        final MoreMenuFragment moreMenuFragment = this;
        storeProvider = new ViewModelStoreProvider(this, 15);
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(moreMenuFragment, storeProvider, 12));
    }

    /**
     * Switches the preferred language and clears the data cached under the old one. The steps run
     * in order: store the language, reset the cinema data and selections, reset the session, then
     * update the toggle.
     */
    public final void changeLanguage(final String language) {
        final AuthViewModel viewModel = this.getViewModel();
        final AppDataRepository dataRepository = viewModel.gate.getLocationRepository();
        final SharedPreferences.Editor edit = ((PreferenceStore2)dataRepository.getPreferenceStore()).prefs.edit();
        edit.putString("key_preferred_language", language);
        // commit() writes synchronously, so the language read back at the end of this method
        // already sees the new value.
        edit.commit();
        dataRepository.resetCachedData();
        dataRepository.resetSelections();
        // The session reset runs on the background dispatcher and does not block this method.
        final AuthViewModel viewModel2 = this.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetSessionCoroutine(viewModel2));
        // The toggle reads the stored language again. It is English only when the value equals
        // "en".
        ((PaymentSummaryBinding)this.getBinding()).setFlagA(Intrinsics.areEqual(dataRepository.getPreferredLanguage(), "en"));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final int getLayoutId() {
        return this.screenId;
    }

    @Override
    public final AuthViewModel getViewModel() {
        return (AuthViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new KindedCallback(6, new FragmentEventHandler(this, 14)));
        // Other menu screens hide the bottom bar, so this screen shows it again on each view
        // creation. The language toggle is set from the stored preference before the click
        // handlers are attached.
        this.showMainContent();
        final PaymentSummaryBinding binding = (PaymentSummaryBinding)this.getBinding();
        binding.setFlagA(Intrinsics.areEqual(this.getViewModel().gate.getLocationRepository().getPreferredLanguage(), "en"));
        // The rows, by their listener type: 0 ticket history, 1 profile, 2 saved cards, 3 Thai,
        // 4 English, 5 settings, 6 contact us, 7 FAQ, 8 login, 9 logout, 10 transaction history,
        // 11 watchlist.
        binding.tvPaymentCancelMsfTitle.setOnClickListener(new MoreMenuClickListener(this, 0));
        binding.tvPaymentCancelMbTitle.setOnClickListener(new MoreMenuClickListener(this, 1));
        binding.tvPaymentCancelOmniTitle.setOnClickListener(new MoreMenuClickListener(this, 2));
        binding.tvPaymentCancelVoucherTitle.setOnClickListener(new MoreMenuClickListener(this, 3));
        binding.tvPaymentCancelDiscountTitle.setOnClickListener(new MoreMenuClickListener(this, 4));
        binding.tvPaymentCancelTotalAmountTitle.setOnClickListener(new MoreMenuClickListener(this, 5));
        binding.tvCheckoutUnsuccess2.setOnClickListener(new MoreMenuClickListener(this, 6));
        binding.tvPaymentCancelFoodTaxTitle.setOnClickListener(new MoreMenuClickListener(this, 7));
        binding.btnCheck.setOnClickListener(new MoreMenuClickListener(this, 8));
        binding.tvPaymentCancelHcpTitle.setOnClickListener(new MoreMenuClickListener(this, 9));
        binding.tvPaymentCancleMessage2.setOnClickListener(new MoreMenuClickListener(this, 10));
        binding.tvPaymentSummaryDatetime.setOnClickListener(new MoreMenuClickListener(this, 11));
        // The session is fetched again on every view creation, on the background dispatcher.
        final AuthViewModel viewModel = this.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchSessionSuspend(viewModel));
    }

}
