package app.ui.movielist

import app.error.ApiError
import app.error.DataError
import kotlinx.coroutines.CoroutineScope

class LoadListLambda(val owner: NowShowingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = owner.cinemaRepository.load()
        // ApiError leaves categories empty. DataError passes its data through, even when null.
        val avail = when (result) {
            is DataError -> {
                // mutableLoading is updated only when data is non-null.
                result.data?.let { owner.mutableListState.postValue(it) }
                result.data
            }
            else -> emptyList<Any?>()
        }

        owner.cinemas = avail as List<*>?
    }

}
