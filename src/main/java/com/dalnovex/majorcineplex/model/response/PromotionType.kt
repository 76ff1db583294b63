/*
 * Promotion kinds with their string value; only BANK ("Bank") exists.
 */
package com.dalnovex.majorcineplex.model.response

enum class PromotionType(val value: String) {
    BANK("Bank")
}
