package app.membership

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.factories.AppTheme
import app.generation.MgenStatusScreen
import app.generation.MgenStatusViewModel
import app.mgen.ui.CreationFailedContent
import app.mgen.ui.PackagesListContent
import com.dalnovex.majorcineplex.ui.mgen.fragment.PackagesListFragment
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.presentation.mgenstatus.MgenStatusFragment
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenCreationFailedFragment
import navigation.NavigationHelper

/**
 * Compose content of the M-Gen screens, in the app theme; kind 15 is the status screen (closing
 * goes on to account management), 16 the creation-failed screen, 17 the packages list (its rows,
 * buying a package, and skipping it after sign-up).
 */
class MgenStatusContentLambda(private val fragment: Fragment, private val kind: Int) : (Composer, Int) -> Unit {
    // ComposableLambdaImpl calls this as the compiled form of a composable lambda (Composer,
    // changed flags); a class cannot implement a composable function type itself, so it holds the
    // composable lambda and forwards the call.
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Content() {
        AppTheme {
            when (kind) {
                15 -> {
                    val statusFragment = fragment as MgenStatusFragment
                    MgenStatusScreen(
                        viewModel = statusFragment.`viewModel$delegate`.value as MgenStatusViewModel,
                        status = statusFragment.`repository$delegate`.value as Mgen.Status,
                        onCloseClicked = {
                            NavigationHelper.navigate(
                                NavHostFragment.findNavController(fragment), R.id.mgenStatusFragment,
                                R.id.action_mgenStatusFragment_to_accountManagementFragment, null,
                            )
                        },
                    )
                }
                16 -> CreationFailedContent(fragment as MGenCreationFailedFragment)()
                17 -> PackagesListContent(fragment as PackagesListFragment)
                else -> Unit
            }
        }
    }
}
