/*
 * Reads saved ticket bookings out of the Room database, either as TicketEntity objects built from
 * cursor rows or as a single integer. Each instance carries one prepared query and a queryKind.
 * call() uses the kind to pick queryInt, queryList or queryBooking, and the same kind then selects
 * a branch inside those methods. Every branch opens a cursor on dao.database, decodes the JSON
 * columns through dao.jsonParser and closes the cursor in a finally block. The query is released
 * as soon as kinds 0 to 4 are read, so a second call() on such an instance would run a released
 * query; kind 5 keeps it until finalize().
 */
package app.cinema.db

import androidx.room.RoomSQLiteQuery
import app.model.ConfirmationType
import app.model.TicketEntity
import app.model.TicketMovie
import app.model.TicketTax
import com.dalnovex.majorcineplex.domain.models.TicketCinema
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo
import java.util.concurrent.Callable

import androidx.room.util.getColumnIndexOrThrow

// Runs the ticket query picked by queryKind.
class BookingQueries(
    val dao: TicketDaos,
    val query: RoomSQLiteQuery,
    val queryKind: Int,
) : Callable<Any?> {

    /**
     * Returns the first column of the first row as an Int, or null when the result has no rows or
     * that value is SQL NULL. For example, a single row holding 7 gives 7 and an empty result
     * gives null. Further rows and columns are ignored.
     */
    fun queryInt(): Int? {
        // The trailing false and null ask Room for the cursor itself, with no copy and no
        // cancellation signal; every read in this file opens its cursor the same way.
        val cursor = androidx.room.util.query(dao.database, query, false, null)
        try {
            // moveToFirst must come first because isNull needs the cursor on a row; on an empty
            // cursor the && stops before isNull runs.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getInt(0)
            } else null
        } finally {
            // The cursor is closed before the query object goes back to Room's pool, since a
            // released query must not be run again.
            cursor.close()
            query.release()
        }
    }

    /**
     * Builds a list with one entry per cursor row. Kind 1 yields the first column as nullable
     * strings, while kind 4 and every other kind map rows by position into TicketEntity. Only
     * kinds 1 and 4 release the query here.
     */
    fun queryList(): List<*> {
        return when (queryKind) {
            // Kind 1 reads only column 0, so the query may select any single text column; extra
            // columns are ignored and a NULL becomes a null entry in the list.
            1 -> {
                val cursor = androidx.room.util.query(dao.database, query, false, null)
                try {
                    // The list is sized to cursor.count up front, so adding one entry per row
                    // never grows it; an empty result gives an empty list, not null.
                    ArrayList<String?>(cursor.count).also { result ->
                        while (cursor.moveToNext()) {
                            result.add(if (cursor.isNull(0)) null else cursor.getString(0))
                        }
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
            }
            // Kind 4 reads columns by position, so the SELECT must list them as bookingNumber,
            // orderId, cinemaId, showTime, movieDuration, cinema, movie, showInfo, seats, tax,
            // status, price, ticketType, createdOn. A reordered query would put values into the
            // wrong fields without any error.
            4 -> {
                val cursor = androidx.room.util.query(dao.database, query, false, null)
                try {
                    // The parser is fetched once before the loop and reused for each row's five
                    // JSON columns.
                    val jsonConverter = dao.jsonParser
                    ArrayList<TicketEntity>(cursor.count).also { result ->
                        while (cursor.moveToNext()) {
                            val bookingNumber = if (cursor.isNull(0)) null else cursor.getString(0)
                            val orderId = if (cursor.isNull(1)) null else cursor.getString(1)
                            val cinemaId = if (cursor.isNull(2)) null else cursor.getString(2)
                            // showTime and movieDuration are read as Long with no null check,
                            // unlike the text columns around them.
                            val showTime = cursor.getLong(3)
                            val movieDuration = cursor.getLong(4)
                            // Columns 5 to 9 hold JSON text. A NULL column is passed to the parser
                            // as null, and the parser decides what it returns for that.
                            val cinema = jsonConverter.parseCinema(if (cursor.isNull(5)) null else cursor.getString(5))
                            val movie = jsonConverter.parseMovie(if (cursor.isNull(6)) null else cursor.getString(6))
                            val showInfo = jsonConverter.parseShowInfo(if (cursor.isNull(7)) null else cursor.getString(7))
                            val seats = jsonConverter.parseSeats(if (cursor.isNull(8)) null else cursor.getString(8))
                            val tax = jsonConverter.parseTax(if (cursor.isNull(9)) null else cursor.getString(9))
                            val status = if (cursor.isNull(10)) null else cursor.getString(10)
                            // price and createdOn, like showTime, are read without a null check.
                            val price = cursor.getDouble(11)
                            // The raw ticketType text goes to TicketDaos.parseType together with
                            // the dao, without an isNull check, and its ConfirmationType result is
                            // stored on the entity.
                            val ticketType = TicketDaos.parseType(dao, cursor.getString(12))
                            val createdOn = cursor.getLong(13)
                            result.add(
                                TicketEntity(
                                    bookingNumber = bookingNumber,
                                    orderId = orderId,
                                    cinemaId = cinemaId,
                                    showTime = showTime,
                                    movieDuration = movieDuration,
                                    cinema = cinema,
                                    movie = movie,
                                    showInfo = showInfo,
                                    seats = seats,
                                    tax = tax,
                                    status = status,
                                    price = price,
                                    ticketType = ticketType,
                                    createdOn = createdOn,
                                )
                            )
                        }
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
            }
            // The query of this kind is released in finalize().
            else -> {
                // This branch serves kind 5 from call() and any kind above 5. Its row mapping uses
                // the same positional column order as kind 4.
                val cursor = androidx.room.util.query(dao.database, query, false, null)
                try {
                    val jsonConverter = dao.jsonParser
                    ArrayList<TicketEntity>(cursor.count).also { result ->
                        while (cursor.moveToNext()) {
                            val bookingNumber = if (cursor.isNull(0)) null else cursor.getString(0)
                            val orderId = if (cursor.isNull(1)) null else cursor.getString(1)
                            val cinemaId = if (cursor.isNull(2)) null else cursor.getString(2)
                            val showTime = cursor.getLong(3)
                            val movieDuration = cursor.getLong(4)
                            val cinema = jsonConverter.parseCinema(if (cursor.isNull(5)) null else cursor.getString(5))
                            val movie = jsonConverter.parseMovie(if (cursor.isNull(6)) null else cursor.getString(6))
                            val showInfo = jsonConverter.parseShowInfo(if (cursor.isNull(7)) null else cursor.getString(7))
                            val seats = jsonConverter.parseSeats(if (cursor.isNull(8)) null else cursor.getString(8))
                            val tax = jsonConverter.parseTax(if (cursor.isNull(9)) null else cursor.getString(9))
                            val status = if (cursor.isNull(10)) null else cursor.getString(10)
                            val price = cursor.getDouble(11)
                            val ticketType = TicketDaos.parseType(dao, cursor.getString(12))
                            val createdOn = cursor.getLong(13)
                            result.add(
                                TicketEntity(
                                    bookingNumber = bookingNumber,
                                    orderId = orderId,
                                    cinemaId = cinemaId,
                                    showTime = showTime,
                                    movieDuration = movieDuration,
                                    cinema = cinema,
                                    movie = movie,
                                    showInfo = showInfo,
                                    seats = seats,
                                    tax = tax,
                                    status = status,
                                    price = price,
                                    ticketType = ticketType,
                                    createdOn = createdOn,
                                )
                            )
                        }
                    }
                } finally {
                    // Only the cursor is closed here. The query stays usable, so calling call()
                    // again on a kind-5 instance runs the same statement once more.
                    cursor.close()
                }
            }
        }
    }

    /**
     * Returns the first row as a TicketEntity, or null when the result is empty; any further rows
     * are ignored. Kind 2 finds its columns by name, and every other kind reads them by position.
     */
    fun queryBooking(): TicketEntity? {
        return when (queryKind) {
            2 -> {
                val cursor = androidx.room.util.query(dao.database, query, false, null)
                try {
                    val jsonParser = dao.jsonParser

                    // Kind 2 looks each column up by name once, before moving to a row, so the
                    // SELECT may list them in any order. If a column is missing,
                    // getColumnIndexOrThrow throws before any row is read, and the finally block
                    // still closes the cursor and releases the query.
                    val _cursorIndexOfBookingNumber: Int = getColumnIndexOrThrow(cursor, "bookingNumber")
                    val _cursorIndexOfOrderId: Int = getColumnIndexOrThrow(cursor, "orderId")
                    val _cursorIndexOfCinemaId: Int = getColumnIndexOrThrow(cursor, "cinemaId")
                    val _cursorIndexOfShowTime: Int = getColumnIndexOrThrow(cursor, "showTime")
                    val _cursorIndexOfMovieDuration: Int = getColumnIndexOrThrow(cursor, "movieDuration")
                    val _cursorIndexOfCinema: Int = getColumnIndexOrThrow(cursor, "cinema")
                    val _cursorIndexOfMovie: Int = getColumnIndexOrThrow(cursor, "movie")
                    val _cursorIndexOfShowInfo: Int = getColumnIndexOrThrow(cursor, "showInfo")
                    val _cursorIndexOfSeats: Int = getColumnIndexOrThrow(cursor, "seats")
                    val _cursorIndexOfTax: Int = getColumnIndexOrThrow(cursor, "tax")
                    val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(cursor, "status")
                    val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(cursor, "price")
                    val _cursorIndexOfTicketType: Int = getColumnIndexOrThrow(cursor, "ticketType")
                    val _cursorIndexOfCreatedOn: Int = getColumnIndexOrThrow(cursor, "createdOn")

                    // Stays null when moveToFirst finds no row.
                    var _result: TicketEntity?
                    if (cursor.moveToFirst()) {
                        val _tmpBookingNumber: String?
                        if (cursor.isNull(_cursorIndexOfBookingNumber)) {
                            _tmpBookingNumber = null
                        } else {
                            _tmpBookingNumber = cursor.getString(_cursorIndexOfBookingNumber)
                        }

                        val _tmpOrderId: String?
                        if (cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null
                        } else {
                            _tmpOrderId = cursor.getString(_cursorIndexOfOrderId)
                        }

                        val _tmpCinemaId: String?
                        if (cursor.isNull(_cursorIndexOfCinemaId)) {
                            _tmpCinemaId = null
                        } else {
                            _tmpCinemaId = cursor.getString(_cursorIndexOfCinemaId)
                        }

                        val _tmpShowTime: Long

                        _tmpShowTime = cursor.getLong(_cursorIndexOfShowTime)

                        val _tmpMovieDuration: Long

                        _tmpMovieDuration = cursor.getLong(_cursorIndexOfMovieDuration)

                        val _tmpCinema: TicketCinema
                        // _tmp through _tmp_4 carry the raw JSON text of cinema, movie, showInfo,
                        // seats and tax; a SQL NULL reaches the parser as null.
                        val _tmp: String?
                        if (cursor.isNull(_cursorIndexOfCinema)) {
                            _tmp = null
                        } else {
                            _tmp = cursor.getString(_cursorIndexOfCinema)
                        }
                        _tmpCinema = jsonParser.parseCinema(_tmp)
                        val _tmpMovie: TicketMovie
                        val _tmp_1: String?
                        if (cursor.isNull(_cursorIndexOfMovie)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = cursor.getString(_cursorIndexOfMovie)
                        }
                        _tmpMovie = jsonParser.parseMovie(_tmp_1)
                        val _tmpShowInfo: TicketShowInfo
                        val _tmp_2: String?
                        if (cursor.isNull(_cursorIndexOfShowInfo)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = cursor.getString(_cursorIndexOfShowInfo)
                        }
                        _tmpShowInfo = jsonParser.parseShowInfo(_tmp_2)
                        val _tmp_3: String?
                        if (cursor.isNull(_cursorIndexOfSeats)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = cursor.getString(_cursorIndexOfSeats)
                        }
                        val _tmpSeats = jsonParser.parseSeats(_tmp_3)
                        val _tmpTax: TicketTax
                        val _tmp_4: String?
                        if (cursor.isNull(_cursorIndexOfTax)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = cursor.getString(_cursorIndexOfTax)
                        }
                        _tmpTax = jsonParser.parseTax(_tmp_4)
                        val _tmpStatus: String?
                        if (cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = cursor.getString(_cursorIndexOfStatus)
                        }

                        val _tmpPrice: Double

                        _tmpPrice = cursor.getDouble(_cursorIndexOfPrice)

                        val _tmpTicketType: ConfirmationType
                        _tmpTicketType = TicketDaos.parseType(
                            this@BookingQueries.dao,
                            cursor.getString(_cursorIndexOfTicketType)
                        )

                        val _tmpCreatedOn: Long

                        _tmpCreatedOn = cursor.getLong(_cursorIndexOfCreatedOn)
                        _result = TicketEntity(
                            bookingNumber = _tmpBookingNumber,
                            orderId = _tmpOrderId,
                            cinemaId = _tmpCinemaId,
                            showTime = _tmpShowTime,
                            movieDuration = _tmpMovieDuration,
                            cinema = _tmpCinema,
                            movie = _tmpMovie,
                            showInfo = _tmpShowInfo,
                            seats = _tmpSeats,
                            tax = _tmpTax,
                            status = _tmpStatus,
                            price = _tmpPrice,
                            ticketType = _tmpTicketType,
                            createdOn = _tmpCreatedOn,
                        )
                    } else {

                        _result = null
                    }

                    // The value of the try block becomes the method's result, and the finally
                    // block still runs after it is produced.
                    _result
                } finally {
                    cursor.close()
                    query.release()
                }
            }
            else -> {
                // Kind 3 from call() lands here. Columns are read by position, in the same order
                // as queryList's kind 4.
                val cursor = androidx.room.util.query(dao.database, query, false, null)
                try {
                    val jsonParser = dao.jsonParser
                    if (cursor.moveToFirst()) {
                        val bookingNumber = if (cursor.isNull(0)) null else cursor.getString(0)
                        val orderId = if (cursor.isNull(1)) null else cursor.getString(1)
                        val cinemaId = if (cursor.isNull(2)) null else cursor.getString(2)
                        val showTime = cursor.getLong(3)
                        val movieDuration = cursor.getLong(4)
                        val cinema = jsonParser.parseCinema(if (cursor.isNull(5)) null else cursor.getString(5))
                        val movie = jsonParser.parseMovie(if (cursor.isNull(6)) null else cursor.getString(6))
                        val showInfo = jsonParser.parseShowInfo(if (cursor.isNull(7)) null else cursor.getString(7))
                        val seats = jsonParser.parseSeats(if (cursor.isNull(8)) null else cursor.getString(8))
                        val tax = jsonParser.parseTax(if (cursor.isNull(9)) null else cursor.getString(9))
                        val status = if (cursor.isNull(10)) null else cursor.getString(10)
                        val price = cursor.getDouble(11)
                        val ticketType = TicketDaos.parseType(dao, cursor.getString(12))
                        val createdOn = cursor.getLong(13)
                        TicketEntity(
                            bookingNumber = bookingNumber,
                            orderId = orderId,
                            cinemaId = cinemaId,
                            showTime = showTime,
                            movieDuration = movieDuration,
                            cinema = cinema,
                            movie = movie,
                            showInfo = showInfo,
                            seats = seats,
                            tax = tax,
                            status = status,
                            price = price,
                            ticketType = ticketType,
                            createdOn = createdOn,
                        )
                    } else null
                } finally {
                    // The query is released here for every kind, so an instance that reads through
                    // queryBooking cannot run its query twice.
                    cursor.close()
                    query.release()
                }
            }
        }
    }

    /**
     * Picks the reader by queryKind. Kind 0 gives an Int?, 1 a list of strings, 2 and 3 a single
     * TicketEntity or null, and 4, 5 or any other value, including negatives, a list of
     * TicketEntity. Callers must cast the Any? result to the type that matches their kind.
     */
    override fun call(): Any? {
        return when (queryKind) {
            0 -> queryInt()
            1 -> queryList()
            2 -> queryBooking()
            3 -> queryBooking()
            4 -> queryList()
            else -> queryList()
        }
    }

    /**
     * Runs when the object is finalized by the garbage collector. Only kind 5 releases its query
     * here, because its queryList branch leaves the query open.
     */
    protected fun finalize() {
        if (queryKind == 5) {
            query.release()
        }
    }
}

/**
 * Lets the row mappings above name their arguments: a Java constructor takes them by position
 * only. Passes every value through to the TicketEntity constructor unchanged.
 */
private fun TicketEntity(
    bookingNumber: String?,
    orderId: String?,
    cinemaId: String?,
    showTime: Long,
    movieDuration: Long,
    cinema: TicketCinema?,
    movie: TicketMovie?,
    showInfo: TicketShowInfo?,
    seats: List<*>?,
    tax: TicketTax?,
    status: String?,
    price: Double,
    ticketType: ConfirmationType?,
    createdOn: Long
): TicketEntity = app.model.TicketEntity(
    bookingNumber, orderId, cinemaId, showTime, movieDuration, cinema, movie, showInfo, seats, tax,
    status, price, ticketType, createdOn
)
