/*
 * Callback a list uses to pass a clicked challenge item and its position.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.ChallengeItem

interface ChallengeItemClickedListener {
    fun onChallengeItemClicked(position: Int, item: ChallengeItem)
}
