/*
 * Carries a single nullable card_no, so the card number may be absent.
 */
package com.dalnovex.majorcineplex.model.request

class AddMcashRequest (
    val card_no: String?
)
