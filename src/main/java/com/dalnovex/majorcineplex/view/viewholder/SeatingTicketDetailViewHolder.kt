/*
 * Binds one seat line of a ticket: an icon colour chosen by area category code, the seat number,
 * the ticket name, and the price converted from cents and formatted as small Thai currency.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.SeatsInTicketModel
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.StringUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath

class SeatingTicketDetailViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The four views are looked up again on every bind rather than kept in fields.
     */
    fun bindView(item: SeatsInTicketModel) {
        val imgSeatType: AppCompatImageView = view.findViewById(R.id.img_seat_type)
        val tvSeatingName: AppCompatTextView = view.findViewById(R.id.tv_seating_name)
        val tvSeatingType: AppCompatTextView = view.findViewById(R.id.tv_seating_type)
        val tvMoneyNumber: AppCompatTextView = view.findViewById(R.id.tv_money_number)


        // The price is narrowed with toInt before centsToBath, and the result fills the
        // thai_money_number string resource. A null price passes null through to centsToBath.
        val money = view.context.getString(R.string.thai_money_number,"${centsToBath(item.price?.toInt())}")
        // Area category codes missing from Constant.seatColorMap, or a null code, fall back to the
        // blue seat icon.
        val seatImg = Constant.seatColorMap[item.seatsAreaCatCode] ?: R.drawable.ic_blue_seat
        imgSeatType.setImageResource(seatImg)
        tvMoneyNumber.text = StringUtils.getSmallCurrency(itemView.context, money)
        tvSeatingName.text = item.seatNumber
        tvSeatingType.text = item.ticketName
    }
}
