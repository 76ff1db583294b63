package app.config

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.cinema.db.DaoCallable
import app.model2.RemoteMessageEntity
import kotlinx.coroutines.CoroutineScope
import app.cinema.db.SwitchDispatcher
import app.repository.RemoteMessageRepository

class FetchDataCoroutine(
    val config: ConfigHolder,
    val source: RemoteMessageEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = config.config.messageDao
        // Stores the received message in one transaction of the database that owns the DAO.
        dao.database.withTransaction {
            CoroutinesRoom.execute(dao.database, true, DaoCallable(13, dao, source))
        }
    }
}
