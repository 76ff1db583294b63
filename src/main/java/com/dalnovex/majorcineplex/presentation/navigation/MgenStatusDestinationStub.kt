/*
 * Shows the default empty screen as a navigation destination, and gives the content below it the
 * enclosing AnimatedContentScope through a composition local.
 */
package com.dalnovex.majorcineplex.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.dalnovex.majorcineplex.presentation.ui.animation.LocalAnimatedContentScope
import screens.EmptyScreenContent

@Composable
fun AnimatedContentScope.MgenStatusDestinationStub(navBackStackEntry: NavBackStackEntry) {
    // The decoded route is not used; only the decoding itself is performed.
    navBackStackEntry.toRoute<Screen.MgenStatus>()
    // Content inside this provider reads the current animation scope from
    // LocalAnimatedContentScope, so the scope does not have to be passed down as a parameter.
    CompositionLocalProvider(LocalAnimatedContentScope provides this) {
        EmptyScreenContent.DEFAULT()
    }
}
