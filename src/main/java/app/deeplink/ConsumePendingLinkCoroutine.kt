package app.deeplink

import app.branch.BranchSession
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity

class ConsumePendingLinkCoroutine(
    val activity: MainActivity
) {
    suspend fun invoke() {
        // Returns early, clearing nothing, while no install payload is pending.
        if ((activity.getBranchSession() as BranchSession).installParams == null) return
        val destination = activity.getNavController().j()
        // Pending links are kept until the splash screen has been left.
        if (destination != null && destination.h == R.id.splash) return
        val payload = (activity.getBranchSession() as BranchSession).installParams
        if (payload != null) {
            val handler = activity.deepLinkHandler.value
            handler.navigate(activity, activity.getNavController(), payload)
        }
        // Both payloads are cleared after navigating so the same link is not handled twice.
        val session = activity.getBranchSession() as BranchSession
        session.sessionParams = null
        session.installParams = null
    }
}
