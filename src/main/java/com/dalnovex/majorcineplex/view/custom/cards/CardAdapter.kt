/*
 * Exposes a card count, the card view at each position (which may be null), and a base elevation.
 */
package com.dalnovex.majorcineplex.view.custom.cards

import android.widget.FrameLayout

interface CardAdapter {

    val cardCount: Int

    fun getCardViewAt(position: Int): FrameLayout?

    fun baseElevation(): Float

    companion object {
        const val MAX_ELEVATION_FACTOR = 5
    }
}
