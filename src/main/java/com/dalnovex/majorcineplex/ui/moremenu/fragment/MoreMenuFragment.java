/*
 * Hosts the More tab by binding a PaymentSummaryBinding layout to an AuthViewModel. It sets the
 * isEnglish flag, wires twelve click targets to MoreMenuClickListener with indices 0 to 11, and
 * starts a session fetch through MoreMenuJobs. changeLanguage stores a new preferred language and
 * clears the preference store from PreferencesCacheStorage. It then resets the app data
 * repository's cached data and selections, resets the session, and refreshes the flag. It reaches
 * these stores through the view model's gate and cacheStore.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.base.fragment.BaseFragment;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;
import cache.AppDataRepository;
import app.repository.BaseRepository;
import app.quarevo.FragmentEventHandler;
import app.moremenu.MoreMenuClickListener;
import app.cache.prefs.PreferencesCacheStorage;
import app.cinema.favorites.ViewModelStoreProvider;
import app.repository.CinemaSource;
import org.koin.java.KoinJavaComponent;
import app.repository.LocationServiceGate;
import app.moremenu.MoreMenuJobs;
import app.login.AuthViewModel;
import app.login.FetchSessionSuspend;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.dalnovex.majorcineplex.R;

import app.databinding.PaymentSummaryBinding;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;

public final class MoreMenuFragment extends BaseFragment {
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
        // NONE mode skips locking; the view model is first read on the main thread.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(moreMenuFragment, storeProvider, 12));
    }

    public final void changeLanguage(final String language) {
        final AuthViewModel viewModel = this.getViewModel();
        // The gate is cast to LocationServiceGate to reach the repository that holds the language
        // preference.
        final LocationServiceGate gate = (LocationServiceGate)viewModel.getGate();
        final AppDataRepository dataRepository = gate.getLocationRepository();
        final SharedPreferences.Editor edit = dataRepository.preferences.preferences.edit();
        edit.putString("key_preferred_language", language);
        // commit writes synchronously, so the new language is stored before the caches and session
        // are reset below. The clear uses apply instead, which returns at once and writes in the
        // background.
        edit.commit();
        // Clear the cached preferences
        final SharedPreferences.Editor edit2 = ((SharedPreferences)((PreferencesCacheStorage)KoinJavaComponent.get(PreferencesCacheStorage.class)).preferences.getValue()).edit();
        // Each step of the clear chain is null-checked, so a missing editor skips the clear rather
        // than throwing.
        if (edit2 != null) {
            final SharedPreferences.Editor clear = edit2.clear();
            if (clear != null) {
                clear.apply();
            }
        }
        // cacheStore is cast to CinemaSource; both of its repository resets run before the session
        // reset.
        final CinemaSource cinemaSource = (CinemaSource)viewModel.cacheStore;
        ((AppDataRepository)cinemaSource.getAppDataRepository()).resetCachedData();
        ((AppDataRepository)cinemaSource.getAppDataRepository()).resetSelections();
        final AuthViewModel viewModel2 = this.getViewModel();
        // After the session reset, the flag is recomputed from the stored preference: "en" gives
        // true, and any other code gives false.
        MoreMenuJobs.resetSession(viewModel2);
        ((PaymentSummaryBinding)this.getBinding()).setIsEnglish(Intrinsics.areEqual(MoreMenuJobs.preferredLanguage(this.getViewModel()), "en"));
    }

    @Override
    public final String getScreenName() {
        // A fixed screen name, unlike the ids and layouts that the other members pass on.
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
        // The state observer is registered first, so state produced by the fetch at the end of
        // this method reaches this fragment.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new KindedCallback(6, new FragmentEventHandler(this, 14)));
        // This screen calls showMainContent on creation, while the sub-screens call
        // closeMainActivity.
        this.showMainContent();
        ((PaymentSummaryBinding)this.getBinding()).setIsEnglish(Intrinsics.areEqual(MoreMenuJobs.preferredLanguage(this.getViewModel()), "en"));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentCancleMessage2.setOnClickListener(new MoreMenuClickListener(this, 0));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentCancelVoucherTitle.setOnClickListener(new MoreMenuClickListener(this, 3));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentCancelDiscountTitle.setOnClickListener(new MoreMenuClickListener(this, 4));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentCancelTotalAmountTitle.setOnClickListener(new MoreMenuClickListener(this, 5));
        ((PaymentSummaryBinding)this.getBinding()).tvCheckoutUnsuccess2.setOnClickListener(new MoreMenuClickListener(this, 6));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentCancelFoodTaxTitle.setOnClickListener(new MoreMenuClickListener(this, 7));
        ((PaymentSummaryBinding)this.getBinding()).btnCheck.setOnClickListener(new MoreMenuClickListener(this, 8));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentCancelHcpTitle.setOnClickListener(new MoreMenuClickListener(this, 9));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentSummaryCinema.setOnClickListener(new MoreMenuClickListener(this, 10));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentSummaryDatetime.setOnClickListener(new MoreMenuClickListener(this, 11));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentCancelMsfTitle.setOnClickListener(new MoreMenuClickListener(this, 1));
        ((PaymentSummaryBinding)this.getBinding()).tvPaymentCancelOmniTitle.setOnClickListener(new MoreMenuClickListener(this, 2));
        // The session fetch starts last, after the flag and all click listeners are in place.
        final AuthViewModel viewModel = this.getViewModel();
        MoreMenuJobs.fetchSession(viewModel);
    }

}
