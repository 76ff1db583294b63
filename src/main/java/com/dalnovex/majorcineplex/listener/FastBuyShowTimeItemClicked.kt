/*
 * Callback receiving a tapped showtime and its list position.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.ShowtimeModel

interface FastBuyShowTimeItemClicked {
    fun onShowTimeClick(position: Int, showTimeModel: ShowtimeModel)
}
