package com.dalnovex.majorcineplex.model.request

import java.util.ArrayList

/**
 * None of these fields are nullable; share_to may still be empty.
 */
class RecommendListRequest(
    val member_id: String,
    val movie_id: String,
    val share_to: ArrayList<String>,
    val message: String
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String = message
}
