package app.config

import app.cinema.db.SwitchDispatcher
import app.model2.RemoteMessageEntity
import app.repository.RemoteMessageRepository

class FetchDataCoroutine(
    val config: ConfigHolder,
    val source: RemoteMessageEntity
) {
    suspend fun invoke() {
        // The cast throws ClassCastException unless config.config is a RemoteMessageRepository.
        val dao = (config.config as RemoteMessageRepository).messageDao
        ct.b_2.s(dao.database, SwitchDispatcher(5, dao, source))
    }
}
