package com.dalnovex.majorcineplex.model

/**
 * isSelected is part of equals and hashCode, so toggling it changes equality.
 */
data class ChallengeItem (
    val answer: String,
    var isSelected: Boolean = false
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected(): Boolean = isSelected
}
