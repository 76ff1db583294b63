/*
 * Callback receiving a tapped MyRewardModel, without its list position.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.response.MyRewardModel

interface MyRewardItemClickedListener {
    fun onItemClick(rewardItem: MyRewardModel)
}
