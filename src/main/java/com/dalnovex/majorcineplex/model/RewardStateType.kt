package com.dalnovex.majorcineplex.model

/**
 * The state of a member's reward (MyRewardModel.status, RewardItem.rewardStateType); value is the number the
 * API sends. VALID_REWARD and USED_EXPIRED_REWARD are also the two tabs of My Rewards (0 and 1).
 */
enum class RewardStateType(val value: Int) {
    VALID_REWARD(0),
    USED_EXPIRED_REWARD(1),
    TRANSFERRED_REWARD(2),
    EXPIRING_SOON_REWARD(3),
    WEB_SITE_REWARD(4)
}
