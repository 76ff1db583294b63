package app.buffer

import android.content.Context
import android.location.Location
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shares each location fix the location provider gets with the screens that follow it; a new
 * collector gets the latest fix first.
 */
class SettingsStore(val context: Context) {
    val updates = MutableSharedFlow<Location>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The latest fix, or null before the first one. */
    fun fetchLocation(): Location? = updates.replayCache.lastOrNull()
}
