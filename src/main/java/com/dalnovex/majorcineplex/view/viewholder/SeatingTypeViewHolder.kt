/*
 * Binds one seat-type row: its description, price and icon. When ticketType was set at
 * construction, the row also fills a seat-name block built from marker and id. That block is
 * hidden for rows marked paired == 1. A row with paired == 0 and a second seat name shows both
 * seat names and, if one is present, the second price.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.utils.StringUtils
import com.dalnovex.majorcineplex.utils.Utils

/**
 * ticketType is fixed per holder and decides whether the seat-name block is touched at all.
 */
class SeatingTypeViewHolder(itemView: View, private var ticketType: Boolean) :
    RecyclerView.ViewHolder(itemView) {
    private val tvSeatingType: AppCompatTextView = itemView.findViewById(R.id.tv_seating_type)
    private val tvMoneyNumber: AppCompatTextView = itemView.findViewById(R.id.tv_money_number)
    private val imgSeatType: AppCompatImageView = itemView.findViewById(R.id.img_seat_type)
    private var mContext: Context? = null


    init {
        mContext = itemView.context
    }

    fun bindView(
        mGenCardType: String = "",
        seat: SeatingTypeModel,
        isLastItem: Boolean
    ) {
        tvSeatingType.text = seat.description
        // The price goes into the string as it is, without any cents conversion. The text is only
        // set when a context is present.
        val money = mContext?.getString(R.string.thai_money_number, "${seat.price}")
        money?.let { tvMoneyNumber.text = StringUtils.getSmallCurrency(itemView.context, it) }
        // A null icon is passed on as resource id 0.
        val img = Utils.getDrawable(mContext, seat.icon ?: 0)

        imgSeatType.setImageDrawable(img)
        if (ticketType) {
            val tvSeatingName: AppCompatTextView = itemView.findViewById(R.id.tv_seating_name)
            val rlSeat: ConstraintLayout = itemView.findViewById(R.id.rl)
            // The block is made visible first, so a recycled holder that an earlier paired row had
            // hidden shows it again.
            rlSeat.visibility = View.VISIBLE
            // A null marker adds nothing, so marker "C" with id 7 gives "C7", and a null marker
            // with id 7 gives "7".
            tvSeatingName.text = "${seat.marker ?: ""}${seat.id}"
            // Only paired == 1 hides the block; isLastItem alone changes nothing here.
            if (isLastItem || seat.paired == 1) {
                if (seat.paired == 1) {
                    rlSeat.visibility = View.GONE
                }
            }

            //in this case, we should put seats like this "A1A2" in name
            if (seat.paired == 0 && seat.secondSeatName != null) {
                // For example, marker "B", id 5 and secondSeatName "B6" give "B5B6".
                tvSeatingName.text = "${seat.marker ?: ""}${seat.id}${seat.secondSeatName}"
                // The second price replaces the text set above only when secondPrice is non-null.
                // Otherwise the first price stays.
                seat.secondPrice?.let {
                    tvMoneyNumber.text = StringUtils.getSmallCurrency(itemView.context,
                        mContext?.getString(R.string.thai_money_number, "${seat.secondPrice}")
                    )
                }
            }
        }

    }
}
