/*
 * Saves a payload as the Branch session's install params for ConsumePendingLinkCoroutine to pick
 * up. A null payload clears any pending link.
 */
package app.deeplink

import app.branch.BranchLinkGenerator
import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.json.JSONObject

class StorePendingLinkCoroutine(
    val activity: MainActivity,
    val payload: JSONObject?
) {
    suspend fun invoke() {
        val session = activity.branchSession
        (session as BranchLinkGenerator).installParams = payload
    }
}
