/*
 * Maps kind to one view model class and resolves it from Koin: invoke picks the class, and resolve
 * (by reified type) or resolveNamed (by a class name loaded through reflection) both pass the same
 * arguments, namely the store of the owner that ownerProducer returns, the fragment's default
 * creation extras and its Koin scope. The owner is asked for on every call. Kinds with no branch,
 * such as 2, 17 or 19, throw IllegalArgumentException.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mgen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.account.AccountViewModel
import app.cinema.ShowtimeLoader
import app.account.PackageViewModel
import app.generation.MgenStatusViewModel
import app.home3.HomeViewModel
import app.home3.UserNameViewModel
import app.login.AuthViewModel
import app.login.ConfigRequestSender
import app.login.FaqListController
import app.login.LoadSavedCardsUseCase
import app.login.LoginAction
import app.login.OtpController
import app.login.PaymentMethodUseCase
import app.login.SubmitPaymentUseCase
import app.payment.flow.WalletPaymentFlow
import app.ui.dialog.PromptDialogFragment
import app.ui.movielist.MovieDetailLoader
import moviestab.MoviesTabViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import viewmodel.ProfileEditViewModel2
import viewmodels.SettingsViewModel
import viewmodels.TransactionHistoryUseCase

/**
 * The `by viewModel()` delegate body of many screens: resolves the screen's view model from Koin in
 * the store of the owner that [ownerProducer] returns. [kind] picks the view model class.
 */
class ViewModelFactory(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int,
) : () -> ViewModel {

    /**
     * Passes null for the key, qualifier and parameters, so the instance is keyed by class alone:
     * a second resolve of the same class in the same store returns the one already there.
     */
    private inline fun <reified T : ViewModel> resolve(): T = resolveViewModel(
        T::class,
        ownerProducer().viewModelStore,
        null,
        fragment.defaultViewModelCreationExtras,
        null,
        fragment.getKoinScope(),
        null,
    )

    /** For the M-Gen screens' view models named by their callers but not written yet (g6's). */
    @Suppress("UNCHECKED_CAST")
    private fun resolveNamed(name: String): ViewModel = resolveViewModel(
        (Class.forName(name) as Class<ViewModel>).kotlin,
        ownerProducer().viewModelStore,
        null,
        fragment.defaultViewModelCreationExtras,
        null,
        fragment.getKoinScope(),
        null,
    )

    /**
     * Kinds 4 and 5, and 25 and 28, name the same class, so in one store each pair yields the same
     * instance.
     */
    override fun invoke(): ViewModel = when (kind) {
        0 -> resolve<MgenStatusViewModel>()
        1 -> resolve<ShowtimeLoader>()
        // The class is looked up by name at run time, so a wrong name fails with
        // ClassNotFoundException only when this kind is asked for.
        3 -> resolveNamed("app.account.ReloadHandler")
        4, 5 -> resolve<AccountViewModel>()
        6 -> resolve<PackageViewModel>()
        7 -> resolveNamed("app.account.LoyaltyViewModel")
        8 -> resolve<PaymentMethodUseCase>()
        9 -> resolve<SubmitPaymentUseCase>()
        10 -> resolve<ConfigRequestSender>()
        11 -> resolve<FaqListController>()
        12 -> resolve<AuthViewModel>()
        13 -> resolve<ProfileEditViewModel2>()
        14 -> resolve<LoginAction>()
        15 -> resolve<LoadSavedCardsUseCase>()
        16 -> resolve<SettingsViewModel>()
        18 -> resolve<TransactionHistoryUseCase>()
        20 -> resolve<OtpController>()
        21 -> resolve<MovieDetailLoader>()
        22 -> resolve<MoviesTabViewModel>()
        25, 28 -> resolve<PromptDialogFragment>()
        26 -> resolve<HomeViewModel>()
        27 -> resolve<UserNameViewModel>()
        29 -> resolve<WalletPaymentFlow>()
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
