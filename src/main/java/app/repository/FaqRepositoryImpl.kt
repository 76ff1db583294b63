package app.repository

import api.FaqApi
import api.UserApi
import app.branch.NetworkMonitor
import app.cinema.db.FaqDao
import app.error.ApiResult
import app.error.DataError
import app.model.FaqModel
import cache.AppDataRepository

class FaqRepositoryImpl(
    private val faqApi: FaqApi,
    private val faqDao: FaqDao,
    networkStateManager: NetworkMonitor,
    localDataManager: AppDataRepository,
    userApiService: UserApi,
) : BaseRepository(userApiService, localDataManager, networkStateManager), FaqRepository {

    /**
     * Served from the local DAO only, with no network call, so offline state does not matter.
     */
    override suspend fun getAllFaqs(
    ): ApiResult<List<FaqModel>> {
        // A null second argument marks this DataError as a success result.
        return DataError(
            faqDao.getAllFaqs()
                .map { FaqModel(it.question, it.answer, it.category) },
            null
        )
    }

    override suspend fun getFaqCategories(): ApiResult<List<String>> {
        return DataError(faqDao.getFaqCategories(), null)
    }
}
