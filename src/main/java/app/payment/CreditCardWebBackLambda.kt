/*
 * Callback for the card web screen: indexes 0 to 3 reset the transaction through goBack and return
 * Unit, and any other index returns the preferred language read from the app data repository.
 */
package app.payment

import org.koin.android.ext.android.get
import kotlinx.coroutines.runBlocking

import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardWebFragment
import app.repository.CinemaUseCase
import app.repository.LocationServiceGate
import cache.AppDataRepository
import app.serialization.branch.CollectionsHelper

class CreditCardWebBackLambda(
    val fragment: CreditCardWebFragment,
    val index: Int,
) : Function0<Any?> {

    /**
     * Every index reaches resetTransaction, so the index does not change the outcome.
     */
    fun goBack() {
        when (index) {
            0 -> fragment.resetTransaction()
            1 -> fragment.resetTransaction()
            2 -> fragment.resetTransaction()
            else -> fragment.resetTransaction()
        }
    }

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                goBack()
                Unit
            }
            1 -> {
                goBack()
                Unit
            }
            2 -> {
                goBack()
                Unit
            }
            3 -> {
                goBack()
                Unit
            }
            else -> {
                // runBlocking holds the calling thread until the suspend read completes; the casts
                // throw if the resolved types differ.
                val useCase = fragment.get<CinemaUseCase>() as CinemaUseCase
                val locationGate = useCase as LocationServiceGate
                runBlocking { (locationGate.locationRepository as AppDataRepository).getPreferredLanguage() }
            }
        }
    }
}
