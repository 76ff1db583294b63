/*
 * Looks up the newest stored push message with a given title. It runs a raw Room query on the
 * remoteMessage table through the lazily created DAO's database, then copies the row into a
 * RemoteMessageModel.
 */
package app.repository

import android.os.CancellationSignal
import app.cinema.db.DaoCallable
import app.cinema.db.TicketDaoHolder
import app.model.RemoteMessageModel
import app.model2.RemoteMessageEntity
import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import cache.AppDataRepository
import api.UserApi

/** The push messages the app received, kept in the database's remoteMessage table. */
class RemoteMessageRepository(context: Context) : BaseRepository(context) {
    val appDataRepository: AppDataRepository
        get() = localDataManager as AppDataRepository

    /** The DAO of the remoteMessage table. */
    val messageDao: TicketDaoHolder by lazy { appDataRepository.database.ticketDaoHolder() }

    suspend fun findByTitle(title: String?): RemoteMessageModel? {
        // latest message with the given title
        val query = RoomSQLiteQuery.acquire("SELECT * FROM remoteMessage where title IS ? ORDER BY Id DESC limit 1", 1)
        // The query compares with IS rather than =, so binding null matches rows whose title is
        // null.
        if (title == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, title)
        }
        val signal = CancellationSignal()
        // When no row matches, the result is null and the function returns null.
        val item = CoroutinesRoom.execute(messageDao.database, false, signal, DaoCallable(14, messageDao, query)) as RemoteMessageEntity?
        return item?.let {
            RemoteMessageModel(it.id, it.title, it.body, it.data)
        }
    }
}
