/*
 * Binds one M Cash card row in a list where one row can be selected. bindData colours the row
 * whose position equals selectedPosition, resets the card, text and margin styling on every call
 * so a recycled view carries nothing over, then shows the card name, card number and balance with
 * the currency unit. Tapping the card passes the item to the optional listener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.utils.StringUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney

class MCashTransferViewHolder(
        val parentView: View,
        val listener: OnClickTicketListener?
) : RecyclerView.ViewHolder(parentView) {

    private val tvCardName = parentView.findViewById<AppCompatTextView>(R.id.tv_transfer_m_cash_card_name)
    private val tvCardNumber = parentView.findViewById<AppCompatTextView>(R.id.tv_transfer_m_cash_card_number)
    private val tvPoint = parentView.findViewById<AppCompatTextView>(R.id.tv_transfer_m_cash_point)
    private val cardMcash = parentView.findViewById<CardView>(R.id.card_transfer_mcash)

    fun bindData(item: MCashResponseResult, position: Int, selectedPosition: Int) = with(parentView) {
        cardMcash.radius = 0f
        // With selectedPosition 2, only the row at position 2 gets the selected colour; every
        // other row, and any value matching no row, gets white.
        cardMcash.setCardBackgroundColor(Utils.getColor(context,
                if (selectedPosition == position) R.color.selected_m_cash_transfer else R.color.white))
        // Clears any start, top, end or bottom drawables left on the point text by an earlier
        // binding.
        tvPoint.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)

        tvCardName.setTextColor(Utils.getColor(context, R.color.black_30))
        tvCardNumber.setTextColor(Utils.getColor(context, R.color.black_30))
        tvPoint.setTextColor(Utils.getColor(context, R.color.black_30))

        (tvPoint.layoutParams as RelativeLayout.LayoutParams).apply {
            // Edits the existing params in place; the cast needs the view's parent to be a
            // RelativeLayout, otherwise it throws ClassCastException.
            marginEnd = context.resources.getDimensionPixelSize(R.dimen._20sdp)
        }

        tvCardName.text = item.name

        tvCardNumber.text = context?.getString(R.string.my_m_cash_card_no, item.strCardNo)

        // A null strBalance passes null on, while text that is not a whole number, such as
        // "12.50", makes toInt throw NumberFormatException.
        val balance = item.strBalance?.toInt().commaInMoney()
        val unit = context.getString(R.string.thai_money)

        tvPoint.text = StringUtils.addUnitIntoValue(
                context = context,
                data = balance,
                unit = unit,
                defaultColor = Utils.getColor(context, R.color.black_30)
        )

        // With a null listener the click is ignored.
        cardMcash.setOnClickListener {
            listener?.onClickedItem(item)
        }
    }


}
