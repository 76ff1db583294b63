/*
 * Passes a banner's JSON payload to the activity's deep-link handler for navigation. `launch` runs
 * it on the activity's lifecycle scope, so it is cancelled when the activity is destroyed.
 */
package app.deeplink

import androidx.lifecycle.lifecycleScope
import com.dalnovex.majorcineplex.ui.main.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class RouteBannerLinkCoroutine(
    val activity: MainActivity,
    val payload: JSONObject
) {
    suspend fun invoke() {
        val handler = activity.deepLinkHandler.value
        handler.navigate(activity, activity.navController, payload)
    }

    /** Runs [invoke] on the activity's lifecycle scope. */
    fun launch(): Job = activity.lifecycleScope.launch { invoke() }
}
