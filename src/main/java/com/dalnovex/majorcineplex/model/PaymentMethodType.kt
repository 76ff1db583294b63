/*
 * Lists payment method categories and card brands, each with its display label in value.
 */
package com.dalnovex.majorcineplex.model

enum class PaymentMethodType(val value: String) {
    Visa("Visa"),
    MasterCard("MasterCard"),
    E_WALLET("E-Wallet"),
    ONLINE_BANKING("Online Banking"),
    POINT("Point"),
    CREDIT_DEBIT("Credit / Debit")
}
