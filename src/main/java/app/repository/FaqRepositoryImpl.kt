package app.repository

import android.content.Context
import api.FaqApi
import app.error.ApiResult
import app.error.DataError
import app.model.FaqModel
import org.koin.java.KoinJavaComponent
import api.UserApi

/** The questions and answers of the help screen. */
interface FaqRepository {
    suspend fun getAllFaqs(): ApiResult<*>

    suspend fun getFaqCategories(): ApiResult<*>
}

/** Loads the FAQs from the API once and answers from the kept list afterwards. */
class FaqRepositoryImpl(context: Context) : BaseRepository(context), FaqRepository {
    val faqApi: FaqApi by lazy { KoinJavaComponent.get(FaqApi::class.java) }

    /** The FAQs as last loaded. */
    @Volatile
    var faqs: List<FaqModel>? = null

    /** A [DataError] carries every [FaqModel]. */
    // A null second argument marks this DataError as a success result.
    override suspend fun getAllFaqs(): ApiResult<*> =
        faqs?.let { DataError(it, null) } ?: fetchWithCache { loadItems() }

    /** A [DataError] carries the FAQ categories, each once, in the order they first occur. */
    override suspend fun getFaqCategories(): ApiResult<*> = when (val result = getAllFaqs()) {
        is DataError -> DataError(faqs.orEmpty().map { it.category }.distinct(), null)
        else -> result
    }
}
