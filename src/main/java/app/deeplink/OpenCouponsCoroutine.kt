package app.deeplink

import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.json.JSONObject

class OpenCouponsCoroutine(
    val activity: MainActivity
) {
    suspend fun invoke() {
        // Builds a link-shaped payload: {"data": {"destination": "coupons"}}.
        val root = JSONObject()
        val params = JSONObject()
        params.put("destination", "coupons")
        root.put("data", params)
        val handler = activity.deepLinkHandler.value
        handler.navigate(activity, activity.getNavController(), root)
    }
}
