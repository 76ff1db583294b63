/*
 * Holds six nullable strings, so any field may be left null when built.
 */
package com.dalnovex.majorcineplex.model.request

class ApplyPrmotionRequest(
    val cinema_id: String?,
    val voucher_barcode:  String?,
    val session_id: String?,
    val promotion_id: String?,
    val promotion_type: String?,
    val vista_session_id: String?
)
