/*
 * Pairs a nullable reward id and a delivery flag with a DataComplete payload.
 */
package com.dalnovex.majorcineplex.model.request

class CompleteRedeemRewardRequest(
    val strRewardID: String?,
    val IsDelivery: Boolean,
    val data: DataComplete
)
