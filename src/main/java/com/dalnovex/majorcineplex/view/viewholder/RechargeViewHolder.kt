/*
 * Shows one top-up amount as "+ amount" and switches the row's background and tick image according
 * to the model's selected flag.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.RechargeModel

class RechargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var mContext: Context? = null
    private val tvMoneyNumber: AppCompatTextView =
        itemView.findViewById(R.id.tv_recharge_money) as AppCompatTextView
    val llRechargeMoney: LinearLayout = itemView.findViewById(R.id.ll_recharge_money)
    val imvSelected: AppCompatImageView = itemView.findViewById(R.id.img_selected)

    init {
        mContext = itemView.context
    }

    @SuppressLint("SetTextI18n")
    fun bindView(seat: RechargeModel) {
        // %,d groups digits with the default locale's separator, so a money value of 1500 shows as
        // "+ 1,500" where that separator is a comma.
        tvMoneyNumber.text = "+ ${String.format("%,d", seat.money)}"
        // Both branches set the background and the tick visibility, so a recycled holder never
        // keeps the previous item's state. A selected item gets the selected background and a GONE
        // tick image.
        if (seat.selected) {
            llRechargeMoney.setBackgroundResource(R.drawable.bg_recharge_selected)
            imvSelected.visibility = View.GONE
        } else {
            imvSelected.visibility = View.VISIBLE
            llRechargeMoney.setBackgroundResource(R.drawable.bg_recharge_unselected)
        }
    }
}
