/*
 * Hosts the payment-methods fragment for two flows, online seat payment and membership
 * registration, chosen by the "type" extra. The companion builders pack the booking model as Gson
 * JSON together with the other extras. onCreate reads those values back from saved state or the
 * intent, sets up the action bar and attaches the fragment, passing the same bundle as its
 * arguments. The presenter comes from the Koin scope and is bound to that fragment. Back presses
 * and the left-timer expiry both go through the presenter to cancel the order before the activity
 * finishes. onSaveInstanceState writes the same keys that initIntent reads, so the two must stay
 * in sync.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

class NewPaymentMethodsActivity : BaseActivity() {
    companion object {
        /**
         * Builds the seat-payment intent; a null booking model is written by Gson as the JSON
         * literal null, which initIntent reads back as null.
         */
        fun payTicketIntent(
            context: Context?,
            paymentDescription: String,
            bookingTicketModel: BookingTicketModel?,
            userSessionId: String?,
            isUseBankPromotion: Boolean = false
        ): Intent? {
            val intent = Intent(context, NewPaymentMethodsActivity::class.java)
            // If this activity is already in the task, it is brought to the front instead of a
            // second instance being started.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra("type", "PAY_SEAT_ONLINE_PAYMENT")
            intent.putExtra("paymentDescription", paymentDescription)
            intent.putExtra("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
            intent.putExtra("userSessionId", userSessionId)
            intent.putExtra("isUseBankPromotion", isUseBankPromotion)

            return intent
        }

        /**
         * Registration flow: no description or session id is set, so after initIntent
         * userSessionId stays "" and isUseBankPromotion stays false.
         */
        fun payMGenRegisterIntent(
            context: Context?,
            bookingTicketModel: BookingTicketModel?,
            memberType: String
        ): Intent? {
            val intent = Intent(context, NewPaymentMethodsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra("type", "PAY_MGEN_REGISTER")
            intent.putExtra("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
            intent.putExtra("memberTypeRegister", memberType)
            return intent
        }
    }

    private lateinit var paymentMethodsView: PaymentMethodsFragment
    private lateinit var paymentMethodsPresenter: PaymentMethodsPresenter

    private var paymentType: String? = null
    private var paymentDescription: String? = null
    private var bookingTicketModel: BookingTicketModel? = null
    /**
     * An empty value means no session id was given; initIntent then falls back to the one stored
     * in the booking model.
     */
    private var userSessionId = ""
    private var isUseBankPromotion: Boolean = false
    private var registerMemberType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager already holds the fragment, so it is reused; a new
        // instance is created only when none is found.
        paymentMethodsView = supportFragmentManager.findFragmentById(R.id.fl_fragment_container) as? PaymentMethodsFragment
            ?: PaymentMethodsFragment.newInstance()
        // A fresh presenter is resolved on each onCreate with the fragment as its parameter, so
        // paymentMethodsView must be assigned first.
        paymentMethodsPresenter =
            currentScope.get(parameters = { parametersOf(paymentMethodsView) })

        // Saved state takes precedence over the launch extras; both use the same keys.
        val bundle = savedInstanceState ?: intent?.extras
        // Must run before updateActionBar, because the timer decision reads paymentType.
        initIntent(bundle)
        updateActionBar()
        initFragment(bundle)
    }

    private fun initIntent(bundle: Bundle?) {
        bundle?.getString("type")?.let {
            paymentType = it
        }
        bundle?.getString("paymentDescription")?.let {
            paymentDescription = it
        }
        // Must run before the userSessionId step, whose fallback reads bookingTicketModel.
        bundle?.getString("bookingTicketModelJson")?.let {
            bookingTicketModel = Gson().fromJson(it, BookingTicketModel::class.java)
        }
        bundle?.getString("userSessionId")?.let {
            // Example: extra "" with model session "abc" gives "abc"; extra "" with no model gives
            // ""; extra "xyz" gives "xyz".
            userSessionId = if (it.isEmpty()) (bookingTicketModel?.mUserSessionId ?: "") else it
        }
        // getBoolean returns a non-null value, so this always runs; a missing key yields false.
        bundle?.getBoolean("isUseBankPromotion", false)?.let {
            isUseBankPromotion = it
        }
        bundle?.getString("memberTypeRegister")?.let {
            registerMemberType = it
        }
    }

    private fun updateActionBar() {
        updateActionBarTitle(getString(R.string.online_payment_title))

        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setImageDrawable(
            Utils.getDrawable(
                this,
                R.drawable.ic_action_bar_back
            )
        )
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener {
            onBackPressed()
        }

        showActionBarLeft(true, false)
        showActionBarRight(false)
        // The countdown is shown only for seat payment; when it expires, finishLeftTimerCountDown
        // is called.
        if (paymentType == "PAY_SEAT_ONLINE_PAYMENT") {
            showLeftActionBarTimer(true)
        }
    }

    private fun initFragment(bundle: Bundle?) {
        // A fragment restored by the system keeps its old arguments, but it still needs the new
        // presenter from this onCreate.
        if (paymentMethodsView.isAdded) {
            paymentMethodsView.setPresenter(paymentMethodsPresenter)
            return
        }
        paymentMethodsView.arguments = bundle
        paymentMethodsView.setPresenter(paymentMethodsPresenter)

        addFragment(R.id.fl_fragment_container, paymentMethodsView, false)
    }

    /**
     * The order is cancelled first, then the base countdown handling runs, then the screen closes.
     */
    override fun finishLeftTimerCountDown() {
        paymentMethodsPresenter.requestCancelOrder()
        super.finishLeftTimerCountDown()
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("type", paymentType)
        outState.putString("paymentDescription", paymentDescription)
        outState.putString("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
        outState.putString("userSessionId", userSessionId)
        outState.putBoolean("isUseBankPromotion", isUseBankPromotion)
        outState.putString("memberTypeRegister", registerMemberType)
    }

    override fun onBackPressed() {
        // Asks for confirmation only when the presenter reports that an order was made; otherwise
        // the back press behaves normally.
        if (paymentMethodsPresenter.isMakeOrder()) {
            val strMessage = getString(R.string.kplus_confirm_cancel_message)
            showDialogMessage(strMessage)
        } else {
            super.onBackPressed()
        }
    }

    private fun showDialogMessage(message: String) {
        DialogUtils.showMessageDialog(
            this,
            message,
            object : DialogButtonClickListener {
                // On confirmation, the order is cancelled and the caller receives RESULT_CANCELED
                // with ticketError set to true.
                override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                    paymentMethodsPresenter.requestCancelOrder()
                    val data = Intent().apply {
                        putExtra("ticketError", true)
                    }
                    setResult(Activity.RESULT_CANCELED, data)
                    finish()
                }

                // Declining leaves the user on the payment screen.
                override fun onNegativeButtonClicked(alertDialog: AlertDialog) {}
            },
            true,
            true,
            null,
            true
        )
    }
}
