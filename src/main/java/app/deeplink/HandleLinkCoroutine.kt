/*
 * Forwards a deep-link JSON payload to the activity's deep-link handler, which navigates with the
 * activity's nav controller. `launch` ties the work to the activity lifecycle, so it is cancelled
 * on destroy.
 */
package app.deeplink

import androidx.lifecycle.lifecycleScope
import com.dalnovex.majorcineplex.ui.main.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class HandleLinkCoroutine(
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
