package app.ui.dialog

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's [DialogCallbacks]: background work runs on [Dispatchers.IO]. */
class AppConfigProvider : DialogCallbacks {
    override fun io(): CoroutineDispatcher = Dispatchers.IO
}
