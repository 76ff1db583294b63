package repository

import app.error.ApiResult

/** Seat maps of show times (the seat map screen's source). */
interface SeatRepository {
    /** The seat map of [showId] at [cinemaId]; only [seatTypes] are offered when not empty. */
    suspend fun getSeatMap(cinemaId: String, showId: String, seatTypes: List<String>): ApiResult<*>
}
