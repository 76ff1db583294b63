/*
 * initValue must run first: it fills the payment fields and the method list that selection, clicks
 * and the open calls all read. selectPaymentMethod keeps at most one item selected, and
 * clickPayment sends the selected item's type code to the open call for that method. Each open
 * call sets madeOrder and hands the amount, booking and session to the view. paymentVerify clears
 * the flag on success, and requestCancelOrder sends one cancel while the flag is set.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.request.CancelSeatRequest
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers

/**
 * The presenter of the new payment methods screen (NewPaymentMethodsActivity with PaymentMethodsFragment).
 * It reads the payment from the screen's bundle (the keys the activity writes), lists the methods the app
 * config switches on (cards through 2c2p always; K PLUS, K-Online cards, TrueMoney, LINE Pay when enabled, LINE
 * Pay only with its app), lets one be selected and opens its payment page; a page that answers RESULT_OK ends
 * the screen with that result. Opening a page counts as making the order, which leaving the screen cancels.
 */
class PaymentMethodsPresenter(private val paymentsService: PaymentsService?,
                              private val ticketingsService: TicketingsService?,
                              private val sharedPreference: SharedPreferenceHelper?,
                              private val userManager: UserManager?,
                              private val gson: Gson,
                              private val view: PaymentMethodsContract.View) : PaymentMethodsContract.Presenter {

    private var paymentType: String? = null
    private var paymentDescription: String? = null
    private var userSessionId = ""
    private var bookingTicketModel: BookingTicketModel? = null
    private val methods = ArrayList<PaymentBaseItem>()
    private var selected: PaymentBaseItem? = null
    /**
     * Set by every open call; cleared by a RESULT_OK in paymentVerify or by requestCancelOrder, so
     * each opened page leads to at most one cancel.
     */
    private var madeOrder = false

    /**
     * 0 when no booking was read, for example when the bundle lacks bookingTicketModelJson.
     */
    private val amountToPayInCents: Int get() = bookingTicketModel?.totalAmount ?: 0

    override fun start() {}

    override fun setActionBarTitle(title: String, isUpper: Boolean) {}

    override fun initValue(bundle: Bundle?, hasLineApp: Boolean) {
        paymentType = bundle?.getString("type")
        paymentDescription = bundle?.getString("paymentDescription")
        bookingTicketModel = bundle?.getString("bookingTicketModelJson")?.let { gson.fromJson(it, BookingTicketModel::class.java) }
        // The bundle's session wins unless it is missing or empty; then the booking's, then "".
        // With a bundle value of "" and a booking session of "abc", the result is "abc".
        userSessionId = bundle?.getString("userSessionId")?.takeIf { it.isNotEmpty() } ?: bookingTicketModel?.mUserSessionId ?: ""

        // Cleared first, so calling initValue again rebuilds the list rather than adding the
        // methods twice.
        methods.clear()
        // The 2c2p item goes in first and with no condition; the others follow in this fixed
        // order, each only when its config flag is true.
        methods.add(PaymentMethodItem(methodType = PaymentMethodTypeCode.PAYMENT_2C2P.value, methodTypeCode = PaymentMethodTypeCode.PAYMENT_2C2P))
        if (sharedPreference?.isUseKBank == true) {
            methods.add(PaymentMethodItem(methodType = PaymentMethodTypeCode.K_PLUS.value, methodTypeCode = PaymentMethodTypeCode.K_PLUS))
        }
        if (sharedPreference?.isUseKOnline == true) {
            methods.add(PaymentMethodItem(methodType = PaymentMethodTypeCode.K_ONLINE.value, methodTypeCode = PaymentMethodTypeCode.K_ONLINE))
        }
        if (sharedPreference?.isTrueMoneyPay == true) {
            methods.add(PaymentMethodItem(methodType = PaymentMethodTypeCode.TRUE_MONEY.value, methodTypeCode = PaymentMethodTypeCode.TRUE_MONEY))
        }
        // LINE Pay needs both the app on the device and its config flag.
        if (hasLineApp && sharedPreference?.isUseNewLinePay == true) {
            methods.add(PaymentMethodItem(methodType = PaymentMethodTypeCode.LINE_PAY.value, methodTypeCode = PaymentMethodTypeCode.LINE_PAY))
        }
        view.showPaymentMethod(methods)
        view.showStoreCard(null)
    }

    override fun selectPaymentMethod(paymentItem: PaymentBaseItem?) {
        // Every flag is cleared before one is set, so no two items are ever selected at once.
        methods.forEach { it.isSelected = false }
        // A null or the already selected item deselects everything, so a second tap on the same
        // item toggles it off. The check uses equals, so an item equal to the selected one also
        // deselects.
        if (paymentItem == null || paymentItem == selected) {
            selected = null
            view.unSelectPayment(methods, null)
            return
        }
        paymentItem.isSelected = true
        selected = paymentItem
        view.selectPayment(methods, null, amountToPayInCents, paymentItem.methodType ?: "")
    }

    override fun clickPayment() {
        // Items with no branch here, and no selection, do nothing on a click.
        when (selected?.methodTypeCode) {
            PaymentMethodTypeCode.PAYMENT_2C2P -> open2c2pCreditCard(false)
            PaymentMethodTypeCode.K_PLUS -> openKplusPayment()
            PaymentMethodTypeCode.K_ONLINE -> openWebKbankCreditCard()
            PaymentMethodTypeCode.TRUE_MONEY -> openTrueMoneyPayment()
            else -> {}
        }
    }

    override fun open2c2pCreditCard(isProBank: Boolean) {
        // The flag is set before the page opens, so leaving the screen before the page answers
        // still sends a cancel.
        madeOrder = true
        if (isProBank) view.showWeb2c2pCreditCardProBank(amountToPayInCents, bookingTicketModel)
        else view.showWeb2c2pCreditCard(amountToPayInCents, bookingTicketModel)
    }

    override fun openKplusPayment() {
        madeOrder = true
        view.showKplusInputNumber(amountToPayInCents, bookingTicketModel, userSessionId, null, paymentType)
    }

    override fun openTrueMoneyPayment() {
        madeOrder = true
        view.showTrueMoneyInputNumber(amountToPayInCents, bookingTicketModel, userSessionId, null, paymentType)
    }

    override fun openWebKbankCreditCard() {
        madeOrder = true
        view.showWebKbankCreditCard(amountToPayInCents, paymentDescription, bookingTicketModel, userSessionId)
    }

    override fun paymentVerify(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // The flag is cleared on success so the seats of a paid order are not cancelled
            // afterwards.
            madeOrder = false
            view.finishWithResult(Activity.RESULT_OK, data)
        } else if (data?.getBooleanExtra("ticketError", false) == true) {
            view.showTicketError(null)
        }
    }

    /** Cancels the seats held for the order, if a payment page was opened; the answer is not awaited. */
    override fun requestCancelOrder() {
        // Nothing is sent when no page was opened or there is no session id to cancel.
        if (!madeOrder || userSessionId.isEmpty()) return
        // Cleared before the call, so repeated calls send nothing more. Both callbacks are empty,
        // so a failed cancel is neither reported nor retried.
        madeOrder = false
        ticketingsService?.cancelSeat(RequestHelper.getRequestBodyInRaw(CancelSeatRequest(userSessionId)))
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({}, {})
    }

    /**
     * Reports the same flag that requestCancelOrder checks.
     */
    fun isMakeOrder(): Boolean = madeOrder
}
