/*
 * Pushes a member's profile to Braze by collecting bookmarked cinema ids, favourite genres and
 * contact details, switching Braze to the member's id, and then writing attributes onto the
 * current Braze user. Genres load through LoadMembers in a coroutine started on the caller's scope
 * and awaited at once. The contact reloads through LoadContact on the IO dispatcher. Province
 * comes from that reloaded contact, while email and phone come from the contact passed in.
 */
package app.analytics

import app.common.DateFormats
import com.braze.Braze
import com.braze.enums.Month
import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.Calendar

internal class UpdateBrazeUser(
	private val repository: AnalyticsTracker,
	private val userInfo: UserInfoModel,
	private val contact: ContactModel?
) {
	suspend operator fun invoke(coroutineScope: CoroutineScope) {
		val cinemas = repository.favouriteRepository.getCachedCinemas()
		val favouriteCinemaSet = repository.favouriteRepository.getFavouriteCinemaSet()
		// Bookmarks are the cached cinemas whose id is in the favourite set, kept in cache order.
		val cinemaBookmarks = cinemas.filter {
			it.id in favouriteCinemaSet
		}.map {
			it.id
		}
		val deferredFavouriteGenres = coroutineScope.async {
			LoadMembers(repository)()
		}
		val favouriteGenres = deferredFavouriteGenres.await()
		val loadedContact = withContext(Dispatchers.IO) { LoadContact(repository)() }
		val braze = Braze
			.getInstance(repository.context)
		// This must run before currentUser is read, so the attributes land on this member; a null
		// memberId becomes an empty string.
		braze.changeUser(userInfo.memberId ?: "")
		val brazeUser = Braze.getInstance(repository.context).currentUser
		brazeUser?.setLanguage((repository.settings.preferredLanguage.uppercase()))
		val dateOfBirth = userInfo.dateOfBirth
		if (dateOfBirth != null) {
			val date = DateFormats.parseIsoDate(dateOfBirth)
			if (date != null) {
				val calendar = Calendar.getInstance()
				calendar.time = date
				brazeUser?.setDateOfBirth(
					calendar[Calendar.YEAR],
					when (calendar[Calendar.MONTH]) {
						Calendar.JANUARY -> Month.JANUARY
						Calendar.FEBRUARY -> Month.FEBRUARY
						Calendar.MARCH -> Month.MARCH
						Calendar.APRIL -> Month.APRIL
						Calendar.MAY -> Month.MAY
						Calendar.JUNE -> Month.JUNE
						Calendar.JULY -> Month.JULY
						Calendar.AUGUST -> Month.AUGUST
						Calendar.SEPTEMBER -> Month.SEPTEMBER
						Calendar.OCTOBER -> Month.OCTOBER
						Calendar.NOVEMBER -> Month.NOVEMBER
						Calendar.DECEMBER -> Month.DECEMBER
						else -> Month.DECEMBER
					},
					calendar[Calendar.DAY_OF_MONTH]
				)
			}
		}
		brazeUser?.setFirstName(userInfo.firstName ?: "")
		brazeUser?.setLastName(userInfo.lastName ?: "")
		// Bookmarks are always written, even as an empty array, while genres are skipped when
		// their lookup returned null.
		brazeUser?.setCustomAttributeArray("cinema_bookmarks", cinemaBookmarks.toTypedArray())
		favouriteGenres?.let { brazeUser?.setCustomAttributeArray("favorite_genres", it.toTypedArray()) }
		loadedContact?.address?.let { address ->
			brazeUser?.setCustomAttribute("province", address.province ?: "")
		}
		if (brazeUser != null) {
			brazeUser.setCustomAttribute("member_type", repository.settings.getUserType().code)
		}
		userInfo.mGen?.expiresOn?.let { expiresOn ->
			brazeUser?.setCustomAttribute("membership_expiry_date", expiresOn)
		}
		contact?.communication?.let { communication ->
			if (0 < communication.email.length) {
				brazeUser?.setEmail(communication.email)
			}
			if (0 < communication.phone.length) {
				var phone = communication.phone
				// Local numbers get the Thai country code
				if (phone.startsWith("0") && 1 < phone.length) {
					// For example, "0812345678" becomes "+66812345678", and a lone "0" is sent
					// unchanged.
					phone = "+66" + phone.substring(1)
				}
				brazeUser?.setPhoneNumber(phone)
			}
		}
	}
}
