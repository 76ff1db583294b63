/*
 * A function object that opens the Mgen status screen. It wraps the given status in a
 * Screen.MgenStatus route, so the status travels inside the back-stack entry.
 */
package com.dalnovex.majorcineplex.presentation.navigation

import androidx.navigation.NavHostController
import com.dalnovex.majorcineplex.domain.models.Mgen

class NavigateToMgenStatus(private val navController: NavHostController) :
    (Mgen.Status) -> Unit {
    override fun invoke(status: Mgen.Status) {
        val route = Screen.MgenStatus(status)
        navController.navigate(route)
    }
}
