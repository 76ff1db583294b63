/*
 * Callback giving a tapped RewardModel, without its list position.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.response.RewardModel

interface RewardItemClickedListener {
    fun onItemClick(rewardItem: RewardModel)
}
