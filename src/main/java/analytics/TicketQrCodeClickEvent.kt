/*
 * Looks up a ticket by booking number and logs ticket_qr_code_clicked with its movie id and name,
 * show date, showtime, seat count and the given click source. The event is not logged when no
 * ticket is found.
 */
package analytics

import androidx.core.os.bundleOf
import app.common.DateFormats
import java.util.Locale

internal class TicketQrCodeClickEvent(
    private val owner: AnalyticsService,
    private val ticketId: String,
    private val clickSource: String
) {
    suspend operator fun invoke() {
        // Returns without logging anything when the repository finds no ticket for ticketId.
        val ticket = owner.ticketRepository.getTicketByBookingNumber(ticketId) ?: return

        // Format movie date as yyyyMMdd
        val locale = Locale.getDefault()
        // The show date is read as dd MMM yyyy in UTC, rewritten as yyyyMMdd and then passed
        // through DateFormats.toBuddhistYear. A null or empty date, or a null parse result, gives
        // an empty string.
        val movieDate = ticket.showInfo.dateShowTime?.takeIf { it.isNotEmpty() }?.let { dateTimeStr ->
            val inputFormat = DateFormats.createFormat("dd MMM yyyy", locale, "UTC")
            val date = inputFormat.parse(dateTimeStr)
            date?.let {
                val outputFormat = DateFormats.cachedFormat("yyyyMMdd", locale, null)
                val formattedDate = outputFormat.format(it)
                DateFormats.toBuddhistYear(formattedDate, locale)
            }.orEmpty()
        }.orEmpty() // Empty when there is no show date

        // Get seat quantity
        val seatQuantity = ticket.seats.size

        // Log the event
        val eventName = "ticket_qr_code_clicked"
        owner.analytics.logEvent(eventName, bundleOf(
                "movie_id" to ticket.movie.movieId,
                "movie_name" to ticket.movie.title,
                "movie_date" to movieDate,
                "showtime" to ticket.showInfo.timeShowTime,
                "seat_quantity" to seatQuantity,
                "click_source" to clickSource,
            ))
    }
}
