/*
 * Maps the rows of a Room query onto PromotionEntity objects and runs as a Callable. Each instance
 * is built with the DAO holder that supplies the database and a list converter, a prepared
 * RoomSQLiteQuery and a kind number. call() uses the kind to choose between reading at most one
 * row (kind 0) and building a list through queryList(). Every branch opens a cursor and maps the
 * rows, then in a finally block closes the cursor and releases the query, so the query can be
 * executed only once per instance. Kind 1 reads columns by position, and every other kind looks
 * them up by name first.
 */
package app.cinema.db

import app.json.JsonConverter
import app.model2.PromotionEntity
import androidx.room.RoomSQLiteQuery
import java.util.ArrayList
import java.util.concurrent.Callable

import androidx.room.util.getColumnIndexOrThrow

/**
 * Callable over one prepared query. dao supplies both the database the cursor is opened on and the
 * converter that turns the stored redemptionChannels text into a list. kind is fixed at
 * construction and picks the mapping branch on every call. Because the finally blocks release
 * query, call() or queryList() must be invoked at most once on a given instance.
 */
class OfferQuery(
    val dao: ShowtimeDaos,
    val query: RoomSQLiteQuery,
    val kind: Int
) : Callable<Any?> {

    /**
     * Builds a list with one PromotionEntity per cursor row, in cursor order, keeping duplicates;
     * an empty result gives an empty list, not null. Kind 1 uses fixed positions, while kinds 2,
     * 3, 4 and any other value run the same name-based mapping, so they differ only in the query
     * the caller supplied. Calling this directly with kind 0 lands in the else branch and returns
     * a list instead of the single row call() gives.
     */
    fun queryList(): ArrayList<PromotionEntity> = when (kind) {
        // Positional branch: the projection must list exactly id, name, coverUrl, validSince,
        // validUntil, partner, type, partnerLogoUrl, redemptionChannels, the three quota columns
        // and then sortingOrder, as indexes 0 to 12. Nothing checks names here, so a query that
        // selects name before id would put each name into id and each id into name without any
        // error.
        1 -> {
            // database and converter are read from dao each time a branch runs, not cached in this
            // instance.
            val database = dao.database
            val converter = dao.converter
            // The false and null arguments ask Room for the cursor as returned, with no in-memory
            // copy and no cancellation signal. The cursor is valid only until the finally block
            // closes it.
            val cursor = androidx.room.util.query(database, query, false, null)
            // The try starts right after the cursor opens, so every exit from the mapping, normal
            // or by exception, passes through the close and release below.
            try {
                // Columns are read by position in the query's projection order.
                val out = ArrayList<PromotionEntity>(cursor.count)
                // moveToNext starts before the first row, so the first call lands on row one. The
                // loop ends when it returns false, leaving out with as many entries as the cursor
                // had rows, the same count used to size the list.
                while (cursor.moveToNext()) {
                    // validSince, validUntil and sortingOrder are read with getLong and getInt
                    // without an isNull test, unlike the other columns. A NULL in a text column
                    // becomes null, and the three quota columns turn NULL into a null Int rather
                    // than 0.
                    out.add(
                        PromotionEntity(
                            id = if (cursor.isNull(0)) null else cursor.getString(0),
                            name = if (cursor.isNull(1)) null else cursor.getString(1),
                            coverUrl = if (cursor.isNull(2)) null else cursor.getString(2),
                            validSince = JsonConverter.toDate(cursor.getLong(3)),
                            validUntil = JsonConverter.toDate(cursor.getLong(4)),
                            partner = if (cursor.isNull(5)) null else cursor.getString(5),
                            type = if (cursor.isNull(6)) null else cursor.getString(6),
                            partnerLogoUrl = if (cursor.isNull(7)) null else cursor.getString(7),
                            redemptionChannels = converter.decodeList(if (cursor.isNull(8)) null else cursor.getString(8)),
                            quotaPerCustomerRemaining = if (cursor.isNull(9)) null else cursor.getInt(9),
                            quotaPerDayRemaining = if (cursor.isNull(10)) null else cursor.getInt(10),
                            totalQuotaRemaining = if (cursor.isNull(11)) null else cursor.getInt(11),
                            sortingOrder = cursor.getInt(12)
                        )
                    )
                }
                // The list is the branch's value and so the result of the when. The finally block
                // still runs after it is produced, so the caller receives it with the cursor
                // already closed.
                out
            } finally {
                // Closing inside finally frees the cursor whether mapping finished or threw, for
                // example from decodeList or a failed column read.
                cursor.close()
                // release() hands the RoomSQLiteQuery back to Room's shared pool, so it comes
                // after close(), and nothing may use query after this point.
                query.release()
            }
        }
        // Kinds 2, 3 and 4 have identical bodies. The name-based lookup makes them independent of
        // column order, so a projection in any order, or one with extra columns, maps the same
        // way.
        2 -> {
            val database = dao.database
            val converter = dao.converter
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                // All thirteen indexes are resolved before the first row is read. A query missing
                // any of these column names fails with an exception here, inside try, and the
                // finally block still closes the cursor and releases the query.
                val idIdx = getColumnIndexOrThrow(cursor, "id")
                val nameIdx = getColumnIndexOrThrow(cursor, "name")
                val coverIdx = getColumnIndexOrThrow(cursor, "coverUrl")
                val sinceIdx = getColumnIndexOrThrow(cursor, "validSince")
                val untilIdx = getColumnIndexOrThrow(cursor, "validUntil")
                val partnerIdx = getColumnIndexOrThrow(cursor, "partner")
                val typeIdx = getColumnIndexOrThrow(cursor, "type")
                val logoIdx = getColumnIndexOrThrow(cursor, "partnerLogoUrl")
                val channelsIdx = getColumnIndexOrThrow(cursor, "redemptionChannels")
                val perCustIdx = getColumnIndexOrThrow(cursor, "quotaPerCustomerRemaining")
                val perDayIdx = getColumnIndexOrThrow(cursor, "quotaPerDayRemaining")
                val totalIdx = getColumnIndexOrThrow(cursor, "totalQuotaRemaining")
                val orderIdx = getColumnIndexOrThrow(cursor, "sortingOrder")
                // With three matching rows, count is 3 and the list starts with room for three.
                // With none, the loop body never runs and the empty list is returned.
                val out = ArrayList<PromotionEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    out.add(
                        PromotionEntity(
                            id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx),
                            name = if (cursor.isNull(nameIdx)) null else cursor.getString(nameIdx),
                            coverUrl = if (cursor.isNull(coverIdx)) null else cursor.getString(coverIdx),
                            validSince = JsonConverter.toDate(cursor.getLong(sinceIdx)),
                            validUntil = JsonConverter.toDate(cursor.getLong(untilIdx)),
                            partner = if (cursor.isNull(partnerIdx)) null else cursor.getString(partnerIdx),
                            type = if (cursor.isNull(typeIdx)) null else cursor.getString(typeIdx),
                            partnerLogoUrl = if (cursor.isNull(logoIdx)) null else cursor.getString(logoIdx),
                            redemptionChannels = converter.decodeList(if (cursor.isNull(channelsIdx)) null else cursor.getString(channelsIdx)),
                            quotaPerCustomerRemaining = if (cursor.isNull(perCustIdx)) null else cursor.getInt(perCustIdx),
                            quotaPerDayRemaining = if (cursor.isNull(perDayIdx)) null else cursor.getInt(perDayIdx),
                            totalQuotaRemaining = if (cursor.isNull(totalIdx)) null else cursor.getInt(totalIdx),
                            sortingOrder = cursor.getInt(orderIdx)
                        )
                    )
                }
                out
            } finally {
                cursor.close()
                query.release()
            }
        }
        // Kind 3 repeats kind 2 exactly; which rows it returns is decided by the query the caller
        // built, not by anything in this branch.
        3 -> {
            val database = dao.database
            val converter = dao.converter
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                val idIdx = getColumnIndexOrThrow(cursor, "id")
                val nameIdx = getColumnIndexOrThrow(cursor, "name")
                val coverIdx = getColumnIndexOrThrow(cursor, "coverUrl")
                val sinceIdx = getColumnIndexOrThrow(cursor, "validSince")
                val untilIdx = getColumnIndexOrThrow(cursor, "validUntil")
                val partnerIdx = getColumnIndexOrThrow(cursor, "partner")
                val typeIdx = getColumnIndexOrThrow(cursor, "type")
                val logoIdx = getColumnIndexOrThrow(cursor, "partnerLogoUrl")
                val channelsIdx = getColumnIndexOrThrow(cursor, "redemptionChannels")
                val perCustIdx = getColumnIndexOrThrow(cursor, "quotaPerCustomerRemaining")
                val perDayIdx = getColumnIndexOrThrow(cursor, "quotaPerDayRemaining")
                val totalIdx = getColumnIndexOrThrow(cursor, "totalQuotaRemaining")
                val orderIdx = getColumnIndexOrThrow(cursor, "sortingOrder")
                val out = ArrayList<PromotionEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    out.add(
                        PromotionEntity(
                            id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx),
                            name = if (cursor.isNull(nameIdx)) null else cursor.getString(nameIdx),
                            coverUrl = if (cursor.isNull(coverIdx)) null else cursor.getString(coverIdx),
                            validSince = JsonConverter.toDate(cursor.getLong(sinceIdx)),
                            validUntil = JsonConverter.toDate(cursor.getLong(untilIdx)),
                            partner = if (cursor.isNull(partnerIdx)) null else cursor.getString(partnerIdx),
                            type = if (cursor.isNull(typeIdx)) null else cursor.getString(typeIdx),
                            partnerLogoUrl = if (cursor.isNull(logoIdx)) null else cursor.getString(logoIdx),
                            redemptionChannels = converter.decodeList(if (cursor.isNull(channelsIdx)) null else cursor.getString(channelsIdx)),
                            quotaPerCustomerRemaining = if (cursor.isNull(perCustIdx)) null else cursor.getInt(perCustIdx),
                            quotaPerDayRemaining = if (cursor.isNull(perDayIdx)) null else cursor.getInt(perDayIdx),
                            totalQuotaRemaining = if (cursor.isNull(totalIdx)) null else cursor.getInt(totalIdx),
                            sortingOrder = cursor.getInt(orderIdx)
                        )
                    )
                }
                out
            } finally {
                cursor.close()
                query.release()
            }
        }
        // Kind 4 is the same name-based mapping once more.
        4 -> {
            val database = dao.database
            val converter = dao.converter
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                val idIdx = getColumnIndexOrThrow(cursor, "id")
                val nameIdx = getColumnIndexOrThrow(cursor, "name")
                val coverIdx = getColumnIndexOrThrow(cursor, "coverUrl")
                val sinceIdx = getColumnIndexOrThrow(cursor, "validSince")
                val untilIdx = getColumnIndexOrThrow(cursor, "validUntil")
                val partnerIdx = getColumnIndexOrThrow(cursor, "partner")
                val typeIdx = getColumnIndexOrThrow(cursor, "type")
                val logoIdx = getColumnIndexOrThrow(cursor, "partnerLogoUrl")
                val channelsIdx = getColumnIndexOrThrow(cursor, "redemptionChannels")
                val perCustIdx = getColumnIndexOrThrow(cursor, "quotaPerCustomerRemaining")
                val perDayIdx = getColumnIndexOrThrow(cursor, "quotaPerDayRemaining")
                val totalIdx = getColumnIndexOrThrow(cursor, "totalQuotaRemaining")
                val orderIdx = getColumnIndexOrThrow(cursor, "sortingOrder")
                val out = ArrayList<PromotionEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    out.add(
                        PromotionEntity(
                            id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx),
                            name = if (cursor.isNull(nameIdx)) null else cursor.getString(nameIdx),
                            coverUrl = if (cursor.isNull(coverIdx)) null else cursor.getString(coverIdx),
                            validSince = JsonConverter.toDate(cursor.getLong(sinceIdx)),
                            validUntil = JsonConverter.toDate(cursor.getLong(untilIdx)),
                            partner = if (cursor.isNull(partnerIdx)) null else cursor.getString(partnerIdx),
                            type = if (cursor.isNull(typeIdx)) null else cursor.getString(typeIdx),
                            partnerLogoUrl = if (cursor.isNull(logoIdx)) null else cursor.getString(logoIdx),
                            redemptionChannels = converter.decodeList(if (cursor.isNull(channelsIdx)) null else cursor.getString(channelsIdx)),
                            quotaPerCustomerRemaining = if (cursor.isNull(perCustIdx)) null else cursor.getInt(perCustIdx),
                            quotaPerDayRemaining = if (cursor.isNull(perDayIdx)) null else cursor.getInt(perDayIdx),
                            totalQuotaRemaining = if (cursor.isNull(totalIdx)) null else cursor.getInt(totalIdx),
                            sortingOrder = cursor.getInt(orderIdx)
                        )
                    )
                }
                out
            } finally {
                cursor.close()
                query.release()
            }
        }
        else -> {
            // Reached for any kind other than 1 to 4, including 0 and negative values, so
            // queryList() never fails on an unknown kind; it maps by name like kinds 2 to 4.
            val database = dao.database
            val converter = dao.converter
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                val idIdx = getColumnIndexOrThrow(cursor, "id")
                val nameIdx = getColumnIndexOrThrow(cursor, "name")
                val coverIdx = getColumnIndexOrThrow(cursor, "coverUrl")
                val sinceIdx = getColumnIndexOrThrow(cursor, "validSince")
                val untilIdx = getColumnIndexOrThrow(cursor, "validUntil")
                val partnerIdx = getColumnIndexOrThrow(cursor, "partner")
                val typeIdx = getColumnIndexOrThrow(cursor, "type")
                val logoIdx = getColumnIndexOrThrow(cursor, "partnerLogoUrl")
                val channelsIdx = getColumnIndexOrThrow(cursor, "redemptionChannels")
                val perCustIdx = getColumnIndexOrThrow(cursor, "quotaPerCustomerRemaining")
                val perDayIdx = getColumnIndexOrThrow(cursor, "quotaPerDayRemaining")
                val totalIdx = getColumnIndexOrThrow(cursor, "totalQuotaRemaining")
                val orderIdx = getColumnIndexOrThrow(cursor, "sortingOrder")
                val out = ArrayList<PromotionEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    out.add(
                        PromotionEntity(
                            id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx),
                            name = if (cursor.isNull(nameIdx)) null else cursor.getString(nameIdx),
                            coverUrl = if (cursor.isNull(coverIdx)) null else cursor.getString(coverIdx),
                            validSince = JsonConverter.toDate(cursor.getLong(sinceIdx)),
                            validUntil = JsonConverter.toDate(cursor.getLong(untilIdx)),
                            partner = if (cursor.isNull(partnerIdx)) null else cursor.getString(partnerIdx),
                            type = if (cursor.isNull(typeIdx)) null else cursor.getString(typeIdx),
                            partnerLogoUrl = if (cursor.isNull(logoIdx)) null else cursor.getString(logoIdx),
                            redemptionChannels = converter.decodeList(if (cursor.isNull(channelsIdx)) null else cursor.getString(channelsIdx)),
                            quotaPerCustomerRemaining = if (cursor.isNull(perCustIdx)) null else cursor.getInt(perCustIdx),
                            quotaPerDayRemaining = if (cursor.isNull(perDayIdx)) null else cursor.getInt(perDayIdx),
                            totalQuotaRemaining = if (cursor.isNull(totalIdx)) null else cursor.getInt(totalIdx),
                            sortingOrder = cursor.getInt(orderIdx)
                        )
                    )
                }
                out
            } finally {
                cursor.close()
                query.release()
            }
        }
    }

    /**
     * Entry point for a Callable executor. Kind 0 yields a single PromotionEntity or null, and
     * every other kind yields the ArrayList from queryList(). The declared type is Any?, so
     * callers must cast to the type that matches the kind they constructed with.
     */
    override fun call(): Any? = when (kind) {
        0 -> {
            val database = dao.database
            val converter = dao.converter
            // Same cursor setup as in queryList() and the same name-based column lookup, so a
            // missing column throws before any row is inspected.
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                val idIdx = getColumnIndexOrThrow(cursor, "id")
                val nameIdx = getColumnIndexOrThrow(cursor, "name")
                val coverIdx = getColumnIndexOrThrow(cursor, "coverUrl")
                val sinceIdx = getColumnIndexOrThrow(cursor, "validSince")
                val untilIdx = getColumnIndexOrThrow(cursor, "validUntil")
                val partnerIdx = getColumnIndexOrThrow(cursor, "partner")
                val typeIdx = getColumnIndexOrThrow(cursor, "type")
                val logoIdx = getColumnIndexOrThrow(cursor, "partnerLogoUrl")
                val channelsIdx = getColumnIndexOrThrow(cursor, "redemptionChannels")
                val perCustIdx = getColumnIndexOrThrow(cursor, "quotaPerCustomerRemaining")
                val perDayIdx = getColumnIndexOrThrow(cursor, "quotaPerDayRemaining")
                val totalIdx = getColumnIndexOrThrow(cursor, "totalQuotaRemaining")
                val orderIdx = getColumnIndexOrThrow(cursor, "sortingOrder")
                // moveToFirst() is false for an empty result, which gives null. When the query
                // returns several rows, only the first is mapped: three matching rows still give
                // one entity, built from row one.
                if (cursor.moveToFirst()) {
                    // The field mapping matches queryList(): NULL text and quota columns become
                    // null, while the two dates and sortingOrder are read as numbers without a
                    // null test.
                    PromotionEntity(
                        id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx),
                        name = if (cursor.isNull(nameIdx)) null else cursor.getString(nameIdx),
                        coverUrl = if (cursor.isNull(coverIdx)) null else cursor.getString(coverIdx),
                        validSince = JsonConverter.toDate(cursor.getLong(sinceIdx)),
                        validUntil = JsonConverter.toDate(cursor.getLong(untilIdx)),
                        partner = if (cursor.isNull(partnerIdx)) null else cursor.getString(partnerIdx),
                        type = if (cursor.isNull(typeIdx)) null else cursor.getString(typeIdx),
                        partnerLogoUrl = if (cursor.isNull(logoIdx)) null else cursor.getString(logoIdx),
                        redemptionChannels = converter.decodeList(if (cursor.isNull(channelsIdx)) null else cursor.getString(channelsIdx)),
                        quotaPerCustomerRemaining = if (cursor.isNull(perCustIdx)) null else cursor.getInt(perCustIdx),
                        quotaPerDayRemaining = if (cursor.isNull(perDayIdx)) null else cursor.getInt(perDayIdx),
                        totalQuotaRemaining = if (cursor.isNull(totalIdx)) null else cursor.getInt(totalIdx),
                        sortingOrder = cursor.getInt(orderIdx)
                    )
                } else null
            } finally {
                // Runs on every path of kind 0, including the null result and an exception during
                // mapping.
                cursor.close()
                // After release the query belongs to Room's pool again. For list kinds, the else
                // branch below relies on queryList() to release it the same way.
                query.release()
            }
        }
        else -> queryList()
    }
}

/**
 * Lets the row mappings above name their arguments: a Java constructor takes them by position
 * only. Passes every value through to the PromotionEntity constructor unchanged.
 */
private fun PromotionEntity(
    id: String?,
    name: String?,
    coverUrl: String?,
    validSince: java.util.Date?,
    validUntil: java.util.Date?,
    partner: String?,
    type: String?,
    partnerLogoUrl: String?,
    redemptionChannels: List<String>?,
    quotaPerCustomerRemaining: Int?,
    quotaPerDayRemaining: Int?,
    totalQuotaRemaining: Int?,
    sortingOrder: Int
): PromotionEntity = app.model2.PromotionEntity(
    id, name, coverUrl, validSince, validUntil, partner, type, partnerLogoUrl, redemptionChannels,
    quotaPerCustomerRemaining, quotaPerDayRemaining, totalQuotaRemaining, sortingOrder
)
