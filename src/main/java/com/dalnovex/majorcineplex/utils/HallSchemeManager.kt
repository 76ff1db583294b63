package com.dalnovex.majorcineplex.utils

import android.content.Context
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import hall.HallScheme
import hall.ScenePosition
import view.ZoomableImageView

/** Builds the hall scheme of a seat plan in a ZoomableImageView for the seat plan screen (SeatPlanFragment). */
class HallSchemeManager(private val context: Context, private val seatingHelper: SeatingHelper) {

    /** Null when the plan has no seat layout. ticketTypeModels are the plan's ticket types; the scheme draws seats only. */
    fun createHallScheme(seatPlan: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?,
                         zoomableImageView: ZoomableImageView, ticketTypeModels: ArrayList<SeatingTypeModel>?): HallScheme? {
        val seats = seatingHelper.seatScheme(seatPlan, bookingTicketModel) ?: return null
        return HallScheme(zoomableImageView, seats, context, null, Constant.seatColorMap).apply {
            scenePosition = ScenePosition.NORTH
            sceneName = context.getString(R.string.screen)
        }
    }
}
