@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.home2.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * The `by viewModel()` delegate body of the home screen: resolves the view model of [kind] from
 * Koin in the store of the owner that [ownerProducer] returns (18: the home screen's HomeViewModel).
 */
class ViewModelLambda(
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
        18 -> resolve<HomeViewModel>()
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
