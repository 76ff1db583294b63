package app.deeplink

import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.json.JSONObject

class RouteBannerLinkCoroutine(
    val activity: MainActivity,
    val payload: JSONObject
) {
    suspend fun invoke() {
        // The payload is passed unchanged. The handler picks the destination.
        val handler = activity.deepLinkHandler.value
        handler.navigate(activity, activity.getNavController(), payload)
    }
}
