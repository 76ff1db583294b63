package com.dalnovex.majorcineplex.ui.state

/**
 * The state of one request as the M-Gen payment method sheet reads it: still loading, done with
 * its data, or failed with its message.
 */
sealed class ViewState {
    object Loading : ViewState()

    class Success<T>(val data: T) : ViewState()

    class Error(val message: String?) : ViewState()
}
