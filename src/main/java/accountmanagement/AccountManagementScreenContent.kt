package accountmanagement

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.factories.AppTheme
import app.home.filter.UserSession
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.presentation.navigation.ScreenNavHostContent

/**
 * Content of the account management screen: its navigation host in the app theme. Back leaves the
 * screen, log out returns home, personal details opens the profile, and subscribing opens the
 * M-Gen packages with the user's purchase flow.
 */
class AccountManagementScreenContent(private val fragment: Fragment, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme {
            val navController = NavHostFragment.findNavController(fragment)
            ScreenNavHostContent(
                onLogout = { navController.popBackStack(R.id.homeFragment, false) },
                onBackClicked = { navController.popBackStack() },
                onPersonalDetailsClicked = { navController.navigate(R.id.profileFragment) },
                onMgenSubscribeClicked = { _, purchaseFlow ->
                    UserSession.authMode = purchaseFlow
                    navController.navigate(R.id.mGenPackage)
                },
            )
        }
    }
}
