@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package accountmanagement

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.cinemas.CinemaViewModel3
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves a screen's view model from Koin, kept in the store of the owner [ownerProducer] gives;
 * kind picks the view model class of its call site (8: the cinema browser's).
 */
class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int
) : () -> ViewModel {

    override fun invoke(): ViewModel = when (kind) {
        8 -> resolveViewModel(
            CinemaViewModel3::class, ownerProducer().viewModelStore, null,
            fragment.defaultViewModelCreationExtras, null, fragment.getKoinScope(), null
        )
        else -> throw IllegalStateException("No view model is known for kind $kind")
    }
}
