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
