package base

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Koin's koinNavGraphViewModel for the Koin version this build has (koin-androidx-navigation
 * 3.2.0 calls a factory koin-android 3.5 no longer has): the view model lives in the back-stack
 * entry of [navGraphId], so the screens under that entry share it.
 */
inline fun <reified VM : ViewModel> Fragment.koinNavGraphViewModel(@IdRes navGraphId: Int): Lazy<VM> =
    viewModel(ownerProducer = { findNavController().getBackStackEntry(navGraphId) })
