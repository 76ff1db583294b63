/*
 * Runs a payment screen. The companion builds a launch Intent carrying booking, contact, amount
 * and flow-flag extras. onCreate sets up the action bar, copies those extras into fields, then
 * shows KPlusEnterMobileFragment with the same values as arguments and starts the session
 * countdown. When the countdown runs out, the activity finishes. Back presses either ask for
 * confirmation when KPlusNoticeFragment is on top, or return RESULT_CANCELED with the current
 * orderId.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.app.Activity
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

class KPlusActivity : BaseActivity() {
    /**
     * Read from the "totalAmount" extra and stays 0 when that extra is absent or null; it is
     * passed on to the fragment unchanged.
     */
    private var mAmountToPayInCents = 0
    private var isPaymentV2: Boolean = false
    var paymentDescription = ""
    var bookingTicketModel: BookingTicketModel? = null
    var userSessionId: String? = null
    var orderId: String? = null
    private var email = ""
    var phone = ""
    var image = ""
    var paymentType: String? = null

    companion object {
        /**
         * Returns null when the activity is null or not running, so callers must check before
         * starting it. The extra keys written here must match the ones retrieveExtrasValues reads.
         */
        fun getStartIntent(activity: BaseActivity?,
                           paymentDescription: String,
                           bookingTicketModel: BookingTicketModel?,
                           userSessionId: String?,
                           email: String?,
                           phone: String?,
                           amount: Int?,
                           image: String?,
                           isPaymentV2: Boolean = false,
                           paymentType: String? = null): Intent? {
            var intent: Intent? = null
            if (activity != null && activity.mIsActivityRunning) {
                intent = Intent(activity, KPlusActivity::class.java)
                intent.putExtra("paymentDescription", paymentDescription)
                // Gson writes a null model as the text "null", and fromJson of that text yields
                // null again, so a missing booking comes back as a null model.
                intent.putExtra("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
                intent.putExtra("userSessionId", userSessionId)
                intent.putExtra("totalAmount", amount)
                intent.putExtra("email", email)
                intent.putExtra("phone", phone)
                intent.putExtra("image", image)
                intent.putExtra("type", paymentType)
                intent.putExtra("PAYMENT_NEW_FLOW", isPaymentV2)
            }

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar()
        retrieveExtrasValues()
        goToKPlusEnterMobileFragment()
    }

    private fun goToKPlusEnterMobileFragment() {
        val fragment = KPlusEnterMobileFragment()

        // Reuses the launch extras, so the fragment gets every original key. The puts below
        // overwrite keys with the parsed field values; for example, an absent "email" extra
        // arrives as "".
        val bundle = intent.extras
        bundle.putInt("totalAmount", mAmountToPayInCents)
        bundle.putString("email", email)
        bundle.putString("phone", phone)
        bundle.putString("image", image)
        bundle.putString("userSessionId", userSessionId)
        bundle.putString("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
        bundle.putBoolean("PAYMENT_NEW_FLOW", isPaymentV2)
        bundle.putString("type", paymentType)
        fragment.arguments = bundle

        addFragment(R.id.fl_fragment_container, fragment, false)
        // Started only after the first fragment is added; when it expires,
        // finishLeftTimerCountDown closes the screen.
        startSessionCountDown()
    }

    fun goToKPlusNoticeFragment() {
        addFragment(R.id.fl_fragment_container, KPlusNoticeFragment(), true)
    }

    /**
     * finish() here sets no result, so the caller gets the default RESULT_CANCELED with no
     * ORDER_ID.
     */
    override fun finishLeftTimerCountDown() {
        super.finishLeftTimerCountDown()
        finish()
    }

    private fun retrieveExtrasValues() {
        intent.getStringExtra("paymentDescription")?.let {
            paymentDescription = it
        }

        intent.getStringExtra("bookingTicketModelJson")?.let {
            bookingTicketModel = Gson().fromJson(it, BookingTicketModel::class.java)
        }

        intent.getStringExtra("userSessionId")?.let {
            userSessionId = it
        }

        intent.getStringExtra("email")?.let {
            email = it
        }

        intent.getStringExtra("phone")?.let {
            phone = it
        }

        intent.getStringExtra("image")?.let {
            image = it
        }

        // getIntExtra falls back to 0 when "totalAmount" is missing.
        intent?.let {
            mAmountToPayInCents = it.getIntExtra("totalAmount", 0)
        }

        intent?.let {
            isPaymentV2 = it.getBooleanExtra("PAYMENT_NEW_FLOW", false)
        }
        intent?.let {
            it.getStringExtra("type")?.apply {
                paymentType = this
            }
        }

    }

    private fun initActionBar() {
        val title = getString(R.string.online_payment_title)
        updateActionBarTitle(title)
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_action_bar_back))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener { onBackPressed() }
        showActionBarLeft(true, false)
        showActionBarRight(false)
        showLeftActionBarTimer(true)
    }

    override fun onBackPressed() {
        // On the notice screen, back does not leave directly. The dialog's positive button calls
        // finish() without setting a result, unlike the else branch, which sends ORDER_ID back.
        if (supportFragmentManager.fragments.last() is KPlusNoticeFragment) {
            val confirmCancelContent = getString(R.string.kplus_confirm_cancel_message)
            showDialogMessage(confirmCancelContent)
        } else {
            val data = Intent()
            data.putExtra("ORDER_ID", orderId)
            setResult(Activity.RESULT_CANCELED, data)
            super.onBackPressed()
        }
    }

    /**
     * With the defaults, a Cancel button is shown and the positive button closes the activity.
     * Passing isConfirmClose = false makes the positive button only dismiss through DialogUtils,
     * with no action here.
     */
    fun showDialogMessage(message: String, isShowNegativeButton: Boolean = true, isConfirmClose: Boolean = true) {
        DialogUtils.showMessageDialog(this, message, object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                if (isConfirmClose) finish()
            }

            // Left empty, so declining leaves the user on the current fragment.
            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {}
        }, isShowNegativeButton, true, null, true)
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setBookingTicketModelCall") fun setBookingTicketModel(value: BookingTicketModel?) { bookingTicketModel = value }
    /**
     * The JvmName renames are needed because the public properties already produce getPhone,
     * getUserSessionId and setBookingTicketModel on the JVM, and these functions would otherwise
     * clash with them.
     */
    @JvmName("getPhoneCall") fun getPhone() = phone
    @JvmName("getUserSessionIdCall") fun getUserSessionId(): String? = userSessionId
}
