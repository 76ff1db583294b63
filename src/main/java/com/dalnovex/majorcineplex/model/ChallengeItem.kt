package com.dalnovex.majorcineplex.model

/**
 * isSelected is part of equals and hashCode, so toggling it changes equality.
 */
data class ChallengeItem (
    val answer: String,
    var isSelected: Boolean = false
)
