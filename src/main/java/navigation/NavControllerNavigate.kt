@file:JvmName("NavControllerNavigate")

package navigation

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Runs [actionId] only from the destination [currentDestinationId] it belongs to, so a second tap
 * while the first navigation is under way does nothing (NavigationHelper.navigate).
 */
fun NavController.navigate(currentDestinationId: Int, actionId: Int, args: Bundle?) =
    NavigationHelper.navigate(this, currentDestinationId, actionId, args)
