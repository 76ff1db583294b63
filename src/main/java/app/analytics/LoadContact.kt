/*
 * Calls the profile repository's refreshSession and returns that result's data as a ContactModel
 * only when the result is a DataError; otherwise it returns null.
 */
package app.analytics

import app.error.DataError
import com.dalnovex.majorcineplex.domain.models.ContactModel

internal class LoadContact(private val repository: AnalyticsTracker) {
	suspend operator fun invoke(): ContactModel? {
		val result = repository.profileRepository.refreshSession()
		if (result is DataError) {
			return result.data as ContactModel?
		}
		return null
	}
}
