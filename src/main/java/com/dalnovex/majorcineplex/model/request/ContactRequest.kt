package com.dalnovex.majorcineplex.model.request

/**
 * Both phone and email are required, and neither has a default.
 */
class ContactRequest(
    val phone : String,
    val email : String
)
