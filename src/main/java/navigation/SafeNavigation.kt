@file:JvmName("SafeNavigation")

package navigation

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Runs [actionId] on [navController] only while [currentDestinationId] is the current destination,
 * so a second tap during a navigation does nothing (NavigationHelper.navigate).
 */
fun safeNavigate(navController: NavController, currentDestinationId: Int, actionId: Int, args: Bundle?) =
    NavigationHelper.navigate(navController, currentDestinationId, actionId, args)

/** [safeNavigate] under the name the showtime screen uses. */
fun navigateSafely(navController: NavController, currentDestinationId: Int, actionId: Int, args: Bundle?) =
    NavigationHelper.navigate(navController, currentDestinationId, actionId, args)
