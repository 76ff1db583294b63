/*
 * Renders one history row in one of two modes fixed when the holder is built. Point mode shows a
 * signed point value, a converted timestamp and a description. Cash mode shows a redeem or top-up
 * amount, a parsed date and the card number. In both modes the amount and type label share one
 * color. That color is orange_18 for negative points or redeems, and button_active_background
 * otherwise.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.MGenHistoryModel
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat

class MGenHistoryViewHolder(var view: View, var showMPointMode: Boolean) : RecyclerView.ViewHolder(view) {

    private val tvTitle = view.findViewById(R.id.tv_mgen_history_title) as AppCompatTextView
    private val tvTime = view.findViewById(R.id.tv_mgen_history_time) as AppCompatTextView
    private val tvMoney = view.findViewById(R.id.tv_mgen_history_money) as AppCompatTextView
    private val tvType = view.findViewById(R.id.tv_mgen_history_type) as AppCompatTextView

    fun bindData(item: MGenHistoryModel, position: Int) {
        if (showMPointMode) {
            val color: Int
            val prefix = StringBuilder()
            // The !! throws when value is null. Compare results 1 and 0 take the first branch, and
            // any other result takes orange_18. For example, 50 gives "+50" in the active color, 0
            // gives no sign, and -20 gets no added prefix and the orange color.
            when (item.value?.compareTo(0)!!) {
                1, 0 -> {
                    item.value?.let {
                        if (it > 0) {
                            prefix.append("+")
                        }
                    }
                    color = ContextCompat.getColor(view.context, R.color.button_active_background)
                }
                else -> color = ContextCompat.getColor(view.context, R.color.orange_18)
            }
            tvType.setTextColor(color)
            tvMoney.setTextColor(color)
            tvMoney.text = prefix.append(item.value.commaInMoney()).toString()
            tvType.text = view.context.getString(R.string.m_gen_point)
            val date = item.date
            // A 13-character date gets multiplier 1. Any other length, or null, gets 1000 before
            // conversion.
            val multiplier: Long = if (date != null && date.length == 13) {
                1
            } else {
                1000
            }
            // The date and the time are converted separately with the same multiplier, the second
            // using "HH:mm", and are joined with ", ".
            tvTime.text = StringBuilder(Utils.convertTimeStampToDate(item.date, multiplier)).append(", ").append(Utils.convertTimeStampToDate(item.date, multiplier, "HH:mm")).toString()
            tvTitle.text = item.description
        } else {
            val color: Int
            // Only the exact, case-sensitive type "Redeem" gets "-" and orange_18. Any other type,
            // including null, gets "+".
            val prefix = if (item.mCashType == "Redeem") "-" else "+"
            if (item.mCashType == "Redeem") {
                color = ContextCompat.getColor(view.context, R.color.orange_18)
            } else {
                color = ContextCompat.getColor(view.context, R.color.button_active_background)
            }
            tvType.setTextColor(color)
            tvMoney.setTextColor(color)
            var money: String? = null
            // A zero amount shows "--" and makes the type label INVISIBLE, so it keeps its space.
            // A non-zero amount appends Double's text, so 150 shows "+150.0". A null amount leaves
            // money null and the label visibility unchanged.
            item.mCashAmount?.toDouble()?.let {
                if (it == 0.0) {
                    tvType.visibility = View.INVISIBLE
                    money = "--"
                } else {
                    tvType.visibility = View.VISIBLE
                    money = prefix + it
                }
            }
            tvMoney.text = money
            // mCashDate is parsed with a seconds-precision pattern that has a literal T, then
            // reformatted as day/month/year with time.
            val date = FormatUtils.toDate(item.mCashDate, "yyyy-MM-dd'T'HH:mm:ss")
            tvTime.text = date.stringWithFormat("dd/MM/yyyy, HH:mm:ss")
            tvTitle.text = item.mCashCardNo
            tvType.text = view.context.getString(R.string.thai_money)
        }
    }
}
