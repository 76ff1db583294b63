/*
 * Carries nullable ids and a nullable code list; type is the only field with a default, so callers
 * may omit it.
 */
package com.dalnovex.majorcineplex.model.request

data class CancelAllPromotionRequest(val cinema_id: String?,
                                     val showtime_session_id: String?,
                                     val user_session_id: String?,
                                     val code: ArrayList<String>?,
                                     val type: String = "")
