/*
 * Request body carrying a single reward id as a string.
 */
package com.dalnovex.majorcineplex.model.request

class RewardCinemaRequest(
    val strRewardID: String
)
