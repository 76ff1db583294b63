/*
 * Passes a JSON payload to the activity's deep-link handler. The caller must supply the coroutine
 * context.
 */
package app.deeplink

import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.json.JSONObject

class RouteLinkCoroutine(
    val activity: MainActivity,
    val payload: JSONObject
) {
    suspend fun invoke() {
        val handler = activity.deepLinkHandler.value
        handler.navigate(activity, activity.navController, payload)
    }
}
