/*
 * Builds a showtime's seat map from the cinema API. Seats become a TheaterModel, and each ticket
 * type becomes a TicketTypeModel with its price, colour, icon, image and availability. While the
 * seats are mapped, an ArrayMap records per area the associated-seat count of the first seat seen.
 * The ticket-type pass then reads that map by area code, so seats must be mapped before ticket
 * types. SeatMapRepository exposes this through getSeatMap, passing its arguments to the loader in
 * order inside fetchWithCache.
 */
package app.repository

import android.content.Context
import android.util.ArrayMap
import api.CinemaApi
import app.api.models.SeatJson
import app.api.models.SeatPositionJson
import app.api.models.TicketTypeJson
import com.dalnovex.majorcineplex.ui.seatmap.SeatTypeInfo
import org.koin.java.KoinJavaComponent
import app.model.SeatMapModel
import app.model.SeatModel
import app.model.SeatPosition
import app.model.TheaterModel
import app.seat.SeatTypeColors
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel

class SeatMapLoader(private val source: SeatMapRepository,
                    private val showId: String, private val screenId: String,
                    private val eligibleSeats: List<String>) {
    suspend fun load(): SeatMapModel {
        // get seatmap, count number of ticket area code.
        val seatMapJson = source.cinemaApi.getSeatMaps(showId, screenId)
        val theaterJson = seatMapJson.theater
        val ticketTypeListJson = seatMapJson.ticketTypeList.map { it as TicketTypeJson }
        // associated-seat count of the first seat in each area.
        val theaterJsonSeatList = theaterJson.seatList?.map { it as SeatJson }
        val seatMap = ArrayMap<String,Int>()
        // Missing seat fields get blank, zero or false defaults, and missing grouped or associated
        // lists become empty lists.
        val mappedTheaterJsonSeatList: MutableList<SeatModel> = theaterJsonSeatList?.map {
            // Only the first seat of an area sets its count; later seats in that area leave it
            // unchanged. For example, a first seat in area A with two associated positions stores
            // A to 2, and a seat with no associated list stores 0.
            if (seatMap[it.areaCode] == null) { seatMap[it.areaCode ?: ""] = it.associated?.size ?: 0}
            SeatModel(
                    it.areaCode ?: "",
                    it.columnIndex ?: 0,
                    it.rowIndex ?: 0,
                    it.rowName ?: "",
                    it.name ?: "",
                    it.status ?: "",
                    ArrayList(it.groupedPurchase?.map { gr -> (gr as SeatPositionJson).let { p -> SeatPosition(p.rowIndex ?: 0, p.columnIndex ?: 0) } }.orEmpty()),
                    ArrayList(it.associated?.map { gr -> (gr as SeatPositionJson).let { p -> SeatPosition(p.rowIndex ?: 0, p.columnIndex ?: 0) } }.orEmpty()),
                    it.isReservable ?: false
            )
        }?.toMutableList() ?: mutableListOf()

        // get seat info
        val theater = TheaterModel(theaterJson.totalColumn ?: 0, theaterJson.totalRow ?: 0, ArrayList(mappedTheaterJsonSeatList))
        val ticketTypeList = ticketTypeListJson.map {
            // A ticket type whose area had no seats reads a count of 0.
            val count = seatMap[it.areaCode] ?: 0

            val code = it.code ?: ""
            val areaCode = it.areaCode ?: ""
            val name = it.name ?: ""
            // The API price is divided by 100, so 25000.0 becomes 250.0; a missing price gives
            // 0.0.
            val price = (it.price ?: 0.0) / 100
            val seatType = it.seatType ?: ""
            val seatName = it.seatName ?: ""
            val seatColor = SeatTypeColors.getSeatColor(it.seatType)

            // A missing quantity counts as a single seat.
            val seatQuantity = it.seatQuantity ?: 1

            // The icon depends on the associated-seat count and the seat quantity.

            var seatIconResId = R.drawable.ic_seat_single

            // For example, count 1 with quantity 2 picks the double-seat icon. Any pair not
            // listed, such as count 2 with quantity 2, falls back to the single-seat icon.
            seatIconResId = when {
                (count == 0 && seatQuantity == 1) -> R.drawable.ic_seat_single
                (count == 1 && seatQuantity == 1) -> R.drawable.ic_double_single
                (count == 1 && seatQuantity == 2) -> R.drawable.ic_seat_double
                (count == 2 && seatQuantity == 3) -> R.drawable.ic_three_legend
                else -> {
                    R.drawable.ic_seat_single
                }
            }

            // A seat type not found in the lookup gets the placeholder image and a null
            // description.
            val placeholder = SeatTypeColors.seatTypes[it.seatType] as SeatTypeInfo?
            val placeholderResId = placeholder?.seatImage ?: R.drawable.seat_type_placeholder


            val seatImage = placeholder?.seatDescription
            // A ticket type is marked available only when its seat type is in the list given to
            // the loader.
            val available = eligibleSeats.contains(it.seatType)

            TicketTypeModel(
                    code,
                    areaCode,
                    name,
                    price,
                    seatType,
                    seatName,
                    seatColor,
                    seatIconResId,
                    placeholderResId,
                    seatImage,
                    seatQuantity,
                    available,
                    it.category
            )
        }
        // The counts are only needed while building ticket types, so the map is emptied before
        // returning.
        seatMap.clear()
        return SeatMapModel(theater, ArrayList(ticketTypeList))

    }

}

/** The seat maps of showtimes. */
class SeatMapRepository(context: Context) : BaseRepository(context), repository.SeatRepository {
    /**
     * The API client is resolved from Koin on first access.
     */
    val cinemaApi: CinemaApi by lazy { KoinJavaComponent.get(CinemaApi::class.java) }

    /**
     * A [app.error.DataError] carries the showtime's [SeatMapModel]; a seat type in [seatTypes]
     * may take a discount.
     */
    override suspend fun getSeatMap(cinemaId: String, showId: String, seatTypes: List<String>): app.error.ApiResult<*> =
        fetchWithCache { SeatMapLoader(this, cinemaId, showId, seatTypes).load() }
}
