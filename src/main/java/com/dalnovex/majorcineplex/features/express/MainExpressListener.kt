/*
 * Callbacks the express booking fragments use to report to their host: hall scheme creation,
 * showtime and seat choices, cost changes, payment and card actions, and navigation.
 */
package com.dalnovex.majorcineplex.features.express

import com.dalnovex.majorcineplex.model.response.ShowtimeExpressModel
import hall.HallScheme

interface MainExpressListener {
    fun onHallSchemeCreated(hallScheme: HallScheme)
    fun onClickedShowtimeSlot(showtimeSessionId: String, showtimeModel: ShowtimeExpressModel, position: Int)
    fun onAddIncreaseSeat(add : Boolean)
    fun onChangeCost()
    fun onClose()
    fun onCallpayment()
    fun onClickablePayment(isclick: Boolean)
    fun gotoCardList()
    fun gotoAddCard()
    fun gotoMovieDetail()
}
