package app.deeplink

import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.json.JSONObject

class HandleLinkCoroutine(
    val activity: MainActivity,
    val payload: JSONObject
) {
    suspend fun invoke() {
        // The nav controller is fetched from the activity on every invocation.
        val handler = activity.deepLinkHandler.value
        handler.navigate(activity, activity.getNavController(), payload)
    }
}
