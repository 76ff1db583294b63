/*
 * Opens the coupons screen through the normal deep-link routing path. It builds a synthetic
 * payload and hands it to the activity's deep-link handler, like an incoming link.
 */
package app.deeplink

import androidx.lifecycle.lifecycleScope
import com.dalnovex.majorcineplex.ui.main.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class OpenCouponsCoroutine(
    val activity: MainActivity
) {
    suspend fun invoke() {
        // The resulting payload is {"data": {"destination": "coupons"}}.
        val root = JSONObject()
        val params = JSONObject()
        params.put("destination", "coupons")
        root.put("data", params)
        val handler = activity.deepLinkHandler.value
        handler.navigate(activity, activity.navController, root)
    }

    /** Runs [invoke] on the activity's lifecycle scope. */
    fun launch(): Job = activity.lifecycleScope.launch { invoke() }
}
