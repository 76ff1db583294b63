/*
 * Pairs each e-wallet, bank and points payment option with the display name held in value.
 */
package com.dalnovex.majorcineplex.model

enum class PaymentMethodName(val value: String) {
    E_WALLET_M_PAY("M Pay"),
    E_WALLET_LINE_PAY("Line Pay"),
    BANK_KASIKORN_PLUS("K-Plus"),
    BANK_KRUNGTHAI_PLUS("Krungthai"),
    BANK_KRUNGSRI_BANK("Krungsri"),
    BANK_SCB("SCB"),
    POINT_CITI("Citi Points"),
    AIR_PAY("AirPay"),
    TRUE_MONEY("TrueMoney")
}
