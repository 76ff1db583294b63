package accountmanagement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.factories.AppTheme
import app.home.filter.UserSession
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.presentation.navigation.ScreenNavHostContent

/**
 * Content of the account management screen: its navigation host in the app theme. Back leaves the
 * screen, log out returns home, personal details opens the profile, and subscribing opens the
 * M-Gen packages with the user's purchase flow. The fragment hands it to ComposableLambdaImpl,
 * which calls it as a composable's compiled form, (Composer, changed flags).
 */
class AccountManagementScreenContent(private val fragment: Fragment, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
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
                // The M-Pass card opens the M-Pass status screen, a graph of the main navigation.
                onMpassStatusClick = { navController.navigate(R.id.nav_mpass_status) },
            )
        }
    }

    /** Runs [content] in the composition the caller passes (a composable lambda is compiled to this form). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Any?>).invoke(composer, changed).let { }
}
