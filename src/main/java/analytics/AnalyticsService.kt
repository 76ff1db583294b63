/*
 * Turns the order held in `order` into Firebase checkout parameters, and starts fire-and-forget
 * tracking coroutines for cinema, search, login, movie, showtime and payment events.
 * buildCheckoutItems builds the top-level checkout Bundle and nests buildItemBundles, which adds
 * one Bundle per booked seat. These builders read order, checkoutType, bookingFlow and
 * ticketsBySeat, so callers set those first, and they get null while order is unset. Most log
 * methods wrap their arguments in an event object and hand it to launchTracking, which runs it on
 * the application scope's IO dispatcher. The alias methods only forward to those log methods under
 * other names.
 */
package analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.AnalyticsTracker
import analytics2.SeatModel
import app.common.DateFormats
import go.AppScope
import app.list.model.CinemaEventModel
import app.model.MovieDetailsModel
import app.cinema.list.CinemaListModel
import app.repository.AuthRepository
import app.repository.MovieRepository
import app.repository.PromotionRepository
import app.repository.TicketRepository
import app.model.SeatPosition
import app.seat.SeatMapViewModel
import app.seatmap2.SeatUiModel
import app.ui.dialog.DialogCallbacks
import seatutils.seatKey
import seatutils.ticketTypeKey
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager.TicketModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

import kotlinx.coroutines.Dispatchers
/**
 * cinemaRepository supplies the cached cinemas for the brand and showtime lookups, and
 * movieRepository supplies the movie list and favourites for item bundles. orderRepository
 * receives the current order from PaymentInfoEvent.
 */
class AnalyticsService(
    @JvmField
    val analytics: FirebaseAnalytics,
    val movieRepository: MovieRepository,
    @JvmField
    val cinemaRepository: AuthRepository,
    val ticketRepository: TicketRepository,
    val promotionRepository: PromotionRepository,
    val dialogCallbacks: DialogCallbacks,
    @JvmField
    val orderRepository: AnalyticsTracker,
    @JvmField
    val context: Context
) {
    /**
     * Sent unchanged as checkout_type by buildCheckoutItems.
     */
    @JvmField
    var checkoutType: String = "standard"
    @JvmField
    var cachedItems: List<Any> = emptyList()
    @JvmField
    var cachedPromotions: List<Any> = emptyList()
    @JvmField
    var cachedTickets: List<Any> = emptyList()
    var featuredMovies: List<Any> = emptyList()
    /**
     * Both bundle builders read this checkout; while it is null each returns null, and
     * PaymentInfoEvent then logs without parameters.
     */
    @JvmField
    var order: OrderModel? = null
    /**
     * Source of per-item prices in buildItemBundles, matched by seat name; while null, item
     * bundles carry no price.
     */
    var ticketsBySeat: Map<String, TicketModel>? = null
    /**
     * "fastbook" selects a fixed list name and id. Any other value is lowercased: "Now_Showing"
     * gives list id "now_showing" and list name "now showing".
     */
    @JvmField
    var bookingFlow: String = "standard"

    suspend fun buildCheckoutItems(): Bundle? {
        val order = order ?: return null
        // Matched by id against the cached cinemas only to fill cinema_brand, which is null when
        // the cinema is not cached.
        val cinema = cinemaRepository.getCachedCinemas().find { order.cinema?.id == it.id }
        val totalDiscount = order.promotions.sumOf { it.discount }
        // A zero price falls back to the full price: price 0.0 and fullPrice 320.0 send value
        // 320.0. Any other price is sent as is.
        val displayValue = if (order.price == 0.0) order.fullPrice else order.price

        // coupon joins promotion names with joinToString's default ", " separator, e.g. "A, B".
        // seat_selected is the name list's toString, e.g. "[A1, A2]". items nests the per-seat
        // bundles, which reload movies and favourites from movieRepository.
        return bundleOf(
            "currency" to "THB",
            "value" to displayValue,
            "coupon" to order.promotions.joinToString(transform = PromotionNameSelector),
            "checkout_type" to checkoutType,

            // Movie
            "movie_id" to order.movie?.id,
            "movie_name" to order.movie?.title,
            "movie_date" to order.showtime?.time?.let { DateFormats.formatDate(it) },
            "showtime" to order.showtime?.time?.let { DateFormats.formatTimeGmt7(it) },
            "movie_language" to order.showtime?.let { "${it.audioLanguage}/${it.subtitleLanguage}" },

            // Cinema
            "cinema_id" to order.cinema?.id,
            "cinema_name" to order.cinema?.name,
            "cinema_brand" to cinema?.brandName,

            // Seats and price
            "seat_selected" to order.seats.map { it.name }.toString(),
            "seat_quantity" to order.seats.size,
            "gross_value" to order.fullPrice,
            "discount_amount" to totalDiscount,
            "cinema_system_type" to (order.showtime?.systemType ?: ""),
            "items" to buildItemBundles()
        )
    }

    /**
     * Builds the seat model for the seat at [row]/[column]. Linked seats are appended to the
     * name and counted when a ticket type exists for that number of seats.
     */
    fun buildSeatModel(
        row: Int,
        column: Int,
        seatLabel: String,
        selection: SeatMapViewModel,
        seatsByKey: Map<*, *>,
        ticketTypesByKey: Map<*, *>
    ): SeatModel {
        val seatNames = StringBuilder()
        seatNames.append(seatLabel)
        // With no seat entry at this key the count stays 1 and the names hold only seatLabel.
        val seat = seatsByKey[seatKey(row, column)] as SeatUiModel?
        var seatCount = 1
        if (seat != null) {
            val linkedPositions = seat.groupedPurchaseSeats as List<SeatPosition>
            // Linked seats are considered only when the seat has both grouped purchase positions
            // and associated seats.
            if (linkedPositions.isNotEmpty() && seat.associatedSeats.isNotEmpty()) {
                // For example, two linked positions give seatCount 3. The count and the extra
                // names are used only when a ticket type matches.
                if (ticketTypesByKey[ticketTypeKey(1 + linkedPositions.size, seat.areaCode)] != null) {
                    seatCount = 1 + linkedPositions.size
                    for (position in linkedPositions) {
                        seatNames.append(",")
                        // A linked position with no entry in seatsByKey still adds a comma
                        // followed by an empty name.
                        seatNames.append((seatsByKey[seatKey(position.rowIndex, position.columnIndex)] as SeatUiModel?)?.name ?: "")
                    }
                }
            }
        }
        // getValue throws NoSuchElementException, so the seat at row/column must already be in the
        // selection.
        val seatName = (selection.selectedSeats.getValue(seatKey(row, column)) as TicketModel).seatName
        // The selected ticket's price times the count, e.g. 180 × 3 = 540 when two linked
        // positions matched a ticket type. The result goes into SeatModel as text.
        val price = (selection.selectedSeats.getValue(seatKey(row, column)) as TicketModel).price * seatCount
        return SeatModel(seatNames.toString(), seatName, price.toString(), seatCount)
    }

    /** The seat trackers' name for [buildSeatModel]. */
    fun buildSeatInfo(
        row: Int,
        column: Int,
        seatLabel: String,
        selection: SeatMapViewModel,
        seatsByKey: Map<*, *>,
        ticketTypesByKey: Map<*, *>
    ): SeatModel = buildSeatModel(row, column, seatLabel, selection, seatsByKey, ticketTypesByKey)

    /**
     * Returns one Bundle per entry of order.seats, in their order, or null without an order. The
     * movie list and favourites are fetched from movieRepository on each call.
     */
    suspend fun buildItemBundles(): ArrayList<Bundle>? {
        val order = order ?: return null
        val movie = order.movie
        val movies = movieRepository.getMovies().map { it.toMovie() }
        val cartMovie = movies.find { it.id == movie?.id }
        val watchlist = movieRepository.getFavouriteMovies()
        val watchlistMovie = watchlist.find { it.movieId == movie?.id }
        val nowShowingMovies = movies.filter { it.status.name == "NOW_SHOWING" }
        // This is the movie's position among now-showing movies. A value of -1 means the movie is
        // absent or not now showing; it marks the item "Coming Soon" and leaves out index.
        val movieIndex = nowShowingMovies.indexOfFirst { it.id == movie?.id }

        // Promotions of each area are handed out one per seat of that area
        val promotionsBySeat = order.promotions.groupByTo(LinkedHashMap()) { it.areaCode }

        return order.seats.mapTo(ArrayList()) { seat ->
            Bundle().apply {
                putString("item_id", movie?.id)
                putString("item_name", movie?.title)
                putString("item_brand", order.showtime?.theaterName)
                putString("location_id", order.cinema?.id)
                putString("item_category", if (movieIndex == -1) "Coming Soon" else "Now Showing")

                // Up to four genres fill item_category2 to item_category5 in order, so ["Action",
                // "Drama"] sets only the first two. A movie not found in the list adds none.
                cartMovie?.genreList?.let { genres ->
                    if (genres.isNotEmpty()) putString("item_category2", genres[0])
                    if (genres.size > 1) putString("item_category3", genres[1])
                    if (genres.size > 2) putString("item_category4", genres[2])
                    if (genres.size > 3) putString("item_category5", genres[3])
                }

                when {
                    // Featured takes precedence over watchlist; a movie that is neither gets no
                    // affiliation.
                    cartMovie?.isFeatured == true -> putString("affiliation", "Featured")
                    watchlistMovie != null -> putString("affiliation", "Watchlist")
                }

                // The first ticket type of the seat's area supplies the price match and
                // item_variant. Every booked seat's area therefore needs at least one ticket type
                // in the order.
                val tickets = order.ticketTypes.filter { it.areaCode == seat.areaCode }
                // Keeps the entries whose seat name equals that ticket type's seat name, ignoring
                // case, and copies them into new TicketModel objects. Only the first match's price
                // is used.
                val filteredSeats = ticketsBySeat?.let { t ->
                    t.filterValues { ticket ->
                        ticket.seatName.lowercase() == tickets[0].seatName.lowercase()
                    }.values.map {
                        TicketModel(it.row, it.col, it.name, it.seatName, it.price, it.seatType, it.areaCode)
                    }
                }
                filteredSeats?.takeIf { it.isNotEmpty() }?.let { putFloat("price", it[0].price.toFloat()) }

                // Each seat is its own item, so quantity is 1 and a three-seat order yields three
                // items.
                putInt("quantity", 1)
                putString("item_variant", tickets[0].seatType)

                if (bookingFlow == "fastbook") {
                    putString("item_list_name", "Fast Booking - Now Showing")
                    putString("item_list_id", "fast_booking_now_showing")
                } else {
                    putString("item_list_name", bookingFlow.lowercase().replace("_", " "))
                    putString("item_list_id", bookingFlow.lowercase())
                }

                if (movieIndex >= 0) putInt("index", movieIndex)

                // This mutates promotionsBySeat as seats are processed. With one promotion in area
                // "A" and two seats in "A", only the first seat gets the coupon and promotion
                // fields.
                promotionsBySeat[seat.areaCode]?.let {
                    putString("coupon", it.first().name)
                    putString("discount", it.first().discount.toString())
                    putString("promotion_name", it.first().name)
                    putString("promotion_id", it.first().id)
                    it.removeFirst()
                    if (it.isEmpty()) {
                        // Without this removal, a later seat of that area would call first() on
                        // the emptied list and throw.
                        promotionsBySeat.remove(seat.areaCode)
                    }
                }
            }
        }
    }

    /**
     * Omitted arguments default to "", so logCinemaSelectedDefault sends only the id and name. The
     * event is logged later on the IO coroutine.
     */
    fun logCinemaSelected(
        cinemaId: String = "",
        cinemaName: String = "",
        section: String = "",
        category: String = "",
        source: String = ""
    ) {
        launchTracking(CinemaFavouritedLogger(this, cinemaId, source, cinemaName, section, category, null))
    }

    /** A cinema row opened on a movie's showtime screen, with the source the movie came from. */
    fun logCinemaSelected(selectedCinema: CinemaListModel, movie: MovieDetailsModel, category: String) {
        launchTracking(CinemaExpandedLogger(this, selectedCinema, movie, category, null))
    }

    fun logSearch(search: String, searchedFrom: String) {
        launchTracking(SearchTracker(this, search, searchedFrom, null))
    }

    fun logFilterChange(cinemaEvent: CinemaEventModel?) {
        launchTracking(CinemaSelectedTracker(this, cinemaEvent, null))
    }

    fun logScreenView(screenName: String?) {
        launchTracking(CinemaCategoryFilterTracker(this, screenName, null))
    }

    /** The cinema picked on the cinemas tab, with its section and category (cinema_selected). */
    fun setSelectedCinema(cinemaEvent: CinemaEventModel) = logFilterChange(cinemaEvent)

    /** The cinemas tab's category shown (cinemas_tab_category_filtered). */
    fun setCinemaCategory(category: String) = logScreenView(category)

    /** A cinema search typed on a cinemas tab page, with that page's name. */
    fun trackCinemaSearch(search: String, searchedFrom: String) = logSearch(search, searchedFrom)

    /** A cinema search run from the search key, with the screen it was run on. */
    fun searchByKeyword(search: String, searchedFrom: String) = logSearch(search, searchedFrom)

    /** A cinema tapped in a list or on the map (cinema_selected). */
    fun trackCinemaClick(cinemaEvent: CinemaEventModel) = logFilterChange(cinemaEvent)

    /** A cinema added to the favourites, with no section, category or source. */
    fun logCinemaSelectedDefault(cinemaId: String, cinemaName: String) = logCinemaSelected(cinemaId, cinemaName)

    /** A cinema removed from the favourites, with no section, category or source. */
    fun logCinemaViewedDefault(cinemaId: String, cinemaName: String) = logCinemaViewed(cinemaId, cinemaName)

    /** A cinema bookmarked on its showtimes page (cinema_favourited); a missing value goes as "". */
    fun trackCinemaBookmarked(cinemaId: String?, cinemaName: String?, section: String?, category: String?, source: String?) =
        logCinemaSelected(cinemaId.orEmpty(), cinemaName.orEmpty(), section.orEmpty(), category.orEmpty(), source.orEmpty())

    /** A cinema's bookmark removed on its showtimes page; a missing value goes as "". */
    fun trackCinemaUnbookmarked(cinemaId: String?, cinemaName: String?, section: String?, category: String?, source: String?) =
        logCinemaViewed(cinemaId.orEmpty(), cinemaName.orEmpty(), section.orEmpty(), category.orEmpty(), source.orEmpty())

    /**
     * Counterpart of logCinemaSelected for removals, with the same empty-string defaults.
     */
    fun logCinemaViewed(
        cinemaId: String = "",
        cinemaName: String = "",
        section: String = "",
        category: String = "",
        source: String = ""
    ) {
        launchTracking(CinemaUnfavouriteTracker(this, cinemaId, cinemaName, source, section, category, null))
    }

    fun logAccountLogin(accountType: String, isSuccessful: Boolean) {
        launchTracking(LoginLinkClickTracker(this, accountType, isSuccessful, null))
    }

    /** The login screens' name for [logAccountLogin]: a tap on a login call to action. */
    fun trackLoginCta(accountType: String, isSuccessful: Boolean) = logAccountLogin(accountType, isSuccessful)

    fun logMembership(memberShipNumber: String) {
        launchTracking(VerifyClickTracker(this, memberShipNumber, null))
    }

    fun logScreenName(screenName: String?) {
        launchTracking(MoreTabClickTracker(this, screenName, null))
    }

    /** A movie picked on a screen, with the source it was picked from. */
    fun trackMovieSelected(movie: Movie, source: String) = logMovieSelected(movie, source)

    fun logMovieSelected(movie: Movie, screenName: String) {
        launchTracking(SelectItemLogger(screenName, this, movie, null))
    }

    /**
     * The cached-cinema lookup runs on the calling thread before the launch. A showtime whose
     * cinema is not cached passes null as the cinema.
     */
    fun logShowtimeSelected(showTime: ShowModel, source: String) {
        val cinemas = cinemaRepository.getCachedCinemas()
        val cinema = cinemas.find { showTime.cinemaId == it.id }
        val launch = ViewItemLogger(source, this, showTime, cinema, null)
        launchTracking(launch)
    }

    fun logMovieListView(movie: MovieDetailsModel?, screenName: String, movieCategory: String, tag: String?) {
        launchTracking(MovieDetailsLogger(this, movie, tag, movieCategory, screenName, null))
    }

    /**
     * Uses the fixed source "Movies - Watchlist", and the tracker's track call runs inside the
     * launched coroutine.
     */
    fun logWatchlistView(movieId: String) {
        launchTracking(suspend { SelectItemTracker(this, movieId, "Movies - Watchlist").track() } as Function1<Continuation<Unit>, Any?>)
    }

    fun logPaymentMethodSelected(paymentMethod: PaymentMethodModel?, screenName: String?) {
        launchTracking(PaymentMethodTracker(paymentMethod, this, screenName, null))
    }

    /** Same as logPaymentMethodSelected; the payment page's selection handlers call it by this name. */
    fun trackPaymentMethod(paymentMethod: PaymentMethodModel?, screenName: String?) =
        logPaymentMethodSelected(paymentMethod, screenName)

    /** The cart (the ticket summary's order) was viewed: Firebase view_cart with its items. */
    fun trackViewCart() {
        // Uses the same scope and dispatcher as launchTracking, but invokes the object directly
        // instead of going through it.
        AppScope.appScope.launch(Dispatchers.IO) { IntSecurityManagerStorage(this@AnalyticsService)() }
    }

    /**
     * Casts the block back to a suspend function and starts it on AppScope.appScope with
     * Dispatchers.IO. The call returns at once, before the event is logged, and the Job is not
     * kept.
     */
    fun launchTracking(block: Function1<Continuation<Unit>, Any?>) {
        AppScope.appScope.launch(Dispatchers.IO) { (block as suspend () -> Unit)() }
    }

    /** Starts an event's coroutine body (one taking its Continuation) as [launchTracking] does. */
    fun launch(block: Function1<Continuation<Unit>, Any?>) = launchTracking(block)

    /** The login screens' name for [launchTracking]. */
    fun launchTask(block: Function1<Continuation<Unit>, Any?>) = launchTracking(block)
}
