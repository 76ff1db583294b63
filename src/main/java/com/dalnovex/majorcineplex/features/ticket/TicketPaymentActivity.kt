/*
 * Runs the ticket payment screen. The companion factories pack booking, payment and order data
 * into Intent extras. onCreate reads them back, taking saved state first and the intent otherwise,
 * then reuses or creates a TicketPaymentFragment and binds it to a presenter from the Koin scope.
 * Back presses are routed by the presenter's error flag and the top fragment to one of four
 * outcomes: a cancel confirmation, a direct order cancel, a RESULT_OK finish, or default handling.
 * onSaveInstanceState writes the same keys initIntent reads, so a recreated activity gets its
 * fields back.
 */
package com.dalnovex.majorcineplex.features.ticket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.movie.payment.WaitingPaymentFragment
import com.dalnovex.majorcineplex.features.seat.TicketConfirmationFragment
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.PaymentOrderType
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.view.webview.WebViewFragment
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

class TicketPaymentActivity : BaseActivity() {

    /**
     * Each field below is set only by initIntent, from the bundle key it is stored under, and
     * stays null when that key is absent.
     */
    private var paymentType: String? = null
    private var bookingTicketModel: BookingTicketModel? = null
    private var userSessionId: String? = null
    private var paymentInfoComplete: PaymentInfoComplete? = null
    private var completeSeatsBookingModel: CompleteSeatsBookingModel? = null
    private var paymentMethodItem: PaymentBaseItem? = null
    private var panInfo: String? = null
    private var orderId: String? = null
    /**
     * This is either the fragment the FragmentManager restored after recreation or a new instance;
     * onCreate assigns it before anything else uses it.
     */
    private lateinit var ticketPaymentView: TicketPaymentFragment
    private lateinit var ticketPaymentPresenter: TicketPaymentPresenter

    /**
     * On confirm, a WaitingPaymentFragment on top takes the presenter's cancel-payment path, and
     * any other top fragment cancels the order. The negative button does nothing here.
     */
    private var dialogClickListener: DialogButtonClickListener = object : DialogButtonClickListener {
        override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
            if (supportFragmentManager.fragments.lastOrNull() is WaitingPaymentFragment){
                ticketPaymentPresenter.manageCancelPayment()
            } else {
                ticketPaymentPresenter.onCancelOrder()
            }
        }

        override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
        }
    }

    companion object {
        /**
         * The booking model travels as a Gson JSON string and the rest as strings or parcelables.
         * The store card id is added only when the method is a PaymentCardModel. These keys must
         * stay in step with initIntent and onSaveInstanceState.
         */
        fun createPaymentIntent(context: Context?, bookingTicketModel: BookingTicketModel?, paymentInfo: PaymentInfoComplete?, completeSeatsBookingModel: CompleteSeatsBookingModel?, userSessionId: String, paymentMethodItem: PaymentBaseItem?, paymentType: String?): Intent {
            return Intent(context, TicketPaymentActivity::class.java).apply {
                putExtra("type", paymentType)
                putExtra("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
                putExtra("userSessionId", userSessionId)
                putExtra("paymentInfoModel", paymentInfo)
                putExtra("completeSeatsBookingModel", completeSeatsBookingModel)
                putExtra("paymentMethodItem", paymentMethodItem)
                if (paymentMethodItem is PaymentCardModel) {
                    putExtra("key2c2pStoreCardId", paymentMethodItem.storeUniqueId)
                }
            }
        }

        /**
         * This builds the base extras with no payment info or seat result, then adds panInfo and
         * ORDER_ID.
         */
        fun ticketCreatePaymentIntent(context: Context?, bookingTicketModel: BookingTicketModel?, userSessionId: String, paymentMethodItem: PaymentBaseItem?, panInfo: String?, paymentType: String?, orderId: String = ""): Intent {
            return createPaymentIntent(context,bookingTicketModel,null,null,userSessionId,paymentMethodItem,paymentType).apply {
                putExtra("panInfo", panInfo)
                putExtra("ORDER_ID", orderId)
            }
        }

        /**
         * The empty session id passed here makes initIntent fall back to the booking model's
         * mUserSessionId.
         */
        fun registerPaymentIntent(context: Context?, bookingTicketModel: BookingTicketModel?, paymentInfo: PaymentInfoComplete?, paymentMethodItem: PaymentBaseItem?, paymentType: String?): Intent {
            return createPaymentIntent(context,bookingTicketModel,paymentInfo,null,"",paymentMethodItem,paymentType)
        }

        /**
         * This builds a voucher-type method and payment info with cardDetailId "0" and the MPASS
         * order type, and fixes the payment type to "PAY_SEAT_ONLINE_PAYMENT".
         */
        fun ticketMpass(context: Context?, bookingTicketModel: BookingTicketModel?, userSessionId: String): Intent {
            val paymentMethodItem = PaymentMethodItem(methodTypeCode = PaymentMethodTypeCode.VOUCHER_0_BATH)
            val paymentInfoComplete = PaymentInfoComplete(null, cardDetailId = "0",
                    paymentMethod = paymentMethodItem.methodTypeCode?.value,
                    paymentOrderType = PaymentOrderType.MPASS.value
            )
            return createPaymentIntent(context,bookingTicketModel,paymentInfoComplete,null,userSessionId,paymentMethodItem,"PAY_SEAT_ONLINE_PAYMENT")
        }
    }

    override fun getThemeId(): Int = -1

    override fun layoutId(): Int = R.layout.activity_no_action_bar

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate, so it is already in place while the base class
        // runs its onCreate.
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager has re-added the old fragment. Reusing it keeps a
        // second copy from being added, which the restoredView == null check below relies on.
        val restoredView = supportFragmentManager.fragments.filterIsInstance<TicketPaymentFragment>().firstOrNull()
        ticketPaymentView = restoredView ?: TicketPaymentFragment.newInstance()
        // The presenter is resolved from the Koin scope with the view as its parameter, so it is a
        // new instance even when the view was restored.
        ticketPaymentPresenter = currentScope.get { parametersOf(ticketPaymentView) }
        // Saved state is preferred over the launch intent because onSaveInstanceState writes every
        // key initIntent reads.
        val bundle = savedInstanceState ?: intent?.extras
        initIntent(bundle)
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS ,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        findViewById<ConstraintLayout>(R.id.main_container)?.setBackgroundResource(R.drawable.bg_tutorial)
        // Only a new fragment gets arguments and is added. A restored one keeps its arguments and
        // only needs the new presenter attached.
        if (restoredView == null) {
            initView(savedInstanceState ?: intent?.extras)
        } else {
            manageTitle(false)
            ticketPaymentView.setPresenter(ticketPaymentPresenter)
        }
    }

    private fun initIntent(bundle: Bundle?) {
        // The booking model is parsed with Gson only when its JSON key is present, so it must be
        // read before the session id fallback below.
        bundle?.getString("bookingTicketModelJson")?.let { bookingTicketModel = Gson().fromJson<BookingTicketModel>(it, BookingTicketModel::class.java) }
        bundle?.getString("type")?.let { paymentType = it }
        // An empty id falls back to the booking model. For example, registerPaymentIntent passes
        // "", takeIf yields null, and mUserSessionId is used; if that is also null, the field ends
        // up empty.
        bundle?.getString("userSessionId")?.let { userSessionId = it.takeIf { it.isNotEmpty() } ?: bookingTicketModel?.mUserSessionId ?: "" }
        bundle?.getParcelable<PaymentInfoComplete>("paymentInfoModel")?.let { paymentInfoComplete = it }
        bundle?.getParcelable<CompleteSeatsBookingModel>("completeSeatsBookingModel")?.let { completeSeatsBookingModel = it }
        bundle?.getParcelable<PaymentBaseItem>("paymentMethodItem")?.let { paymentMethodItem = it }
        bundle?.getString("panInfo")?.let { panInfo = it }
        bundle?.getString("ORDER_ID")?.let { orderId = it }
    }

    private fun initView(bundle: Bundle?) {
        manageTitle(false)
        // The whole bundle, launch extras or saved state, becomes the fragment's arguments.
        ticketPaymentView.arguments = bundle
        ticketPaymentView.setPresenter(ticketPaymentPresenter)
        addFragment(R.id.fl_fragment_container, ticketPaymentView, false)
    }

    /**
     * Showing the title wires the left arrow to onBackPressed(true), which goes through the cancel
     * routing. Hiding it leaves the title text and arrow as they were.
     */
    fun manageTitle(isShowTitle: Boolean, title: String = "") {
        if (isShowTitle) {
            findViewById<ConstraintLayout>(R.id.title_container)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vStatusBar)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_action_bar_title)?.text = title
            findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.visibility = View.INVISIBLE
            findViewById<AppCompatImageView>(R.id.img_action_bar_left)?.run {
                setImageDrawable(ContextCompat.getDrawable(this@TicketPaymentActivity, R.drawable.ic_white_arrow_left))
                setOnClickListener { onBackPressed(true) }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.title_container)?.visibility = View.GONE
            findViewById<View>(R.id.vStatusBar)?.visibility = View.GONE
        }
    }


    /**
     * Passing false skips the cancel dialog and WebView cancel branches. A ticket error still
     * triggers a retry, a TicketConfirmationFragment still finishes, and anything else gets
     * default back handling.
     */
    fun showPaymentLoading() {
        manageTitle(false)
        onBackPressed(false)
    }

    /**
     * The invalidInfomation flag is put on the launch intent's extras, which either the presenter
     * or a newly added fragment then reads.
     */
    fun showInvalidInformationPage() {
        intent.extras.run {
            this?.putBoolean("invalidInfomation", true)
            // A fragment that is still added is not added again (that throws): the presenter
            // reads the flag and shows the error on it directly.
            if (ticketPaymentView.isAdded) {
                ticketPaymentPresenter.initValue(this)
                return
            }
            // Once the fragment is no longer added, it is re-added with the flagged extras as its
            // arguments.
            initView(this)
        }
    }

    override fun onBackPressed() {
        onBackPressed(true)
    }

    /**
     * The ticket-error check comes first and ignores isNotComplete. SupportRequestManagerFragment
     * is Glide's headless fragment, which can sit last in the list, so it is treated like the
     * payment fragments. With no fragments at all, nothing happens.
     */
    fun onBackPressed(isNotComplete: Boolean = true) {
        supportFragmentManager.fragments.lastOrNull()?.let {
            when {
                ticketPaymentPresenter.isTicketError() -> {
                    ticketPaymentPresenter.onClickTryAgain()
                }
                (it is WaitingPaymentFragment || it is TicketPaymentFragment || it is SupportRequestManagerFragment) && isNotComplete -> {
                    DialogUtils.showMessageDialog(this, getString(R.string.kplus_confirm_cancel_message), dialogClickListener, true)
                }
                (it is WebViewFragment) && isNotComplete -> {
                    ticketPaymentPresenter.onCancelOrder()
                }
                // This finishes with RESULT_OK whatever isNotComplete is.
                it is TicketConfirmationFragment -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * super.onNewIntent does not replace getIntent(), so the new intent is passed in directly. The
     * onResume that follows then forwards the original intent as well.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ticketPaymentView.onActivityResult(Constant.PAYMENT_LINE_REQUEST_CODE, Activity.RESULT_OK, intent)
    }

    /**
     * This runs on every resume, first launch included, and hands the activity's intent to the
     * fragment as a RESULT_OK result for the payment request code.
     */
    override fun onResume() {
        super.onResume()
        ticketPaymentView.onActivityResult(Constant.PAYMENT_LINE_REQUEST_CODE, Activity.RESULT_OK, intent)
    }

    /**
     * The keys match those used by the factories, so initIntent reads saved state and intent
     * extras alike. The store card id is derived again from the card model.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("type", paymentType)
        outState.putString("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
        outState.putString("userSessionId", userSessionId)
        outState.putParcelable("paymentInfoModel", paymentInfoComplete)
        outState.putParcelable("completeSeatsBookingModel", completeSeatsBookingModel)
        outState.putParcelable("paymentMethodItem", paymentMethodItem)
        outState.putString("key2c2pStoreCardId", (paymentMethodItem as? PaymentCardModel)?.storeUniqueId)
        outState.putString("panInfo", panInfo)
        outState.putString("ORDER_ID", orderId)
    }
}
