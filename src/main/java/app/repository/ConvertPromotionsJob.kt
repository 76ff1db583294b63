package app.repository

import app.common.cachedFormat
import app.common.parseDateTime
import app.common.toBuddhistYear
import app.model.TransactionModel
import java.util.Locale

class ConvertPromotionsJob(
    private val repository: UserSessionSource
) : suspend () -> List<TransactionModel> {
    override suspend operator fun invoke(): List<TransactionModel> {
        // Null description, cinema and type values become empty strings.
        return repository.characterGenerators.getTransactions()
            .map { transaction ->
                TransactionModel(
                    title = transaction.description.orEmpty(),
                    amount = ((transaction.value ?: 0) / 100).toDouble(),
                    expireDate = transaction.date
                        ?.let { parseDateTime(it) }
                        ?.let {
                            // Formats in GMT+7 with the device locale, then converts the year with
                            // toBuddhistYear. A missing date, or one parseDateTime returns null
                            // for, gives an empty string.
                            Locale.getDefault()
                                .let { locale ->
                                    cachedFormat("dd/MM/#yyyy HH:mm:ss", locale, "GMT+7")
                                        .format(it).toBuddhistYear(locale)
                                }
                        }.orEmpty(),
                    cinemaName = transaction.cinema.orEmpty(),
                    type = transaction.type.orEmpty(),
                )
            }
    }
}
