/*
 * Runs the payment-verification screen of the ticket flow as the view half of a presenter
 * contract. The presenter reads the fragment arguments, then has this fragment show loading, an
 * error, a web view, a waiting screen or the confirmation. Payment screens started here, the 3DS
 * activity or a browser intent, report back through onActivityResult, which passes every result to
 * presenter.paymentVerify. Screen changes go through the host TicketPaymentActivity, which is
 * cached once onActivityCreated has run; until then, or with another host type, each call that
 * needs it does nothing. The error and loading states reuse the same image, title, message and
 * try-again views, changing only their content and the image height.
 */
package com.dalnovex.majorcineplex.features.ticket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.view.WindowManager
import com.garrovo.my2c2psdk.cores.My2c2pSDK
import com.garrovo.my2c2psdk.cores.My3DSActivity
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseViewFragment
import com.dalnovex.majorcineplex.features.movie.payment.WaitingPaymentFragment
import com.dalnovex.majorcineplex.features.seat.TicketConfirmationFragment
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.extensions.loadImageDrawable
import com.dalnovex.majorcineplex.view.webview.WebViewFragment
import io.reactivex.functions.Consumer

class TicketPaymentFragment : BaseViewFragment(), TicketPaymentContract.View {

    /**
     * Null until onActivityCreated confirms the host type; every navigation call below is skipped
     * while it is null.
     */
    private var ticketPaymentActivity: TicketPaymentActivity? = null
    override fun layoutId(): Int = R.layout.fragment_ticket_verify

    /**
     * Lazy cast of the base class presenter: the first use throws ClassCastException if mPresenter
     * has another type, so it must not be read before mPresenter is set.
     */
    val presenter: TicketPaymentContract.Presenter by lazy { mPresenter as TicketPaymentContract.Presenter }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When takeIf filters the host out, the chain is null and the elvis branch finishes the
        // activity instead of initialising the presenter.
        mActivity?.takeIf { it is TicketPaymentActivity }?.run {
            ticketPaymentActivity = mActivity as TicketPaymentActivity
            // A restored fragment keeps its arguments, so the presenter reads them again.
            presenter.initValue(arguments)
        } ?: mActivity?.finish()

        // The try-again button is wired only once, here; only the error state makes it visible.
        view?.findViewById<AppCompatTextView>(R.id.tv_try_again)?.setOnClickListener {
            presenter.onClickTryAgain()
        }
    }

    override fun finishWithShowTicket(resultCode: Int
                                      , completeSeatsBookingModel: CompleteSeatsBookingModel?
                                      , bookingTicketModel: BookingTicketModel?
    ) {

        // The confirmation screen gets this fragment's own arguments bundle plus the booking
        // result, and bookingTicketModel is then assigned as a property.
        val ticketConfirmationFragment = TicketConfirmationFragment.newInstance(arguments, completeSeatsBookingModel).apply {
            this.bookingTicketModel = bookingTicketModel
        }

        ticketPaymentActivity?.let {
            // Clearing the no-limits and translucent-status flags gives the confirmation screen
            // normal system bars again.
            it.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            it.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.manageTitle(false)

            it.replaceBaseFragment(R.id.fl_fragment_container, ticketConfirmationFragment, false)
            // The host will report RESULT_OK with no data Intent when it later finishes, unless
            // another setResult call replaces it.
            it.setResult(Activity.RESULT_OK)
        }
    }

    override fun showWaitingPayment(paymentType: PaymentMethodTypeCode?) {
        ticketPaymentActivity?.let {
            it.manageTitle(true, "")
            it.replaceBaseFragment(R.id.fl_fragment_container, WaitingPaymentFragment.newInstance(paymentType), true)
        }
    }

    override fun showWaitingPaymentAndPopupMessage(paymentType: PaymentMethodTypeCode?) {
        showWaitingPayment(paymentType)
        // AIR_PAY gets its own message; every other type, including null, falls back to the other
        // string.
        val messageRes = when (paymentType) {
            PaymentMethodTypeCode.AIR_PAY -> R.string.airpay_verify_payment_message
            else -> R.string.kplus_verify_payment_message
        }
        // This runs after showWaitingPayment has replaced the fragment, so the dialog appears over
        // the waiting screen.
        DialogUtils.showMessageDialog(ticketPaymentActivity, context?.getString(messageRes)
            , null, false, false, null, false)
    }

    override fun showWebView(url: String,
                             loadUrlResult: Consumer<String>?) {
        ticketPaymentActivity?.let {activity ->
            val title = activity.getString(R.string.payment_credit_debit_text)
            activity.manageTitle(true, title)
            activity.replaceBaseFragment(R.id.fl_fragment_container, WebViewFragment.newInstance(url, loadUrlResult), true)

            // Unlike the confirmation path, this also paints the status bar dark_black_main;
            // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // translucent status cleared.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.dark_black_main)
        }
    }

    override fun open2c2pPayment(my2c2pSdk: My2c2pSDK) {
        // Skip only when the host activity is known to be going away
        if (mActivity?.isDestroyed == true || mActivity?.isFinishing == true) return
        // The SDK object goes to the 3DS activity as an extra under the key My2c2pSDK, and its
        // result comes back with request code PAYMENT_REQUEST_SDK.
        val my3dsActivity = Intent(mActivity, My3DSActivity::class.java)
        my3dsActivity.putExtra("My2c2pSDK", my2c2pSdk)
        startActivityForResult(my3dsActivity, Constant.PAYMENT_REQUEST_SDK)
    }

    override fun openBrowserPayment(intent: Intent?) {
        // Uses the same host guard as open2c2pPayment; the result returns with request code
        // PAYMENT_WEB.
        if (mActivity?.isDestroyed == true || mActivity?.isFinishing == true) return
        startActivityForResult(intent, Constant.PAYMENT_WEB)
    }

    override fun showInvalidInformation() {
        ticketPaymentActivity?.showInvalidInformationPage()
    }

    override fun showTicketError(@StringRes resoureStringRes: Int, isCancelTicket: Boolean) {

        // Only this overload checks the host's lifecycle and swaps the background; the String
        // overloads go straight to the shared error views.
        if (mActivity == null || mActivity!!.isDestroyed || mActivity!!.isFinishing) return

        view?.findViewById<ConstraintLayout>(R.id.container_ticket)?.apply {
            setBackgroundResource(R.drawable.bg_tutorial)
        }

        // Resolves the resource text and delegates to the String overload, keeping the caller's
        // isCancelTicket.
        showTicketError(getString(resoureStringRes), isCancelTicket)
    }

    override fun showTicketError(message: String?) {
        // A message given without a flag is treated as a cancelled ticket.
        showTicketError(message, true)
    }

    override fun showTicketError(message: String?, isCancelTicket: Boolean) {

        // The presenter records the error state before the views change; showLoading resets it to
        // false.
        presenter.setTicketError(isCancelTicket)

        view?.findViewById<AppCompatImageView>(R.id.iv_popcorn)?.apply {
            // The error image is 64sdp tall, smaller than the 100sdp used for the loading image.
            this.layoutParams?.height = this@TicketPaymentFragment.resources.getDimensionPixelOffset(R.dimen._64sdp)
        }

        view?.findViewById<AppCompatImageView>(R.id.iv_popcorn)?.loadImageDrawable(mActivity, R.drawable.popcorn_error)
        view?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.payment_not_successful)
        // A null message falls back to the generic not-successful text.
        view?.findViewById<AppCompatTextView>(R.id.tv_message)?.text = if (message == null) getString(R.string.payment_not_successful_message) else message
        view?.findViewById<AppCompatTextView>(R.id.tv_try_again)?.visibility = View.VISIBLE
    }

    override fun showLoading() {
        presenter.setTicketError(false)

        view?.findViewById<AppCompatImageView>(R.id.iv_popcorn)?.apply {
            this.layoutParams?.height = this@TicketPaymentFragment.resources.getDimensionPixelOffset(R.dimen._100sdp)
        }

        view?.findViewById<AppCompatImageView>(R.id.iv_popcorn)?.loadImageDrawable(mActivity, R.drawable.progress_loading)
        view?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.wait_payment)
        view?.findViewById<AppCompatTextView>(R.id.tv_message)?.text = getString(R.string.wait_payment_message)
        // Hiding try-again stops a retry while loading; only the error state shows it.
        view?.findViewById<AppCompatTextView>(R.id.tv_try_again)?.visibility = View.GONE

    }

    override fun close(resultCode: Int, intent: Intent?) {
        // Hands the caller's result code and Intent to the host before finishing it.
        ticketPaymentActivity?.setResult(resultCode, intent)
        ticketPaymentActivity?.finish()
    }

    override fun onBackPressed() {
        ticketPaymentActivity?.apply {
            this.manageTitle(false)
            // Hides the title first, then calls the host's one-argument onBackPressed with false.
            this.onBackPressed(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to the presenter with its request code, whatever that code is, so the
        // 3DS and browser launches above can be told apart.
        presenter.paymentVerify(requestCode, resultCode, data)
    }

    companion object {
        /**
         * No arguments bundle is set here, so arguments stays null unless the caller assigns one
         * before the presenter and confirmation screen read it.
         */
        fun newInstance(): TicketPaymentFragment {
            return TicketPaymentFragment()
        }
    }
}
