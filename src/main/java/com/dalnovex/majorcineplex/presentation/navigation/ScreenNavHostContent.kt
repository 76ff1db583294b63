/*
 * Builds the navigation graph for the account area: a NavHost that starts at the account
 * management screen. That screen's Mgen detail and Mpass management callbacks push the MgenStatus
 * and MpassDetail routes on a locally remembered controller, while its other actions go straight
 * to the caller's callbacks. Destinations wrapped in CompositionLocalProvider publish their
 * AnimatedContentScope through LocalAnimatedContentScope.
 */
package com.dalnovex.majorcineplex.presentation.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import accountmanagement.AccountComposables
import accountmanagement.AccountManagementScreen
import app.generation.MgenStatusViewModel
import app.model.LazySerializers
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import com.dalnovex.majorcineplex.presentation.ui.animation.LocalAnimatedContentScope
import app.factories.LocalColors
import org.koin.androidx.compose.koinViewModel
import screens.StatusScreenContent

@Composable
fun ScreenNavHostContent(
    onLogout: () -> Unit,
    onBackClicked: () -> Unit,
    onPersonalDetailsClicked: () -> Unit,
    onMgenSubscribeClicked: (UserInfoModel?, LazySerializers) -> Unit,
    onMpassStatusClick: () -> Unit,
) {
    // The controller is remembered so the back stack survives recomposition. Because it is created
    // here, navigation inside this graph is not visible to the caller.
    val navController = rememberNavController()
    val colors = LocalColors.current
    NavHost(
        navController = navController,
        startDestination = Screen.AccountManagement,
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.Center,
   ) {
        composable<Screen.AccountManagement> {
            CompositionLocalProvider(LocalAnimatedContentScope provides this) {
                AccountManagementScreen(
                    viewModel = koinViewModel(),
                    onLogout = onLogout,
                    onBackClicked = onBackClicked,
                    onPersonalDetailsClicked = onPersonalDetailsClicked,
                    onMgenSubscribeClicked = onMgenSubscribeClicked,
                    onMgenDetailClicked = NavigateToMgenStatus(navController),
                    onMpassManageSubscriptionClicked = NavigateToMpassDetail(navController),
                    onMpassStatusClicked = onMpassStatusClick,
                )
            }
        }
        // The status argument is read back from the entry's decoded route and passed, with the
        // controller, to StatusScreenContent. The value that call returns is then invoked to draw
        // the screen.
        composable<Screen.MgenStatus> {navBackStackEntry ->
            val ids = navBackStackEntry.toRoute<Screen.MgenStatus>()
            // The ViewModel is resolved through Koin against the current back-stack entry's
            // ViewModel store, so it is cleared when this entry is popped.
            val viewModel = koinViewModel<MgenStatusViewModel>()
            CompositionLocalProvider(LocalAnimatedContentScope provides this) {
                StatusScreenContent(viewModel, ids.status, navController)()
            }
        }
        composable<Screen.MpassStatus> {navBackStackEntry ->
            MgenStatusDestinationStub(navBackStackEntry = navBackStackEntry)
        }
        composable<Screen.MpassDetail> {
            // Closing the detail pops it off the back stack, which returns to account management
            // when that is the entry below it.
            AccountComposables({ navController.popBackStack() }, 4).RenderContent()
        }
    }
}
