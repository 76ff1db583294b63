/*
 * Shows the payment methods for a movie booking, hands each user choice to a presenter, and draws
 * whatever the presenter sends back. onActivityCreated hides the bottom bar, wires the confirm
 * button and calls initValue. The presenter then calls showPaymentMethod to build the list
 * adapter, showStoreCard to fill in saved cards, and selectPayment or unSelectPayment to refresh
 * the list and show or hide the bottom bar. Payment screens are started for a result with fixed
 * request codes. Every result comes back through onActivityResult to presenter.paymentVerify,
 * which uses the request code to tell the flows apart.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.PaymentMethodsTypeAdapter
import com.dalnovex.majorcineplex.base.BaseViewFragment
import com.dalnovex.majorcineplex.features.payment.card.AddCreditCardActivity
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentActivity
import com.dalnovex.majorcineplex.listener.PaymentMethodsSelectedListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import com.dalnovex.majorcineplex.payment.CreditCardPaymentWebViewActivity
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.extensions.checkInstallLinePay
import com.dalnovex.majorcineplex.utils.extensions.centsToBath

import view.CountdownChronometer

class PaymentMethodsFragment : BaseViewFragment(), PaymentMethodsSelectedListener, PaymentMethodsContract.View{

    /**
     * Cast once, on first access, from the base class's mPresenter. That field must already hold a
     * PaymentMethodsContract.Presenter before onActivityCreated runs, or the cast throws.
     */
    private val presenter: PaymentMethodsContract.Presenter by lazy { mPresenter as PaymentMethodsContract.Presenter }

    override fun layoutId(): Int = R.layout.fragment_payment_methods

    companion object {
        fun newInstance(): PaymentMethodsFragment {
            return PaymentMethodsFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The bottom bar and its text-input area start hidden. Only selectPayment makes the bar
        // visible again.
        view!!.findViewById<View>(R.id.layout_bottom)?.visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.ll_bottom_area_edit_text_container)?.visibility = View.GONE
        view!!.findViewById<AppCompatButton>(R.id.acbtn_bottom_area_confirm)?.setOnClickListener { presenter.clickPayment() }
        // Saved state takes priority over the fragment arguments when it is restoring. If there is
        // no context, the LinePay check falls back to false.
        presenter.initValue(savedInstanceState ?: arguments, context?.checkInstallLinePay() ?: false)
    }

    override fun onResume() {
        super.onResume()
        // activity!! throws if the fragment is detached when it resumes.
        MajorApplication.trackScreenView(activity!!, "movies/online_payment")
    }

    override fun showPaymentMethod(list: ArrayList<PaymentBaseItem>) {
        // Nothing is built if mActivity is null. The later adapter casts then find no adapter and
        // silently do nothing.
        mActivity?.let {context->
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view!!.findViewById<RecyclerView>(R.id.rv_payment_methods)?.layoutManager = layoutManager
            val adapter = PaymentMethodsTypeAdapter(context, this, list)
            val listStoredCards = arrayListOf<PaymentCardModel>()
            // The stored-card list starts with one entry from initWith(true), so the stored-card
            // section has data before showStoreCard replaces it.
            listStoredCards.add(PaymentCardModel().initWith(true))
            adapter.storedCardsList = listStoredCards
            view!!.findViewById<RecyclerView>(R.id.rv_payment_methods)?.adapter = adapter
        }
    }

    override fun showStoreCard(list: ArrayList<PaymentCardModel>?) {
        (view!!.findViewById<RecyclerView>(R.id.rv_payment_methods)?.adapter as? PaymentMethodsTypeAdapter)?.apply {
            storedCardsList = list
            // Only adapter position 0 is redrawn. This assumes the stored-card section is always
            // the first row, and the other rows keep their current state.
            notifyItemChanged(0) //storedCard section
        }
    }

    override fun onMemberCreditCard(creditDebit: PaymentCardModel?) {
        // A saved card and an online method both go through the same presenter.selectPaymentMethod
        // entry point.
        presenter.selectPaymentMethod(creditDebit)
    }

    /**
     * Adding a new card passes false to open2c2pCreditCard. showWeb2c2pCreditCard and
     * showWeb2c2pCreditCardProBank are the two screens the presenter can answer with.
     */
    override fun onNewCreditCard() { presenter.open2c2pCreditCard(false) }
    override fun onOpenKbankCreditCard() { presenter.openWebKbankCreditCard() }
    override fun onOpenAppPayment() {}
    override fun onInputMobileNumberPayment() { presenter.openKplusPayment() }
    override fun onInputMobileNumberTrueMoneyPayment() { presenter.openTrueMoneyPayment() }
    override fun onItemClick(tag: String?, paymentBaseItem: PaymentBaseItem?, position: Int?) {}
    override fun onSelectOnlinePayment(paymentBaseItem: PaymentMethodItem) {
        presenter.selectPaymentMethod(paymentBaseItem)
    }

    override fun selectPayment(list: ArrayList<PaymentBaseItem>, storeCard2c2p: ArrayList<PaymentCardModel>?, amountToPayInCents: Int, paymentMethodName: String) {

        (view!!.findViewById<RecyclerView>(R.id.rv_payment_methods)?.adapter as? PaymentMethodsTypeAdapter)?.apply {
            // The list and the cards are replaced as a whole, and notifyDataSetChanged redraws
            // every row so the new selection state shows.
            allPaymentMethodList = list
            storedCardsList = storeCard2c2p
            notifyDataSetChanged()
        }

        view!!.findViewById<View>(R.id.layout_bottom)?.visibility = View.VISIBLE
        // The selected method's name fills the format string. The confirm label gets the amount
        // after centsToBath converts it from cents.
        view!!.findViewById<AppCompatTextView>(R.id.actv_bottom_selected_text)?.text = String.format(getString(R.string.layout_bottom_selected_text), paymentMethodName)
        view!!.findViewById<AppCompatButton>(R.id.acbtn_bottom_area_confirm)?.text = String.format(getString(R.string.payment_method_confirm_text), amountToPayInCents.centsToBath())
        // The button is re-enabled on each selection. unSelectPayment hides the bar but does not
        // disable the button.
        view!!.findViewById<AppCompatButton>(R.id.acbtn_bottom_area_confirm)?.isEnabled = true

    }

    override fun unSelectPayment(list: ArrayList<PaymentBaseItem>, storeCard2c2p: ArrayList<PaymentCardModel>?) {
        (view!!.findViewById<RecyclerView>(R.id.rv_payment_methods)?.adapter as? PaymentMethodsTypeAdapter)?.apply {
            allPaymentMethodList = list
            storedCardsList = storeCard2c2p
            notifyDataSetChanged()
        }

        // This hides the bar only. Its texts and enabled state stay as they were until the next
        // selectPayment.
        view!!.findViewById<View>(R.id.layout_bottom)?.visibility = View.GONE
    }

    override fun setCountDown(isStop: Boolean) {
        if (isStop) {
            // The chronometer lives in the host activity's layout. If it is missing, the safe call
            // makes both branches no-ops.
            mActivity?.findViewById<CountdownChronometer>(R.id.left_chronometer)?.stop()
        } else {
            mActivity?.findViewById<CountdownChronometer>(R.id.left_chronometer)?.start()
        }
    }

    override fun showWebKbankCreditCard(amountToPay: Int, paymentDescription: String?, bookingTicketModel: BookingTicketModel?, userSessionId: String) {
        // Started from the fragment, so the result arrives in this fragment's onActivityResult
        // with request code 545.
        startActivityForResult(CreditCardPaymentWebViewActivity.onNewIntent(mActivity, amountToPay, paymentDescription, bookingTicketModel, userSessionId), 545)
    }

    override fun showWeb2c2pCreditCard(amountToPay: Int, bookingTicketModel: BookingTicketModel?) {
        // Uses the paySeat factory with an empty string argument. It shares request code 278 with
        // the promotion flow, so paymentVerify cannot tell the two apart by code.
        startActivityForResult(AddCreditCardActivity.paySeat(mActivity, amountToPay, "", bookingTicketModel, true), 278)
    }

    override fun showWeb2c2pCreditCardProBank(amountToPay: Int, bookingTicketModel: BookingTicketModel?) {
        // Same as the plain 2c2p card flow except that it uses the payByPromotion factory.
        startActivityForResult(AddCreditCardActivity.payByPromotion(mActivity, amountToPay, "", bookingTicketModel, true), 278)
    }

    override fun showKplusInputNumber(amountToPay: Int, bookingTicketModel: BookingTicketModel?, userSessionId: String, imageUrl: String?, paymentType: String?) {
        // The K PLUS and TrueMoney screens take the same argument shape with empty strings in the
        // same slots. They differ only by their activity and their request codes, 562 and 563.
        startActivityForResult(KPlusActivity.getStartIntent(mActivity, "", bookingTicketModel, userSessionId, "", "", amountToPay, imageUrl, true, paymentType), 562)
    }

    override fun showTrueMoneyInputNumber(amountToPay: Int, bookingTicketModel: BookingTicketModel?, userSessionId: String, imageUrl: String?, paymentType: String?) {
        startActivityForResult(TrueMoneyActivity.getStartIntent(mActivity, "", bookingTicketModel, userSessionId, "", "", amountToPay, imageUrl, true, paymentType), 563)
    }

    override fun showTicketError(message: String?) {
        DialogUtils.createDialogError(mActivity, message = message ?: getString(R.string.transaction_incomplete))
    }

    override fun showMessageError(@StringRes messageResource: Int) {
        showMessageError(getString(messageResource))
    }

    override fun showMessageError(message: String?) {
        DialogUtils.createDialogError(mActivity, message = message)
    }

    override fun showPayment(intent: Intent, requestCode: Int) {
        // Started on the activity, not the fragment. The result goes to the activity's
        // onActivityResult, not to this fragment's override.
        mActivity?.startActivityForResult(intent, requestCode)
    }

    override fun showTicketVerify(bookingTicketModel: BookingTicketModel?, paymentInfo: PaymentInfoComplete?, completeSeatsBookingModel: CompleteSeatsBookingModel?, userSessionId: String, paymentMethodItem: PaymentBaseItem?) {
        // The ticket screen is launched first, and then the host activity finishes with RESULT_OK
        // and no data.
        showTicketPayment(bookingTicketModel, paymentInfo, completeSeatsBookingModel, userSessionId, paymentMethodItem)
        finishWithResult(Activity.RESULT_OK, null)
    }

    override fun showTicketPayment(bookingTicketModel: BookingTicketModel?, paymentInfo: PaymentInfoComplete?, completeSeatsBookingModel: CompleteSeatsBookingModel?, userSessionId: String, paymentMethodItem: PaymentBaseItem?) {
        // New-payment and register flows both use request code 561. They differ only by factory
        // method and the trailing type string.
        startActivityForResult(TicketPaymentActivity.createPaymentIntent(mActivity, bookingTicketModel, paymentInfo, completeSeatsBookingModel, userSessionId, paymentMethodItem, "PAY_SEAT_ONLINE_PAYMENT"), 561)
    }

    override fun showRegisterPayment(bookingTicketModel: BookingTicketModel?, paymentInfo: PaymentInfoComplete?, paymentMethodItem: PaymentBaseItem?) {
        startActivityForResult(TicketPaymentActivity.registerPaymentIntent(mActivity, bookingTicketModel, paymentInfo, paymentMethodItem, "PAY_MGEN_REGISTER"), 561)
    }

    override fun finishWithResult(resultCode: Int, data: Intent?) {
        // The result is set before finish so the caller receives it.
        mActivity?.setResult(resultCode, data)
        mActivity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including cancels, goes to paymentVerify, which decides from the request
        // code which flow ended.
        presenter.paymentVerify(requestCode, resultCode, data)
    }
}
