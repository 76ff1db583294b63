/*
 * Immutable holder of five non-null strings, among them pan, holder_name and cinema_id.
 */
package com.dalnovex.majorcineplex.model.response

class AddCreditCardRequest (
    val pan: String,
    val bank_name: String,
    val store_unique_id: String,
    val holder_name: String,
    val cinema_id: String) {
}
