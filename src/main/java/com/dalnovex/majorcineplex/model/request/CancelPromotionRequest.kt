/*
 * Like CancelAllPromotionRequest but takes one code string; all four fields are nullable without
 * defaults.
 */
package com.dalnovex.majorcineplex.model.request

data class CancelPromotionRequest(val cinema_id: String?,
                                  val code: String?,
                                  val showtime_session_id: String?,
                                  val user_session_id: String?)
