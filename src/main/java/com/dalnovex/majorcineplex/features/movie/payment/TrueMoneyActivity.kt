/*
 * Runs a payment screen that copies the launch intent's extras into fields, then hands them to a
 * TrueMoneyEnterMobileFragment and starts a session countdown. The companion's getStartIntent
 * writes the same extra keys that retrieveExtrasValues reads, so both key lists must stay in step.
 * onCreate must call retrieveExtrasValues before goToTrueMoneyEnterMobileFragment, because the
 * fragment's arguments are built from the fields it fills. When the countdown ends, the activity
 * closes itself.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.BookingTicketModel

class TrueMoneyActivity : BaseActivity() {
    var paymentDescription: String = ""
    var orderId: String? = null
    var userSessionId: String? = null
    var bookingTicketModel: BookingTicketModel? = null
    /**
     * Read from the "totalAmount" extra, falling back to 0 when the extra is absent.
     */
    private var mAmountToPayInCents = 0

    var image: String = ""
    private var email = ""
    var phone = ""
    private var isPaymentV2 = false
    var paymentType: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_create_account
    }

    override fun getThemeId(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setMShouldHideActionBar(true)
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        retrieveExtrasValues()
        goToTrueMoneyEnterMobileFragment()
    }

    private fun goToTrueMoneyEnterMobileFragment() {
        val trueMoneyEnterMobileFragment = TrueMoneyEnterMobileFragment()
        // The intent's own extras are reused as the fragment arguments, so the fragment also
        // receives paymentDescription and any other extra. The !! throws if the activity was
        // launched without extras, which getStartIntent never does.
        val bundle = this.intent.extras
        // Values are put back from the fields, so missing extras reach the fragment as their
        // defaults (for example 0 for totalAmount and "" for email).
        bundle!!.putInt("totalAmount", mAmountToPayInCents)
        bundle.putString("email", email)
        bundle.putString("phone", phone)
        bundle.putString("image", image)
        bundle.putString("userSessionId", userSessionId)
        // The model is serialized to JSON again, so the fragment gets a copy and not this
        // activity's object.
        bundle.putString("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
        bundle.putBoolean("PAYMENT_NEW_FLOW", isPaymentV2)
        bundle.putString("type", paymentType)
        trueMoneyEnterMobileFragment.arguments = bundle
        addFragment(
            R.id.content_frame,
            trueMoneyEnterMobileFragment,
            false
        )

        // The timer starts only after the fragment is added; its end triggers
        // finishLeftTimerCountDown below.
        startSessionCountDown()
    }

    /**
     * Runs the base handling for the expired timer and then closes this screen.
     */
    override fun finishLeftTimerCountDown() {
        super.finishLeftTimerCountDown()
        finish()
    }

    /**
     * Each extra overwrites its field only when present, so absent keys keep the defaults declared
     * above.
     */
    private fun retrieveExtrasValues() {
        val description = intent.getStringExtra("paymentDescription")
        if (description != null) {
            paymentDescription = description
        }
        val bookingTicketModelJson = intent.getStringExtra("bookingTicketModelJson")
        if (bookingTicketModelJson != null) {
            bookingTicketModel = Gson().fromJson(
                bookingTicketModelJson,
                BookingTicketModel::class.java
            )
        }
        val userSessionId = intent.getStringExtra("userSessionId")
        if (userSessionId != null) {
            this.userSessionId = userSessionId
        }
        val emain = intent.getStringExtra("email")
        if (emain != null) {
            email = emain
        }
        val phone = intent.getStringExtra("phone")
        if (phone != null) {
            this.phone = phone
        }
        val image = intent.getStringExtra("image")
        if (image != null) {
            this.image = image
        }
        if (intent != null) {
            mAmountToPayInCents = intent.getIntExtra("totalAmount", 0)
        }
        if (intent != null) {
            isPaymentV2 = intent.getBooleanExtra("PAYMENT_NEW_FLOW", false)
        }
        if (intent != null) {
            val type = intent.getStringExtra("type")
            if (type != null) {
                paymentType = type
            }
        }
    }


    companion object {

        fun getStartIntent(
            activity: BaseActivity?, paymentDescription: String,
            bookingTicketModel: BookingTicketModel?,
            userSessionId: String?,
            email: String?,
            phone: String?,
            amount: Int?,
            image: String?,
            isPaymentV2: Boolean = false,
            paymentType: String? = null
        ): Intent? {
            // Returns null when there is no activity or it is not running, so callers must handle
            // a null intent.
            if (activity != null && activity.mIsActivityRunning) {
                val intent = Intent(activity, TrueMoneyActivity::class.java)
                intent.putExtra("paymentDescription", paymentDescription)
                intent.putExtra("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
                intent.putExtra("userSessionId", userSessionId)
                intent.putExtra("totalAmount", amount)
                intent.putExtra("email", email)
                intent.putExtra("phone", phone)
                intent.putExtra("image", image)
                intent.putExtra("type", paymentType)
                intent.putExtra("PAYMENT_NEW_FLOW", isPaymentV2)
                return intent
            }
            return null
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setBookingTicketModelCall") fun setBookingTicketModel(value: BookingTicketModel?) { bookingTicketModel = value }
    /**
     * The JvmName renames these methods so their JVM signatures do not clash with the getters and
     * setters Kotlin generates for the properties.
     */
    @JvmName("getPhoneCall") fun getPhone() = phone
    @JvmName("getUserSessionIdCall") fun getUserSessionId(): String? = userSessionId
}
