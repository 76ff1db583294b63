@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package accountmanagement

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.account.MemberSyncJobB
import app.account.ProfileViewModel
import app.base.fragment.SessionManagerViewModel
import app.booking.seat.SeatSelectionViewModel
import app.checkout2.CheckoutViewModel
import app.cinema.MembershipViewModel
import app.cinema.ScheduleSyncHandler
import app.cinemas.CinemaFilterUseCase
import app.cinemas.CinemaSearchUseCase
import app.cinemas.CinemaViewModel2
import app.consent.ConsentSyncUseCase
import app.generation.MgenStatusViewModel
import app.login.AuthViewModel
import app.talrevex.LoadTalreVexUseCase
import app.ui.movielist.NowShowingViewModel
import checkout.RendaBexViewModel
import net.valsarex.SessionRefresher
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import viewmodels.OtpRequestHandler

/**
 * Resolves a screen's view model from Koin, kept in the store of the owner [ownerProducer] gives
 * (one class for many screens; kind picks the view model class of its call site).
 */
class CouponViewModelLazy(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int
) : () -> ViewModel {

    private inline fun <reified T : ViewModel> resolve(): T = resolveViewModel(
        T::class, ownerProducer().viewModelStore, null,
        fragment.defaultViewModelCreationExtras, null, fragment.getKoinScope(), null
    )

    // Kind 0 (the account screen, whose view model is not read in the sources), 7-10 and 18-23
    // have no known call site; kind 1 is the membership card's. Kind 2 is the M-Gen status screen, whose compose
    // content reads its view model as a MgenStatusViewModel; kind 11 is the cinema filter's.
    override fun invoke(): ViewModel = when (kind) {
        // The membership card screen's compose content reads its view model as the QR one.
        1 -> resolve<app.membership.qr.MembershipViewModel>()
        2 -> resolve<MgenStatusViewModel>()
        3 -> resolve<NowShowingViewModel>()
        4 -> resolve<SessionManagerViewModel>()
        5 -> resolve<SessionRefresher>()
        6 -> resolve<RendaBexViewModel>()
        11 -> resolve<CinemaViewModel2>()
        12 -> resolve<CinemaFilterUseCase>()
        13 -> resolve<CinemaSearchUseCase>()
        14 -> resolve<ConsentSyncUseCase>()
        15 -> resolve<CheckoutViewModel>()
        16 -> resolve<LoadTalreVexUseCase>()
        17 -> resolve<SeatSelectionViewModel>()
        24 -> resolve<OtpRequestHandler>()
        25 -> resolve<AuthViewModel>()
        26 -> resolve<MembershipViewModel>()
        27 -> resolve<ScheduleSyncHandler>()
        28 -> resolve<ProfileViewModel>()
        29 -> resolve<MemberSyncJobB>()
        else -> throw IllegalStateException("No view model is known for kind $kind")
    }
}
