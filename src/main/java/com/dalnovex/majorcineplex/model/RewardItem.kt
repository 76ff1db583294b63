/*
 * Holds one reward's display data, selection flag, point cost, state and sold count, with
 * Java-style accessors for callers.
 */
package com.dalnovex.majorcineplex.model

import java.util.Random

/**
 * When totalSold is not passed, each instance gets a random value from 100 to 1099, so otherwise
 * equal items usually compare unequal.
 */
data class RewardItem(
    val imageDrawableId: String?,
    val title: String?,
    val expiryDate: String?,
    val imageUrl: String? = null,
    var isSelected: Boolean = false,
    var point: String? = null,
    var type: Int? = null,
    var rewardStateType: Int = RewardStateType.EXPIRING_SOON_REWARD.value,
    var totalSold: Int = Random().nextInt(1000) + 100,
    var id: String = ""
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected(): Boolean = isSelected
    @JvmName("getIdCall") fun getId(): String = id
}
