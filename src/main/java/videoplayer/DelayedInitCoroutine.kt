/*
 * Waits 500 ms, then runs HideSystemUiCoroutine for the given activity on the main dispatcher, so
 * the system UI is hidden after a short delay.
 */
package videoplayer

import com.dalnovex.majorcineplex.ui.videoplayer.VideoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedInitCoroutine(private val activity: VideoPlayerActivity) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(500)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, HideSystemUiCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
    }
}
