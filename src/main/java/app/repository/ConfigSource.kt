package app.repository

import android.content.Context
import api.LegalDocumentsApi
import app.error.ApiResult
import org.koin.java.KoinJavaComponent
import repository.SettingsRepository

/** The legal documents (discount, M-Gen and pet cinema terms) as lists of content blocks. */
class ConfigSource(context: Context) : BaseRepository(context), SettingsRepository {
    val configStore: LegalDocumentsApi by lazy { KoinJavaComponent.get(LegalDocumentsApi::class.java) }

    /** A [app.error.DataError] carries the discount terms' [app.model.ContentModel]s. */
    suspend fun getDiscountTerms(): ApiResult<*> = fetchWithCache { ConfigListContinuation(this)() }

    /** A [app.error.DataError] carries the M-Gen terms' [app.model.ContentModel]s. */
    suspend fun getMGenTerms(): ApiResult<*> = fetchWithCache { loadOptionalList() }

    /** A [app.error.DataError] carries the pet cinema terms' [app.model.ContentModel]s. */
    suspend fun getPetCinemaTerms(): ApiResult<*> = fetchWithCache { loadOptionalCategoryList() }

    /**
     * The booking terms the seat map shows with its terms link (SeatMapViewModel's items): the pet
     * cinema terms, the one document about booking seats.
     */
    override suspend fun getItems(): ApiResult<*> = getPetCinemaTerms()
}
