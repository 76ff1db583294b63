/*
 * Immutable holder of non-null from and to strings and an Int value.
 */
package com.dalnovex.majorcineplex.model.request

class TransferMCashRequest (
    val from: String,
    val to: String,
    val value: Int
) {
}
