@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import accounts.FastBookingViewModel
import app.cinema.MembershipItemsBuilder
import app.fenlebex.ResponseMapper
import app.home2.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * The `by viewModel()` delegate body of the home, kiosk QR code and login screens: resolves the view
 * model of [kind] from Koin in the store of the owner that [ownerProducer] returns.
 */
class ViewModelProducer(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int,
) : () -> ViewModel {

    private inline fun <reified T : ViewModel> resolve(): T = resolveViewModel(
        T::class,
        ownerProducer().viewModelStore,
        null,
        fragment.defaultViewModelCreationExtras,
        null,
        fragment.getKoinScope(),
        null,
    )

    /** For the login screens' view models, resolved by the names their fragments cast to. */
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

    override fun invoke(): ViewModel = when (kind) {
        18 -> resolve<HomeViewModel>()
        19 -> resolve<ResponseMapper>()
        20 -> resolveNamed("registration.LoginViewModel")
        21 -> resolve<FastBookingViewModel>()
        22, 23 -> resolve<MembershipItemsBuilder>()
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
