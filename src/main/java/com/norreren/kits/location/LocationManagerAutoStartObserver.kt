/*
 * Reacts to a lifecycle's start and stop events through annotated handlers that run once this
 * observer is added to a lifecycle.
 */
package com.norreren.kits.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LocationManagerAutoStartObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        throw NullPointerException()
    }

}
