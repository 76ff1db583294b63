@file:JvmName("NavigateSafely")

package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import navigation.NavigationHelper

/** Runs [actionId] only while [currentDestinationId] is the current destination (NavigationHelper.navigate). */
fun NavController.navigateSafely(currentDestinationId: Int, actionId: Int, args: Bundle?) =
    NavigationHelper.navigate(this, currentDestinationId, actionId, args)
