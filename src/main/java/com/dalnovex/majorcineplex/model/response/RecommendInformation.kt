/*
 * Gson model of one recommended showtime with nullable session id, time and theatre strings.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON "id" key fills showtime_session_id.
 */
class RecommendInformation(@SerializedName("id")
                           var showtime_session_id: String? = null,
                           @SerializedName("time")
                           var time: String? = null,
                           @SerializedName("theatre")
                           var theatre: String? = null)
