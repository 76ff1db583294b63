/*
 * Runs the promotion table's queries through Room by hand. Each public function builds a WHERE
 * fragment and an argument list, and list or getPromotionsEntity hands them to runQuery. runQuery
 * binds the arguments to a pooled RoomSQLiteQuery and executes it on the DAO's database, with an
 * OfferQuery that turns the rows into entities. Binding goes by position, so each argument list
 * must match its placeholders in order.
 */
package app.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cinema.db.OfferQuery
import app.cinema.db.ShowtimeDaos
import app.model2.PromotionEntity

/*
 * The promotion table's queries ([ShowtimeDaos] is the promotion DAO; [OfferQuery] maps the rows).
 * A promotion with no movie or cinema row is not limited by it; a showtime must fall within its
 * validity.
 */

private const val SHOWTIME_FILTER =
    " AND (NOT EXISTS (SELECT 1 FROM promotion_movie m WHERE m.promotionId = promotion.id)" +
        " OR EXISTS (SELECT 1 FROM promotion_movie m WHERE m.promotionId = promotion.id AND m.movieId = ?))" +
        " AND (validSince IS NULL OR validSince <= ?)" +
        " AND (NOT EXISTS (SELECT 1 FROM promotion_cinema c WHERE c.promotionId = promotion.id)" +
        " OR EXISTS (SELECT 1 FROM promotion_cinema c WHERE c.promotionId = promotion.id AND c.cinemaId = ?))" +
        " AND (validUntil IS NULL OR validUntil >= ?)"

/**
 * Placeholders are bound 1-based in list order: null binds NULL, a Long binds as an integer, and
 * anything else binds as its toString text; e.g. listOf("m1", 100L, "c1", 200L) binds ?1='m1',
 * ?2=100, ?3='c1', ?4=200.
 */
private suspend fun ShowtimeDaos.runQuery(sql: String, args: List<Any?>, kind: Int): Any? {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { i, arg ->
        when (arg) {
            null -> query.bindNull(i + 1)
            is Long -> query.bindLong(i + 1, arg)
            else -> query.bindString(i + 1, arg.toString())
        }
    }
    // The false argument runs the query outside a transaction; OfferQuery receives the DAO, the
    // bound query and kind, and produces the rows.
    return CoroutinesRoom.execute(database, false, CancellationSignal(), OfferQuery(this, query, kind))
}

/**
 * WHERE 1 = 1 lets every filter fragment start with AND, so an empty fragment lists all
 * promotions; rows come out by sortingOrder.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun ShowtimeDaos.list(where: String, args: List<Any?>): List<PromotionEntity> =
    runQuery("SELECT * FROM promotion WHERE 1 = 1$where ORDER BY sortingOrder", args, 2) as List<PromotionEntity>

/**
 * One placeholder per partner: listOf("a", "b") gives " AND partner IN (?,?)", so the partner
 * values must be passed in the same order.
 */
private fun partnerFilter(partners: List<String>) =
    " AND partner IN (" + partners.joinToString(",") { "?" } + ")"

/**
 * Passes kind 0 and casts the result to a single nullable entity; LIMIT 1 keeps at most one row.
 */
suspend fun ShowtimeDaos.getPromotionsEntity(id: String): PromotionEntity? =
    runQuery("SELECT * FROM promotion WHERE id = ? LIMIT 1", listOf(id), 0) as PromotionEntity?

suspend fun ShowtimeDaos.getAllPromotions(): List<PromotionEntity> = list("", emptyList())

suspend fun ShowtimeDaos.getAllPromotions(partners: List<String>): List<PromotionEntity> =
    list(partnerFilter(partners), partners)

/**
 * Arguments follow SHOWTIME_FILTER's placeholder order: movie, since, cinema, until. A promotion
 * matches when its validSince is at or before since and its validUntil is at or after until.
 */
suspend fun ShowtimeDaos.getAllPromotions(movieId: String, since: Long, cinemaId: String, until: Long): List<PromotionEntity> =
    list(SHOWTIME_FILTER, listOf(movieId, since, cinemaId, until))

/**
 * The partner placeholders come after the showtime ones in the SQL, so the partners are appended
 * after the four showtime arguments.
 */
suspend fun ShowtimeDaos.getAllPromotions(
    movieId: String,
    since: Long,
    cinemaId: String,
    until: Long,
    partners: List<String>,
): List<PromotionEntity> = list(SHOWTIME_FILTER + partnerFilter(partners), listOf(movieId, since, cinemaId, until) + partners)
