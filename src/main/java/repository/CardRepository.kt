package repository

import android.content.Context
import api.CardApi
import api.request.DefaultCardRequest
import app.error.ApiResult
import app.repository.BaseRepository
import app.repository.deleteByIdCoroutine
import org.koin.java.KoinJavaComponent

/** The user's saved payment cards. */
class CardRepository(context: Context) : BaseRepository(context) {
    val cardApi: CardApi by lazy { KoinJavaComponent.get(CardApi::class.java) }

    /** Makes the card the default one; a [app.error.DataError] carries the updated card. */
    suspend fun setDefaultCard(cardId: Long): ApiResult<*> =
        fetchWithCache { cardApi.addCard(DefaultCardRequest(), cardId) }

    suspend fun deleteCard(cardId: Long): ApiResult<*> = fetchWithCache { deleteByIdCoroutine(cardId) }
}
