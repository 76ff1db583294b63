/*
 * Fetches the user's transactions from the user API and maps each one to a TransactionModel for
 * display. The value is scaled down by 100 and the date is reformatted.
 */
package app.repository

import app.common.DateFormats
import app.model.TransactionModel
import java.util.Locale

class ConvertPromotionsJob(
    private val repository: UserSessionSource
) : suspend () -> List<TransactionModel> {
    override suspend operator fun invoke(): List<TransactionModel> {
        // A null value becomes 0.0, and a value of 12550 becomes 125.5. A missing date, or one
        // that parseDateTime gives null for, ends up as an empty string.
        return repository.userApiService.getTransactions()
            .map { transaction ->
                TransactionModel(
                    transaction.description.orEmpty(),
                    (transaction.value ?: 0).toDouble() / 100,
                    transaction.date
                        ?.let { DateFormats.parseDateTime(it) }
                        ?.let {
                            // The date is formatted in GMT+7 with the device's default locale.
                            // That same locale is then passed to toBuddhistYear with the formatted
                            // text.
                            Locale.getDefault()
                                .let { locale ->
                                    DateFormats.toBuddhistYear(
                                        DateFormats.cachedFormat("dd/MM/#yyyy HH:mm:ss", locale, "GMT+7").format(it), locale)
                                }
                        }.orEmpty(),
                    transaction.cinema.orEmpty(),
                    transaction.type.orEmpty(),
                )
            }
    }
}
