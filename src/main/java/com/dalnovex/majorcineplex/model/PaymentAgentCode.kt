package com.dalnovex.majorcineplex.model

/**
 * Maps each supported bank payment agent to its short code string in value.
 */
enum class PaymentAgentCode(val value: String) {
    AGENT_BANK_KRUNGTHAI("KTB"),
    AGENT_BANK_KRUNGSRI("BAY"),
    AGENT_BANK_SCB("SCB")
}
