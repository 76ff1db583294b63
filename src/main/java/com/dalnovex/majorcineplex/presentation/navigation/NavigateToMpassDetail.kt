/*
 * A callback object that, each time it is invoked, pushes the argument-less MpassDetail route onto
 * the given controller's back stack.
 */
package com.dalnovex.majorcineplex.presentation.navigation

import androidx.navigation.NavHostController

class NavigateToMpassDetail(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.MpassDetail)
    }
}
