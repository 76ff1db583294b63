/*
 * Builds a PaymentRequest from subject, body and a communication of the cleaned note and contact,
 * then pays the loyalty order for the key.
 */
package app.repository

import api.request.Communication2
import api.request.PaymentRequest

suspend fun PaymentRepository.sendFeedback(key: String, subject: String, body: String, note: String, contact: String): Any {
    val trimmed = note.trim()
    // A whitespace-only note, such as three spaces, is sent as null, and other notes are sent
    // trimmed.
    val noteOrNull = if (trimmed.length == 0) null else trimmed
    val communication = Communication2(noteOrNull, contact)
    val request = PaymentRequest(subject, body, communication)
    return paymentApi.payLoyaltyOrder(key, request).toPaymentModel()
}
