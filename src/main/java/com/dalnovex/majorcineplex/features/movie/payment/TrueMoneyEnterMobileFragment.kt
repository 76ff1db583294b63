/*
 * onViewCreated reads the host's arguments into the fields, fills the shared layout and wires the
 * confirm button. A tap checks the phone number and, when it passes, createPayment opens the
 * ticket payment screen under PAYMENT_REQUEST. onActivityResult handles only that request code and
 * decides whether the host closes. With no arguments or no booking, a valid tap opens nothing.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentActivity
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodName
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.ValidationUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout

/**
 * The TrueMoney wallet's phone number step of TrueMoneyActivity, on the same layout as the K PLUS one: the
 * member's phone prefilled, a valid number starts the ticket payment (TicketPaymentActivity) with TrueMoney
 * and that number. A paid result closes the host with it; a reservation error closes it with the error; a
 * plain cancel stays here to try again. The host's arguments carry the amount, booking and session.
 */
class TrueMoneyEnterMobileFragment : BaseFragment() {
    private lateinit var edPhoneNumber: EditTextViewLayout
    private var bookingTicketModel: BookingTicketModel? = null
    /**
     * Stays 0 when the arguments lack totalAmount, and the button then shows that amount.
     */
    private var amountToPayInCents = 0
    private var userSessionId = ""
    private var paymentType: String? = null

    override fun layoutId(): Int = R.layout.fragment_kplus_enter_mobile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        edPhoneNumber = view.findViewById(R.id.ed_phone_number)
        setTitle(getString(R.string.true_money_wallet_title))
        // With no arguments every field keeps its default, and createPayment later returns early
        // because the booking is null.
        arguments?.let {
            amountToPayInCents = it.getInt("totalAmount", 0)
            bookingTicketModel = it.getString("bookingTicketModelJson")?.let { json -> Gson().fromJson(json, BookingTicketModel::class.java) }
            userSessionId = it.getString("userSessionId") ?: ""
            paymentType = it.getString("type")
        }
        val confirm = view.findViewById<AppCompatButton>(R.id.acbtn_bottom_area_confirm)
        confirm.text = String.format(getString(R.string.payment_method_confirm_text), amountToPayInCents.centsToBath())
        // The shared layout's bottom text field is hidden; this step's only input is the phone
        // number field.
        view.findViewById<LinearLayout>(R.id.ll_bottom_area_edit_text_container).visibility = View.GONE
        view.findViewById<AppCompatTextView>(R.id.actv_bottom_selected_text).text =
            String.format(getString(R.string.layout_bottom_selected_text), PaymentMethodName.TRUE_MONEY.value)
        // Enabled no matter what the field holds; the number is checked only on the tap.
        confirm.isEnabled = true
        // An empty field when there is no booking or it has no phone.
        edPhoneNumber.setText(bookingTicketModel?.mUserPhone ?: "")
        confirm.setOnClickListener {
            val status = ValidationUtils.isValidPhoneNumber(edPhoneNumber.text.toString())
            // The check returns -1 for a valid number; any other value is a string resource id,
            // shown as the error message.
            if (status != -1) {
                DialogUtils.createDialogError(mActivity, null, getString(status), null, false)
            } else {
                createPayment(edPhoneNumber.text.toString())
            }
        }
    }

    private fun createPayment(phoneNumber: String) {
        // A tap with no booking does nothing and shows nothing.
        val booking = bookingTicketModel ?: return
        // Only the type code is given; the other item values are null or false.
        val paymentMethodItem = PaymentMethodItem(null, null, null, false, null, PaymentMethodTypeCode.TRUE_MONEY)
        startActivityForResult(TicketPaymentActivity.ticketCreatePaymentIntent(mActivity, booking, userSessionId,
            paymentMethodItem, phoneNumber, paymentType), PAYMENT_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass call above.
        if (requestCode != PAYMENT_REQUEST) return
        if (resultCode == Activity.RESULT_OK) {
            // A paid result closes the host with RESULT_OK and no data.
            mActivity?.setResult(resultCode)
            mActivity?.finish()
        } else if (data?.getBooleanExtra("ticketError", false) == true) {
            // The returned data goes on to the host's caller, so the ticketError extra reaches it
            // too.
            mActivity?.setResult(resultCode, data)
            mActivity?.finish()
        }
    }

    private companion object {
        /**
         * Any value works as long as startActivityForResult and onActivityResult both use this
         * one.
         */
        const val PAYMENT_REQUEST = 563
    }
}
