/*
 * Binds one row of the M-Cash card list, which is either the trailing "add card" row or a card row
 * showing image, balance, name, number, last top-up time and default status. The adapter passes
 * per-row flags and an optional listener. Every click forwards something from this row (the item,
 * its card number or the row position) back through that listener. Because holders are recycled,
 * the transfer and top-up choices each set both a listener (or null) and a background on every
 * card binding.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MCashAdapter
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.utils.FormatUtils

class MCashViewHolder(val view: View) : RecyclerView.ViewHolder(view){
    private val tvAmount = view.findViewById(R.id.tv_amount) as TextView
    private var tvIsDefault = view.findViewById(R.id.tv_is_default) as TextView
    private var tvAsDefault = view.findViewById(R.id.tv_as_default) as TextView
    private val tvCardName = view.findViewById(R.id.tv_card_name) as TextView
    private val tvCardNo = view.findViewById(R.id.tv_card_no) as TextView
    private val tvCardLastTopUp = view.findViewById(R.id.tv_card_last_top_up) as TextView
    private val imageCard = view.findViewById(R.id.image_card) as ImageView
    private val llMemberCards = view.findViewById(R.id.ll_cash_item) as LinearLayout
    private val llAddCard = view.findViewById(R.id.ll_add_card) as LinearLayout
    private val tvTopUp = view.findViewById(R.id.tv_my_mcash_top_up) as AppCompatTextView
    private val tvTransfer = view.findViewById(R.id.tv_my_mcash_transfer) as AppCompatTextView
    /**
     * This finds the same ll_cash_item id as llMemberCards, so both fields refer to one container.
     */
    private val llParent = view.findViewById(R.id.ll_cash_item) as LinearLayout

    /**
     * isLastItem selects the add-card layout. In that case item may be null. For any other row,
     * item must be non-null, because the card branch dereferences it with !!.
     */
    fun bindView(context: Context, dimTransfer: Boolean, item: MCashResponseResult?, position: Int, isLastItem: Boolean, disableTopup: Boolean,
                 onMCashClickListener: MCashAdapter.OnMCashClickListener?) {

        if (isLastItem) {
            // The add-card row is made visible only when top-up is allowed.
            if (!disableTopup) {
                llAddCard.visibility = View.VISIBLE
            }
            llMemberCards.visibility = View.GONE

            llAddCard.setOnClickListener {
                onMCashClickListener?.onAddNewCard()
            }
        } else {
            llAddCard.visibility = View.GONE

            llMemberCards.visibility = View.VISIBLE

            // Exactly one default label is shown: the "is default" marker for the default card, or
            // the "set as default" action for any other card.
            if (item!!.isDefault) {
                tvAsDefault.visibility = View.GONE
                tvIsDefault.visibility = View.VISIBLE
            } else {
                tvAsDefault.visibility = View.VISIBLE
                tvIsDefault.visibility = View.GONE
            }

            Glide.with(context).load(item.image).into(imageCard)

            // The balance is shown as a whole number. When strBalance is null, the safe call
            // yields null and Kotlin's nullable toString gives the text "null".
            tvAmount.text = item.strBalance?.toInt().toString()

            tvCardName.text = item.name
                tvCardNo.text = context.getString(R.string.my_m_cash_card_no, item.strCardNo)
            // The last top-up time goes through FormatUtils.getDate with a day/month/year, 24-hour
            // pattern before being put into the localized template.
            tvCardLastTopUp.text = context.getString(R.string.my_m_cash_item_last_top_up, FormatUtils.getDate(item.strLastUpdate, "dd/MM/yyyy HH:mm"))

            tvAsDefault.setOnClickListener {
                // Only the card number is reported here, not the whole item, unlike the transfer
                // click.
                onMCashClickListener?.onSetDefaultCard(item.strCardNo)
            }

            // A transfer click listener is set only when not dimmed; a dimmed button has its
            // listener cleared. Backgrounds: gray 120 for active, gray 48 for dimmed.
            if (!dimTransfer) {
                tvTransfer.setOnClickListener {
                    onMCashClickListener?.onTranfer(item)
                }
                tvTransfer.setBackgroundResource(R.drawable.background_gray_120_button)
            } else {
                tvTransfer.setOnClickListener(null)
                tvTransfer.setBackgroundResource(R.drawable.background_gray_48_button)
            }

            // Disable top-up button
            if (disableTopup) {
                tvTopUp.setOnClickListener(null)
                tvTopUp.setBackgroundResource(R.drawable.background_button_disable)

            } else {
                tvTopUp.setBackgroundResource(R.drawable.background_button_enable)
                tvTopUp.setOnClickListener {
                    // The lambda captures the position given at bind time, so the click reports
                    // that value even if the row moves later without a rebind.
                    onMCashClickListener?.onTopUp(position)
                }
            }

            // Opacity is reset to fully opaque on every card binding, so a recycled holder never
            // keeps an alpha set on this container elsewhere.
            llParent.alpha = 1F
        }
    }
}
