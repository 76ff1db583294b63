/*
 * Lists order kinds, each with its lowercase identifier string in value.
 */
package com.dalnovex.majorcineplex.model

enum class PaymentOrderType(val value: String) {
    NORMAL("normal"),
    MEMBER("member"),
    MPASS("mpass")
}
