package app.mgen.ui

import androidx.navigation.NavController

/** Leaves the current M-Gen screen for the one below it on the back stack. */
fun NavController.navigateBack() {
    popBackStack()
}
