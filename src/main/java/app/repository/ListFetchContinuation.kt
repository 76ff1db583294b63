/*
 * Saves the given genres as favourites through the user API and returns the raw reply.
 */
package app.repository

import api.UserApi

class ListFetchContinuation(
    private val service: UserApi,
    private val request: List<String>
) {
    suspend operator fun invoke(): Any? {
        val response = service.saveFavoriteGenres(request)
        return response
    }
}
