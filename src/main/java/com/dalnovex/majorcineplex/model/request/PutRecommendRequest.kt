package com.dalnovex.majorcineplex.model.request

import java.util.ArrayList

/**
 * All four fields are non-null; share_to may be an empty list.
 */
class PutRecommendRequest(
    val member_id: String,
    val movie_id: String,
    val share_to: ArrayList<String>,
    val message: String

)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String = message
}
