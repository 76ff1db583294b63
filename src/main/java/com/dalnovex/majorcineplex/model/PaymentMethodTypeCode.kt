/*
 * Gives each payment method code a short lowercase identifier in value; VOUCHER_0_BATH carries
 * "cash".
 */
package com.dalnovex.majorcineplex.model

enum class PaymentMethodTypeCode(val value: String) {
    AIR_PAY("airpay"),
    TRUE_MONEY("truemoney"),
    LINE_PAY("line"),
    PAYMENT_123("123"),
    PAYMENT_2C2P("2c2p"),
    K_ONLINE("k-online"),
    K_PLUS("kplus"),
    VOUCHER_0_BATH("cash"),
    MCASH("mcash")
}
