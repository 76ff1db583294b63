package navigation

import android.os.Bundle
import androidx.navigation.NavController

/** The fast booking screen's name for [NavigationHelper]'s navigation from one destination. */
object NavigationUtils {
    /** Runs [actionId] only while [currentDestinationId] is the current destination (NavigationHelper.navigate). */
    fun navigateSafely(navController: NavController, currentDestinationId: Int, actionId: Int, args: Bundle?) =
        NavigationHelper.navigate(navController, currentDestinationId, actionId, args)
}
