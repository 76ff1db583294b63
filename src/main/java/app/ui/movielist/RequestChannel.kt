package app.ui.movielist

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The requests a screen sends its view model: every one posted is handed to process, one after
 * another in the order posted (a LiveData would keep only the last of two quick posts).
 */
class RequestChannel<A>(private val viewModel: BaseViewModel<A>) {

    private val requests = Channel<A>(Channel.UNLIMITED)

    init {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            for (request in requests) {
                // A failed request is logged, as the view model's actions are, and the next one still runs.
                try {
                    viewModel.process(request)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    fun post(request: A) {
        requests.trySend(request)
    }
}
