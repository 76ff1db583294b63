package app.membership

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.NavHostFragment
import app.factories.AppTheme
import app.generation.MgenStatusScreen
import app.generation.MgenStatusViewModel
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.presentation.mgenstatus.MgenStatusFragment
import navigation.NavigationHelper

/**
 * Content of the M-Gen status screen: the status the fragment was opened with, in the app theme;
 * closing goes on to account management.
 */
class MgenStatusContentLambda(private val fragment: MgenStatusFragment, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme {
            MgenStatusScreen(
                viewModel = fragment.`viewModel$delegate`.value as MgenStatusViewModel,
                status = fragment.`repository$delegate`.value as Mgen.Status,
                onCloseClicked = {
                    NavigationHelper.navigate(
                        NavHostFragment.findNavController(fragment), R.id.mgenStatusFragment,
                        R.id.action_mgenStatusFragment_to_accountManagementFragment, null,
                    )
                },
            )
        }
    }
}
