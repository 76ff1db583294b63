package com.dalnovex.majorcineplex.model

import java.util.ArrayList

/**
 * Equality covers items, including each item's isSelected state.
 */
data class ChallengeQuestion (
    val question: String,
    var items: ArrayList<ChallengeItem>,
    var mQuestionIndex: String? = null
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<ChallengeItem>) { items = value }
}
