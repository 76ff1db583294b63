package app.event

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide events: every value emitted to [events] reaches each screen that collects it. */
class EventBus {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}
