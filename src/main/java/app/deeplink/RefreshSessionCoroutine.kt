/*
 * Takes the session DAO from the repository's database and passes that database, with a QueryBlock
 * over the DAO, onward.
 */
package app.deeplink

import app.query.QueryBlock

class RefreshSessionCoroutine(
    val repository: MajorSyncRepository
) {
    suspend fun invoke() {
        val dao = repository.database.sessionDao()
        jp.f_2.G(dao.database, QueryBlock(dao, 5))
    }
}
