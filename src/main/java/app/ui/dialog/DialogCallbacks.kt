package app.ui.dialog

import kotlinx.coroutines.CoroutineDispatcher

/** Gives the view models the dispatcher that their background work runs on. */
interface DialogCallbacks {
    fun io(): CoroutineDispatcher
}
