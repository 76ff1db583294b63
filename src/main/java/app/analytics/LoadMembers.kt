/*
 * Returns the data of the favourite-genres result as a string list only when the result is a
 * DataError; otherwise it returns null.
 */
package app.analytics

import app.error.DataError

internal class LoadMembers(private val repository: AnalyticsTracker) {
	suspend operator fun invoke(): List<String>? {
		val result =  repository.profileRepository.getFavouriteGenres()
		if (result is DataError) {
			return result.data as List<String>?
		}
		return null
	}
}
