package com.dalnovex.majorcineplex.ui.main

import timber.log.Timber

/** Records the main activity's diagnostic events (Branch session results) in the app log. */
object Analytics {
    fun logEvent(event: String, message: String? = null) {
        Timber.tag("Analytics").i(if (message == null) event else "$event: $message")
    }
}
