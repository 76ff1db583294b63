/*
 * Replaces cached tables inside single Room transactions. Each store method hands its DAO's
 * database, a clearing statement and an insertion adapter to replaceAll. storeNotices instead
 * deletes one category and language, then passes the documents to upsert. The rows arrive as
 * List<*>, hence the file-wide unchecked cast to List<Any>.
 */
@file:Suppress("UNCHECKED_CAST")

package transactions

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.cinema.db.CinemaDaos
import app.cinema.db.DaoRegistry
import app.cinema.db.FavouriteDaos
import app.cinema.db.NoticeDao
import app.cinema.db.PlatformDao
import app.cinema.db.ScreeningDaos
import app.cinema.db.TicketDaos
import java.util.concurrent.Callable

/**
 * The DAOs' transactions that replace a cached table with fresh rows: the old rows are deleted
 * and the new ones written in one transaction.
 */
object DaoTransactions {
    /**
     * In each store call, the third argument is the statement run first to clear the table, and
     * the fourth is the adapter that writes the rows.
     */
    @JvmStatic
    suspend fun storePlatforms(dao: PlatformDao, ads: List<*>) = replaceAll(dao.database, dao.query, dao.insert, ads)

    @JvmStatic
    suspend fun storeCinemas(dao: CinemaDaos, favourites: List<*>) = replaceAll(dao.database, dao.deleteAll, dao.replaceFavourite, favourites)

    @JvmStatic
    suspend fun storeScreenings(dao: ScreeningDaos, contacts: List<*>) = replaceAll(dao.database, dao.query, dao.insertScreening, contacts)

    @JvmStatic
    suspend fun storeFavourites(dao: FavouriteDaos, faqs: List<*>) = replaceAll(dao.database, dao.updateQuery, dao.fetchQuery, faqs)

    @JvmStatic
    suspend fun storeRegistry(dao: DaoRegistry, movies: List<*>) = replaceAll(dao.database, dao.cinemaInsert, dao.cinemaDao, movies)

    @JvmStatic
    suspend fun storeTickets(dao: TicketDaos, tickets: List<*>) = replaceAll(dao.database, dao.deleteQuery, dao.insert, tickets)

    /** Replaces the documents of one category in one language. */
    @JvmStatic
    suspend fun storeNotices(dao: NoticeDao, category: String, language: String, documents: List<*>) {
        // CoroutinesRoom.execute with true suspends the caller and runs the callable on Room's
        // transaction thread.
        CoroutinesRoom.execute(dao.database, true, Callable {
            dao.database.beginTransaction()
            try {
                // Category binds to the statement's first argument and language to its second. The
                // release in finally returns the shared statement even when the delete throws.
                val statement = dao.deleteQuery.acquire()
                try {
                    statement.bindString(1, category)
                    statement.bindString(2, language)
                    statement.executeUpdateDelete()
                } finally {
                    dao.deleteQuery.release(statement)
                }
                dao.insert.upsert(documents as List<Any>)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        })
    }

    /**
     * If clearing or inserting throws, setTransactionSuccessful is skipped and endTransaction
     * rolls back, so the old rows stay. An empty rows list leaves the table empty.
     */
    private suspend fun replaceAll(database: RoomDatabase, clear: SharedSQLiteStatement, insert: EntityInsertionAdapter<*>, rows: List<*>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                val statement = clear.acquire()
                try {
                    statement.executeUpdateDelete()
                } finally {
                    clear.release(statement)
                }
                (insert as EntityInsertionAdapter<Any>).insert(rows as List<Any>)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
