package com.dalnovex.majorcineplex.model

/** The sort orders of the rewards list; value is the index of the choice (Constant.sortType). */
enum class SoftFilterRewardType(val value: Int) {
    LATEST(0),
    LOW2HIGH(1),
    HIGH2LOW(2)
}
