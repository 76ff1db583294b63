/*
 * Delivers a deep link kept in the Branch session's install params once navigation has left the
 * splash screen. It then clears both stored params, so the link is consumed once.
 */
package app.deeplink

import app.branch.BranchLinkGenerator
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity

class ConsumePendingLinkCoroutine(
    val activity: MainActivity
) {
    suspend fun invoke() {
        // Nothing pending means an early return that leaves both params untouched.
        if ((activity.branchSession as BranchLinkGenerator).installParams == null) return
        // A null current destination does not hold the link back. Only the splash destination
        // does.
        val destination = activity.navController.currentDestination
        // Pending links are kept until the splash screen has been left.
        if (destination != null && destination.id == R.id.splash) return
        val payload = (activity.branchSession as BranchLinkGenerator).installParams
        if (payload != null) {
            val handler = activity.deepLinkHandler.value
            handler.navigate(activity, activity.navController, payload)
        }
        // Both params are cleared even if navigation was skipped.
        val session = activity.branchSession as BranchLinkGenerator
        session.sessionParams = null
        session.installParams = null
    }
}
