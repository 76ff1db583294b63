/*
 * Loads cinemas for a NowShowingViewModel: a DataError posts its non-null data to the list state
 * and stores it in cinemas, while ApiError and other results store an empty list.
 */
package app.ui.movielist

import app.error.ApiError
import app.error.DataError

class LoadListLambda(val owner: NowShowingViewModel){

    suspend operator fun invoke() {
        val result = owner.cinemaRepository.load()
        val avail = when (result) {
            is ApiError -> emptyList<Any?>()
            is DataError -> {
                result.data?.let { owner.mutableListState.postValue(it) }
                result.data
            }
            else -> emptyList<Any?>()
        }

        owner.cinemas = avail as List<*>?
    }

}
