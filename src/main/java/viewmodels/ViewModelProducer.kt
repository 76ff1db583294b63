@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package viewmodels

import accounts.FastBookingViewModel
import accounts.MemberLinkViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.fenlebex.ResponseMapper
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import registration.LoginViewModel

/**
 * The `by viewModel()` delegate body of the kiosk QR code and login screens: resolves the view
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

    override fun invoke(): ViewModel = when (kind) {
        19 -> resolve<ResponseMapper>()
        20 -> resolve<LoginViewModel>()
        21 -> resolve<FastBookingViewModel>()
        22, 23 -> resolve<MemberLinkViewModel>()
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
