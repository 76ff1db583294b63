/*
 * Carries only a single immutable, non-null order id string.
 */
package com.dalnovex.majorcineplex.model.request

class LinePaymentResultRequest (
    val order_id:String
)
