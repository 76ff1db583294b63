/*
 * Submits payment details for an id through the payment API, with the note trimmed, and returns
 * the answer mapped to a submit model.
 */
package app.repository

import api.request.PaymentSubmitDetail
import api.request.PaymentSubmitRequest

class SubmitPaymentDetails(
    private val repository: TicketUseCase,
    private val id: String,
    private val first: String,
    private val second: String,
    private val note: String,
    private val extra: String,
) {
    suspend operator fun invoke(): Any {
        // A blank note is sent as null
        val trimmedNote = note.trim().ifEmpty { null }
        // A note of " hi " is sent as "hi".
        return repository.paymentApi
            .submitPayment(id, PaymentSubmitRequest(first, second, PaymentSubmitDetail(trimmedNote, extra)))
            .toSubmitModel()
    }
}
