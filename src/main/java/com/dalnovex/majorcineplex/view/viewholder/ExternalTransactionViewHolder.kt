/*
 * Fills one external ticket purchase row with the movie, cinema, system type, amount, order
 * number, show time, last update, status and payment icon. bindData is the only entry point and
 * sets the views from the TicketsStatusResult on every call, so the holder keeps no state of its
 * own. Timestamps are parsed from the "yyyy-MM-dd'T'HH:mm:ss" pattern and reformatted for display.
 * The status text is coloured by matching it against localized strings, and the gateway code picks
 * the icon.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.graphics.Color
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.response.TicketsStatusResult
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney
import com.dalnovex.majorcineplex.utils.extensions.loadImageDrawable
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat

class ExternalTransactionViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

    private val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
    private val tvCinemaName = view.findViewById<AppCompatTextView>(R.id.tv_cinema_name)
    private val tvShowTime = view.findViewById<AppCompatTextView>(R.id.tv_showtime)
    private val tvMovieType = view.findViewById<AppCompatTextView>(R.id.tv_movie_type)
    private val tvAmount = view.findViewById<AppCompatTextView>(R.id.tv_amount)
    private val tvOrderId = view.findViewById<AppCompatTextView>(R.id.tv_order_id)

    private val icPaymentMethod = view.findViewById<ImageView>(R.id.ic_payment_method)
    private val tvLastUpdateTime = view.findViewById<AppCompatTextView>(R.id.tv_last_update_time)
    private val tvStatus = view.findViewById<AppCompatTextView>(R.id.tv_status)

    fun bindData(item: TicketsStatusResult) {
        tvTitle.text = item.movieName
        tvCinemaName.text = item.cinemaName
        tvMovieType.text = item.systemType
        // The amount is converted from cents before comma grouping, and then THB is appended.
        tvAmount.text = "${item.amount.centsToBath().commaInMoney()} THB"
        tvOrderId.text = "#${item.orderId}"

        // Both dates share one try block. If the show time fails to parse, the exception is
        // printed and the last-update text is not set either, so those views keep what they held
        // before.
        try {
            tvShowTime.text = FormatUtils.toDate(item.showtime, "yyyy-MM-dd'T'HH:mm:ss", false).stringWithFormat("dd/MM/yyyy HH:mm")
            tvLastUpdateTime.text = FormatUtils.toDate(item.lastUpdate, "yyyy-MM-dd'T'HH:mm:ss", false).stringWithFormat("dd/MM/yyyy, HH:mm:ss")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        tvStatus.text = item.status
        // The status is compared with localized string resources, so a match depends on the device
        // language. A status that matches none of the three keeps the text colour already on the
        // view.
        when (item.status) {
            view.context.getString(R.string.my_profile_external_transaction_status_pending) -> tvStatus.setTextColor(Color.parseColor("#FF9C00"))
            view.context.getString(R.string.my_profile_external_transaction_status_success) -> tvStatus.setTextColor(Color.parseColor("#51B751"))
            view.context.getString(R.string.my_profile_external_transaction_status_fail) -> tvStatus.setTextColor(Color.parseColor("#FE4F18"))
        }


        // The 2C2P and 123 gateways share one wallet icon. Any other or unknown gateway code gets
        // the generic online banking icon.
        icPaymentMethod.loadImageDrawable(view.context, when (item.paymentGateway) {
            PaymentMethodTypeCode.PAYMENT_2C2P.value, PaymentMethodTypeCode.PAYMENT_123.value -> R.drawable.e_wallet_3
            PaymentMethodTypeCode.LINE_PAY.value -> R.drawable.e_wallet_line
            PaymentMethodTypeCode.AIR_PAY.value -> R.drawable.e_wallet_airpay
            PaymentMethodTypeCode.K_PLUS.value -> R.drawable.online_bank_k
            else -> R.drawable.online_banking_1
        })

    }
}
