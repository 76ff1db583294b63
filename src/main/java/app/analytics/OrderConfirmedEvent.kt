/*
 * Builds the property map for a Braze "order_confirmed" custom event from a confirmed order and
 * from state held on the AnalyticsTracker, then logs it. The cinema brand comes from matching the
 * order's cinema id against the cached cinemas. Promotion partners and categories come from the
 * promotion catalogue, and seat prices come from the tracker's recentCinemas list. recentCinemas
 * is cleared after logging, so each call uses up the seats recorded for that order.
 */
package app.analytics

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import app.model.CinemaBrandModel
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import analytics2.SeatModel
import go.CommonUtilsKt.getPaymentMethodGroup
import go.CommonUtilsKt.getPaymentMethodLabel

internal class OrderConfirmedEvent(private val orderConfirm: OrderConfirmModel, private val repository: AnalyticsTracker) {
	suspend operator fun invoke() {
		val cinemas = repository.favouriteRepository.getCachedCinemas()
		var selectedCinema: CinemaBrandModel? = null
		// The scan stops at the first id match; when nothing matches, the cinema_brand property is
		// null.
		for (cinema in cinemas) {
			if (orderConfirm.cinema.id == cinema.id) {
				selectedCinema = cinema
				break
			}
		}
		val promotions = repository.promotionRepository.getPromotions()
		val ticketTypes = orderConfirm.ticketTypes.map { it.seatType }.toTypedArray()
		val seatNames = orderConfirm.seats.map {
			it.name
		}.toTypedArray()
		val promotionIds = orderConfirm.promotions.map {
			it.id
		}
		val promotionName = orderConfirm.promotions.map {
			it.name
		}.toTypedArray()
		val movieDate = orderConfirm.showtime.time
		val properties = mutableMapOf<String, Any?>()
		val cinemaSystemType = orderConfirm.showtime.systemType.toString()
		// This block runs only when both the catalogue and the order have promotions.
		// recentSearches is emptied, then refilled with the first catalogue promotion whose id
		// appears in the order, so the partner and category arrays come from that single match or
		// are empty.
		if (promotions.isNotEmpty() && promotionIds.isNotEmpty()) {
			repository.recentSearches.clear()
			val recentSearch: PromotionModel? = promotions.firstOrNull {
				promotionIds.contains(it.id)
			}
			recentSearch?.let { repository.recentSearches.add(it) }
			properties["promotion_partner_names"] = (repository.recentSearches as List<PromotionModel>).map { it.partner }.toTypedArray()
			properties["promotion_categories"] = (repository.recentSearches as List<PromotionModel>).map { it.type }.toTypedArray()
		}
		// Known section labels map to display names; any other label becomes lower-case words, so
		// "MY_LIST" becomes "my list".
		val cinemaSection = when (repository.favouriteCinemasLabel) {
			"FAVOURITE_SECTION" -> "Favourite Cinemas"
			"SEARCH_SECTION" -> "Results"
			"RECOMMENDED_SECTION" -> "Recents"
			"NEARBY_SECTION" -> "Nearby"
			else -> repository.favouriteCinemasLabel.replace("_", " ").lowercase()
		}
		properties["promotion_ids"] = promotionIds.toTypedArray()
		properties["movie_date"] = movieDate
		properties["payment_type"] = repository.orderType.getPaymentMethodGroup()
		properties["cinema_system_type"] = cinemaSystemType
		properties["seats_selected"] = seatNames
		properties["promotion_names"] = promotionName
		properties["movie_genres"] = orderConfirm.movie.genres.toTypedArray()
		properties["cinema_section"] = cinemaSection
		properties["cinema_brand"] = selectedCinema?.brandName
		properties["transaction_id"] = orderConfirm.payment?.transactionId
		properties["seat_quantity"] = orderConfirm.seats.size
		properties["seat_types"] = ticketTypes
		with(repository.recentCinemas) {
			// seat_prices is left out entirely when no seats were recorded, and each element must
			// be a SeatModel or the cast throws.
			if (isNotEmpty()) {
				properties["seat_prices"] = map { seat -> (seat as SeatModel).seatPrice }.toTypedArray()
			}
		}
		properties["payment_provider"] = repository.paymentType.getPaymentMethodLabel()
		properties["cinema_name"] = orderConfirm.cinema.name
		properties["cinema_id"] = orderConfirm.cinema.id
		Braze.getInstance(repository.context).logCustomEvent("order_confirmed", BrazeProperties(properties))
		// The list is cleared only after logging, so the prices above are read first.
		repository.recentCinemas.clear()
	}
}
