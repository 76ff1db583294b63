package app.repository

import android.os.CancellationSignal
import api.UserApi
import app.cinema.db.DaoCallable
import app.cinema.db.TicketDaoHolder
import app.model.RemoteMessageModel
import app.model2.RemoteMessageEntity
import dispatch.DispatcherProvider
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import storage.ApiClient

class RemoteMessageRepository(userApi: UserApi, localDataManager: ApiClient, dispatchers: DispatcherProvider, private val messageDao: TicketDaoHolder): BaseRepository(userApi, localDataManager, dispatchers),
    AnalyticsStore {

    /**
     * Only one row comes back even when several share a title. The highest Id wins.
     */
    suspend fun findByTitle(title: String?): RemoteMessageModel? {
        // latest message with the given title
        val query = RoomSQLiteQuery.acquire("SELECT * FROM remoteMessage where title=? ORDER BY Id DESC limit 1", 1)
        if (title == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, title)
        }
        val signal = CancellationSignal()
        // The cast allows null, so when no row matches the result is null rather than an error.
        val item = CoroutinesRoom.execute(messageDao.database, false, signal, DaoCallable(14, messageDao, query)) as RemoteMessageEntity?
        return item?.let {
            RemoteMessageModel(it.id, it.title, it.body, it.data)
        }
    }
}
