/*
 * Shows one snack line of an order summary: name, quantity text and line total. A line with zero
 * quantity is collapsed entirely, and the total is quantity multiplied by the cents-converted unit
 * price.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.SnackItem
import com.dalnovex.majorcineplex.utils.StringUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath

class SnackSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvSnackTitle: TextView = itemView.findViewById<View>(R.id.tv_snack_title) as TextView
    private val tvSnackNumber: TextView = itemView.findViewById<View>(R.id.tv_snack_number) as TextView
    private val tvMoneyNumber: TextView = itemView.findViewById<View>(R.id.tv_money_number) as TextView
    private var mContext: Context? = null

    init {
        mContext = itemView.context
    }

    fun bindView(
        snack: SnackItem
    ) {
        val number: Int = snack.quantity

        // A zero quantity hides the whole row. The else branch sets it back to VISIBLE, because
        // the holder may be recycled from a hidden row.
        if (number == 0) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            tvSnackTitle.text = snack.description
            tvSnackNumber.text = mContext?.getString(R.string.snack_number, "$number")

            // The value is copied into a local so the null check and centsToBath read the same
            // value.
            val priceInCents = snack.priceInCents
            // A null price counts as 0, giving "0". If centsToBath returns 80 for the price, a
            // quantity of 2 gives "160".
            val money =
                mContext?.getString(
                    R.string.thai_money_number,
                    "${number * (if (priceInCents != null) priceInCents.centsToBath() else 0)}"
                )
            // If mContext were null, money would be null, and that null is passed to
            // getSmallCurrency.
            tvMoneyNumber.text = StringUtils.getSmallCurrency(mContext, money)
        }

    }
}
