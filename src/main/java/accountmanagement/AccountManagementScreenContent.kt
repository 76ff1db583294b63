package accountmanagement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.factories.AppTheme
import app.home.filter.UserSession
import app.login.AuthViewModel
import app.login.CheckAndNavigateSuspend
import app.login.SyncSuspend
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.presentation.navigation.ScreenNavHostContent
import go.AppScope
import io.branch.referral.Branch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Content of the account management screen: its navigation host in the app theme. Back leaves the
 * screen, log out signs out as More's log out does and returns home, personal details opens the profile, and subscribing opens the
 * M-Gen packages with the user's purchase flow. The fragment hands it to ComposableLambdaImpl,
 * which calls it as a composable's compiled form, (Composer, changed flags).
 */
class AccountManagementScreenContent(private val fragment: Fragment, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        AppTheme {
            val navController = NavHostFragment.findNavController(fragment)
            ScreenNavHostContent(
                onLogout = { signOut(navController) },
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

    /**
     * More's log out: Branch's identity cleared, the session revoked and the guest's started
     * (CheckAndNavigateSuspend), the guest's data loaded (SyncSuspend), then home. It runs on the
     * application scope, as this screen leaves when it ends.
     */
    private fun signOut(navController: NavController) {
        Branch.getInstance().logout()
        val viewModel = fragment.getViewModel<AuthViewModel>()
        AppScope.appScope.launch(Dispatchers.IO) {
            CheckAndNavigateSuspend(viewModel).run()
            SyncSuspend(viewModel).run()
            withContext(Dispatchers.Main) { navController.popBackStack(R.id.homeFragment, false) }
        }
    }

    /** Runs [content] in the composition the caller passes (a composable lambda is compiled to this form). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Any?>).invoke(composer, changed).let { }
}
