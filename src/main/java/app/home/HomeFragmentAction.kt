/*
 * Runs home screen actions chosen by an integer mode, and also serves as a function value. invoke
 * returns the divider height in pixels for mode 3 and a HomeTabClickAction for mode 4, and passes
 * every other mode to performAction. In performAction, modes 8 and 10 check a location permission
 * and use further HomeFragmentAction or BrazeLocationInitializer objects as callbacks. The
 * remaining modes request permissions, navigate away from the home destination, or reload nearby
 * cinemas.
 */
package app.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import navigation.NavigationHelper
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import kotlinx.coroutines.launch

class HomeFragmentAction(
    private val homeFragment: HomeFragment,
    val mode: Int,
) : () -> Any {

    fun performAction() {
        when (mode) {
            0 -> {
                // Mode 0 is also the rationale callback of mode 8, so the rationale case just asks
                // for background location again.
                homeFragment.backgroundLocationLauncher.launch(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                )
            }

            1 -> {
                homeFragment.onFineLocationGranted()
            }

            2 -> {
                homeFragment.permissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            }

            5 -> {
                NavigationHelper.navigate(NavHostFragment.findNavController(homeFragment), R.id.homeFragment, R.id.action_homeFragment_to_membershipFragment, null)
            }

            6 -> {
                val sharedViewModel = homeFragment.sharedViewModel
                // The ticket badge is cleared through the shared view model before navigating to
                // the ticket screen.
                sharedViewModel.launchInScope {
                    sharedViewModel.clearTicketBadge()
                }
                NavigationHelper.navigate(NavHostFragment.findNavController(homeFragment), R.id.homeFragment, R.id.action_homeFragment_to_myTicketFragment, null)
            }

            7 -> {
                // When isLoading is true, account management opens; otherwise the login flow
                // starts.
                if (homeFragment.isLoading) {
                    NavigationHelper.navigate(NavHostFragment.findNavController(homeFragment), R.id.homeFragment, R.id.action_homeFragment_to_accountManagementFragment, null)
                } else {
                    homeFragment.openLogin()
                }
            }

            8 -> {
                val onGranted = BrazeLocationInitializer(homeFragment)
                val onRationale = HomeFragmentAction(homeFragment, 0)
                val resultLauncher = homeFragment.backgroundLocationLauncher
                // Background location can only be requested on its own from API 30 on
                if (Build.VERSION.SDK_INT >= 30) {
                    val activity = homeFragment.requireActivity()
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // An existing grant starts Braze location setup. Otherwise a pending
                        // rationale runs mode 0, and only if neither applies is the permission
                        // requested.
                        onGranted()
                    } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        onRationale()
                    } else {
                        resultLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    }
                }
            }

            10 -> {
                // The else branch below clears this flag, so after that fallback has run, mode 10
                // skips the permission check.
                if (homeFragment.viewModel.shouldRequestLocation) {
                    val onGranted = HomeFragmentAction(homeFragment, 1)
                    val onRationale = HomeFragmentAction(homeFragment, 2)
                    val resultLauncher = homeFragment.permissionLauncher
                    val activity = homeFragment.requireActivity()
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Granted runs mode 1, which calls onFineLocationGranted; the rationale
                        // case runs mode 2, which itself requests fine location.
                        onGranted()
                    } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        onRationale()
                    } else {
                        resultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            }

            else -> {
                // Every mode not listed above, such as 9, lands here. The flag is cleared first so
                // that later mode 10 calls do nothing.
                homeFragment.viewModel.shouldRequestLocation = false
                val viewModel = homeFragment.viewModel
                // The load runs on the io dispatcher inside viewModelScope, so its lifetime
                // follows the view model rather than the fragment.
                viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
                    viewModel.loadNearbyCinemas(false)
                }
            }
        }
    }

    override fun invoke(): Any = when (mode) {
        3 -> {
            homeFragment.resources.getDimensionPixelSize(R.dimen.home_list_divider_height)
        }

        4 -> {
            HomeTabClickAction(
                homeFragment,
                0,
            )
        }

        else -> {
            performAction()
        }

    }
}
