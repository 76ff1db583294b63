/*
 * Collects a payment card's number, holder name, expiry and CVV, then either hands the entered
 * card back to the caller or sends it to the card payment request in PaymentUtils. The companion
 * factory methods build the launching Intent with an amount in cents, an optional description, the
 * booking as Gson JSON, a flow flag and a type string. onCreate and retrieveExtrasValues read
 * these back, and a positive amount switches the screen into payment mode. Text watchers and an
 * RxBus expiry-picker message all route to validateFields, which enables the submit buttons.
 * Scanning first goes through the camera permission request and then card.io, whose result fills
 * the card number field.
 */
package com.dalnovex.majorcineplex.features.payment.card

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.PaymentCreditDebitItem
import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.PaymentUtils
import com.dalnovex.majorcineplex.utils.RxBus
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.ViewUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.formatCreditCard
import com.dalnovex.majorcineplex.utils.extensions.getPaymentFormat

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.functions.Consumer

import java.util.Calendar

class AddCreditCardActivity: BaseActivity(), View.OnClickListener {

    companion object {

        /**
         * Returns null when the activity is null or its mIsActivityRunning is false. The
         * description is stored only when it is non-empty, and the booking is serialized with Gson
         * so that onCreate can rebuild it. Unlike addNewCard, this method also writes
         * PAYMENT_NEW_FLOW and sets the type to "PAY_SEAT_CREDIT_CARD".
         */
        fun paySeat(activity: BaseActivity?, amountToPay: Int = 0, paymentDescription: String? = null, bookingTicketModel: BookingTicketModel? = null, isNewFlow: Boolean = false): Intent? {
            if (activity != null && activity.mIsActivityRunning) {
                val intent = Intent(activity, AddCreditCardActivity::class.java)
                intent.putExtra("AMOUNT_TO_PAY_IN_CENTS_BUNDLE_KEY", amountToPay)
                if (paymentDescription != null && paymentDescription.isNotEmpty()) {
                    intent.putExtra("PAYMENT_DESCRIPTION_BUNDLE_KEY", paymentDescription)
                }
                if (bookingTicketModel != null) {
                    val bookingTicketModelJson = Gson().toJson(bookingTicketModel)
                    intent.putExtra("bookingTicketModelJson", bookingTicketModelJson)
                }
                intent.putExtra("PAYMENT_NEW_FLOW", isNewFlow)
                intent.putExtra("type", "PAY_SEAT_CREDIT_CARD")
                return intent
            }
            return null
        }

        /**
         * Stores the same extras as paySeat but with type "ADD_NEW_CREDIT_CARD" and no
         * PAYMENT_NEW_FLOW, so onCreate reads that flag as false unless a caller adds it, as
         * payByPromotion does.
         */
        fun addNewCard(activity: BaseActivity?, amountToPay: Int = 0, paymentDescription: String? = null, bookingTicketModel: BookingTicketModel? = null): Intent? {
            if (activity != null && activity.mIsActivityRunning) {
                val intent = Intent(activity, AddCreditCardActivity::class.java)
                intent.putExtra("AMOUNT_TO_PAY_IN_CENTS_BUNDLE_KEY", amountToPay)
                if (paymentDescription != null && paymentDescription.isNotEmpty()) {
                    intent.putExtra("PAYMENT_DESCRIPTION_BUNDLE_KEY", paymentDescription)
                }
                if (bookingTicketModel != null) {
                    val bookingTicketModelJson = Gson().toJson(bookingTicketModel)
                    intent.putExtra("bookingTicketModelJson", bookingTicketModelJson)
                }
                intent.putExtra("type", "ADD_NEW_CREDIT_CARD")
                return intent
            }
            return null
        }

        /**
         * Builds on addNewCard, then adds the flow flag and a card number picked from the
         * booking's promotion QR codes; when addNewCard returns null, nothing is added and null is
         * returned.
         */
        fun payByPromotion(activity: BaseActivity?, amountToPay: Int = 0, paymentDescription: String? = null, bookingTicketModel: BookingTicketModel? = null, isNewFlow: Boolean = false): Intent? {
            val intent = addNewCard(activity, amountToPay, paymentDescription, bookingTicketModel)
            val promotionQRCode = bookingTicketModel?.mPromotionQRCode
            var creditCardNumber: String = ""
            if (promotionQRCode != null && promotionQRCode.isNotEmpty()) {
                // Each code of exactly 16 characters overwrites the one before it, so the last
                // such code wins. If there is none, an empty string is stored, which setupViews
                // treats as having no preset number.
                for (qrCode in promotionQRCode) {
                    if (qrCode.length == 16) {
                        creditCardNumber = qrCode
                    }
                }
            }
            intent?.also {
                it.putExtra("PAYMENT_NEW_FLOW", isNewFlow)
                it.putExtra("CREDIT_CARD_NUMBER_BUNDLE_KEY", creditCardNumber)
            }
            return intent
        }
    }


    /**
     * Request code passed to requestPermissions in onScanPress and matched in
     * onRequestPermissionsResult.
     */
    private val PERMISSION_CAMERA = 1

    private var requestCode: Int = 0

    private var mType: String? = null

    /**
     * True when the launching Intent carries the registration key; in payment mode this skips
     * starting the countdown.
     */
    private var isRegister: Boolean = false

    private lateinit var etCVV: EditText

    private lateinit var etCardNo: EditText
    private lateinit var etCardHolderName: EditText

    private lateinit var etExpiryDate: TextView

    private lateinit var acbtnCardAddUpdate: Button
    private lateinit var acbtnAddCardToPayment: Button

    private lateinit var acbtnScanCard: ImageView

    private lateinit var llAddUpdate: LinearLayout
    private lateinit var llAddToPayment: LinearLayout

    private lateinit var rlSaveMyCardDetail: RelativeLayout

    private var pickerYear : Int = 0
    private var pickerMonth : Int = 0

    /**
     * One consumer shared by the three text watchers, so an edit to any field re-runs
     * validateFields.
     */
    private var mValidateConsumer: Consumer<String> = Consumer {
        this.validateFields()
    }

    /**
     * The field shows dashed groups, so "1234-5678-9012-3456" yields "1234567890123456" for the
     * payment item and the description.
     */
    private val mCardNo: String
        get() = etCardNo.text.toString().replace("-", "")

    private var mAmountToPayInCents: Int = 0
    private var mPaymentDescription: String? = null

    private var mBookingTicketModel: BookingTicketModel? = null
    private var isNewFlow: Boolean = false

    private var mPaymentCredit: PaymentCreditDebitItem? = null
    /**
     * Blocks a second submit while a payment request is pending. It is cleared in the success and
     * failure callbacks and again in onResume.
     */
    private var isPaymentWaitng: Boolean = false

    /**
     * Preset number from payByPromotion, with spaces turned into dashes in onCreate to match the
     * field's format.
     */
    private var mCardNoByPromotion: String? = null

    /**
     * True only when Constant.logintToken is non-null and the save switch is checked. The switch
     * is looked up on every read.
     */
    private val mShouldStoredCard: Boolean
        get() {
            if (Constant.logintToken != null) {
                val switchSaveCardDetails: SwitchCompat = findViewById(R.id.switch_save_credit_card)
                return switchSaveCardDetails.isChecked
            }
            return false
        }


    /**
     * Filled by the third callback of requestPayByCredit and copied into PaymentInfoComplete on
     * success.
     */
    private var orderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the presence of the key matters, not its value.
        isRegister = intent.extras != null && intent.extras!!.containsKey("PaymentMethodActivity:ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_TAG")

        mType = intent.extras?.getString("type", null)

        val bookingTicketModelJson = intent.getStringExtra("bookingTicketModelJson")
        if (bookingTicketModelJson != null) {
            mBookingTicketModel = Gson().fromJson(bookingTicketModelJson, BookingTicketModel::class.java)
        }

        mCardNoByPromotion = intent.getStringExtra("CREDIT_CARD_NUMBER_BUNDLE_KEY")?.replace(" ", "-")

        isNewFlow = intent.getBooleanExtra("PAYMENT_NEW_FLOW", false)

        setUpActionBar()
        setupViews()
    }

    override fun onResume() {
        super.onResume()

        // Reset so that returning to the screen allows another submit.
        isPaymentWaitng = false

        // The countdown is hidden and stopped for every type except the pay-seat types.
        if (mType != "PAY_SEAT_ONLINE_PAYMENT" && mType != "PAY_SEAT_CREDIT_CARD") {
            showLeftTimerLayout(false)
            finishCountDown()
        }
    }

    /**
     * Views are bound before validateFields and retrieveExtrasValues, which write to the buttons.
     * The payment-mode branch comes after retrieveExtrasValues because isPaymentMode depends on
     * the amount read there.
     */
    private fun setupViews() {
        etCardNo = findViewById(R.id.et_cardNo)
        etCardHolderName = findViewById(R.id.et_cardHolderName)
        etExpiryDate = findViewById(R.id.et_expiryDate)
        etCVV = findViewById(R.id.et_cvv2)

        acbtnCardAddUpdate = findViewById(R.id.acbtn_card_add_update)
        acbtnScanCard = findViewById(R.id.acibtn_scan_card)

        llAddUpdate = findViewById(R.id.ll_card_add_update)
        llAddToPayment = findViewById(R.id.ll_add_card_payment)

        rlSaveMyCardDetail = findViewById(R.id.rl_save_my_card_detail)
        acbtnAddCardToPayment = findViewById(R.id.acbtn_card_payment)

        acbtnCardAddUpdate.setOnClickListener(this)
        acbtnAddCardToPayment.setOnClickListener(this)
        acbtnScanCard.setOnClickListener(this)

        // Overridden below by showAddEditCardLayout, which hides this row outside payment mode.
        rlSaveMyCardDetail.visibility = if (Constant.logintToken != null) View.VISIBLE else View.GONE

        validateFields()

        // Credit card no
        ViewUtils.addCreditCardNoTextWatcher(etCardNo, mValidateConsumer)
        // Card holder name
        ViewUtils.addTextWatcher(etCardHolderName, mValidateConsumer)
        // CVV
        ViewUtils.addTextWatcher(etCVV, mValidateConsumer)

        retrieveExtrasValues()

        if (!isPaymentMode) {
            showAddEditCardLayout(true)
            acbtnCardAddUpdate.text = getString(R.string.add_action)
            updateActionBarTitle(getString(R.string.add_payment_method_title))
            showScanCardButton(true)

        } else {
            showAddEditCardLayout(false)
            if (!isRegister) {
                handleLeftCountDown()
            }

            showActionBarLeft(false, false)
            updateActionBarTitle(getString(R.string.add_payment_method_title))
            showScanCardButton(true)
        }

        // Set only while pickerYear is still 0. Calendar.MONTH is zero-based, so January gives 0.
        if (pickerYear == 0) {
            pickerYear = Calendar.getInstance().get(Calendar.YEAR)
            pickerMonth = Calendar.getInstance().get(Calendar.MONTH)
        }

        etExpiryDate.setOnClickListener {
            DialogUtils.createSpinnerPickerDialog(this, pickerYear, pickerMonth)
        }

        // A preset promotion number fills the field and locks it against edits.
        if (!mCardNoByPromotion.isNullOrEmpty()) {
            etCardNo.setText(mCardNoByPromotion?.formatCreditCard())
            etCardNo.isEnabled = false
        }

        // The picker dialog reports the chosen expiry through RxBus. The text, year and month are
        // kept so that the next dialog opens on them, and the buttons are revalidated.
        RxBus.listen(BusMessage.TimePickedMessage::class.java,
            Consumer<BusMessage.TimePickedMessage> {
                etExpiryDate.text = it.message
                pickerYear = it.year
                pickerMonth = it.month
                this@AddCreditCardActivity.validateFields()
            })
    }

    private fun retrieveExtrasValues() {
        val bundle = intent?.extras
        if (bundle != null) {
            if (bundle.containsKey("PaymentCardListActivity:ADD_EDIT_CREDIT_CARD_REQUEST_TAG")) {
                requestCode = bundle.getInt("PaymentCardListActivity:ADD_EDIT_CREDIT_CARD_REQUEST_TAG")
            }

            // The amount decides payment mode and the confirm button text. The description is read
            // only when the amount key is present.
            if (bundle.containsKey("AMOUNT_TO_PAY_IN_CENTS_BUNDLE_KEY")) {
                mAmountToPayInCents =
                    bundle.getInt("AMOUNT_TO_PAY_IN_CENTS_BUNDLE_KEY")


                val string = getString(R.string.payment_method_confirm_text)

                acbtnAddCardToPayment.text = String.format(string, mAmountToPayInCents.centsToBath())

                if (bundle.containsKey("PAYMENT_DESCRIPTION_BUNDLE_KEY")) {
                    mPaymentDescription =
                        bundle.getString("PAYMENT_DESCRIPTION_BUNDLE_KEY")
                }
            }
        }
    }

    private val isPaymentMode: Boolean
        get() = mAmountToPayInCents > 0

    /**
     * A length of 19 means 16 digits plus 3 dashes. The expiry needs at least 4 characters and the
     * CVV at least 3. Both buttons share this rule, and the scan button shows only while the
     * number field is empty.
     */
    private fun validateFields() {
        acbtnCardAddUpdate.isEnabled = (
                etCardNo.text.length == 19
                        && etCardHolderName.text.isNotEmpty()
                        && etExpiryDate.text.length >= 4
                        && etCVV.text.length >= 3
                )
        acbtnAddCardToPayment.isEnabled = (
                etCardNo.text.length == 19
                        && etCardHolderName.text.isNotEmpty()
                        && etExpiryDate.text.length >= 4
                        && etCVV.text.length >= 3
                )

        showScanCardButton(etCardNo.text.isEmpty())
    }

    override fun layoutId(): Int {
        return R.layout.activity_add_credit_card
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.acibtn_scan_card -> {
                onScanPress()
            }

            // Both submit buttons build the same item, always typed Visa with the 2C2P code. The
            // expiry is expected as month/two-digit year, so "07/27" gives month "07" and year
            // "2027".
            R.id.acbtn_card_add_update, R.id.acbtn_card_payment -> {
                if (!isPaymentWaitng) {
                    val paymentType = PaymentMethodType.Visa.value

                    val img = R.drawable.debit_1

                    mPaymentCredit = PaymentCreditDebitItem(img, paymentType,
                        PaymentMethodTypeCode.PAYMENT_2C2P, mCardNo,
                        etCardHolderName.text.toString(),
                        etExpiryDate.text.toString().split("/")[0],
                        "20" + "${etExpiryDate.text.toString().split("/")[1]}",
                        etCVV.text.toString(),
                        false,
                        mShouldStoredCard)

                    // In the new flow the card goes back to the caller with RESULT_OK and no
                    // payment is made here.
                    if (isNewFlow) {
                        val data = Intent()
                        data.putExtra("PaymentCardListActivity:ADD_CREDIT_CARD_RESULT_KEY", mPaymentCredit)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    } else {
                        isPaymentWaitng = true
                        handlePGWPayment()
                    }
                }
            }
        }
    }

    /**
     * With no description, a card ending in 3456 gives "Store card ****3456". Outside payment mode
     * the amount sent is 1000 cents. Tokenizing follows the save switch in payment mode; otherwise
     * any logged-in user's card is tokenized.
     */
    private fun handlePGWPayment() {
        val description = mPaymentDescription ?: "Store card ****${mCardNo.takeLast(4)}"

        val amountInCents = if (isPaymentMode)
            mAmountToPayInCents
        else
            1000

        val shouldTokenlize = if (isPaymentMode)
            mShouldStoredCard
        else
            Constant.logintToken != null

        PaymentUtils.PGWPaymentNew.requestPayByCredit(this, Constant.cinemaID, description, amountInCents, mBookingTicketModel, mPaymentCredit, null, shouldTokenlize,
            Consumer<Unit> {
                isPaymentWaitng = false
                if (isPaymentMode) {
                    finishWithOkResult(PaymentInfoComplete(
                        mPaymentCredit?.cardNumber ?: "",
                        paymentAmount = mAmountToPayInCents.getPaymentFormat(),
                        paymentBankCode = "2C2P",
                        orderId = orderId
                    ))
                } else {
                    finishWithResult()
                }
            }, Consumer<String> {
                // On failure the progress dialog is hidden and the message is shown. The wait flag
                // is cleared so the user can submit again.
                isPaymentWaitng = false
                hideProgressDialog()
                DialogUtils.showToastDialog(this, it)
            }, Consumer<String> {
                // Receives the order id before the success callback so it can be put into the
                // result.
                orderId = it
            }
        )
    }

    /**
     * The payment info is attached only when given; the caller always gets RESULT_OK.
     */
    private fun finishWithOkResult(paymentInfo: PaymentInfoComplete? = null) {
        val data = Intent()
        if (paymentInfo != null) {
            data.putExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT_PAYMENT_INFO", paymentInfo)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * The right-side close icon ends the screen with RESULT_CANCELED.
     */
    private fun setUpActionBar() {
        showActionBarLeft(false, false)
        showActionBarRight(true)
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_close))
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        showActionBarCenter(false)
    }

    /**
     * When the scan button is hidden, the card number field is widened to MATCH_PARENT.
     */
    private fun showScanCardButton(isShow: Boolean) {
        acbtnScanCard.visibility = if (isShow) View.VISIBLE else View.GONE
        val layoutParams = etCardNo.layoutParams
        if (isShow) {
            layoutParams.width = 0
        } else {
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            etCardNo.layoutParams = layoutParams
        }
    }

    /**
     * The card-save row is shown only in payment mode for a logged-in user.
     */
    private fun showAddEditCardLayout(isShow: Boolean) {
        llAddUpdate.visibility = if (isShow) View.VISIBLE else View.GONE
        llAddToPayment.visibility = if (isShow) View.GONE else View.VISIBLE
        rlSaveMyCardDetail.visibility = if (!isShow && Constant.logintToken != null) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // For request code 290, the card.io scan result replaces spaces with dashes to match
            // the field format and puts the cursor at the end. The scan button is shown again
            // after a 1000 ms delay. With no scan data, a cancel message is shown instead.
            290 -> {
                if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    val result = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
                    etCardNo.setText(result.formattedCardNumber.replace(" ", "-"))
                    etCardNo.setSelection(result.formattedCardNumber.length)
                    Handler().postDelayed({
                        showScanCardButton(true)
                    }, 1000)
                } else {
                    val cancelMsg = getString(R.string.scan_card_cancelled_message)
                    DialogUtils.showToastDialog(this, cancelMsg)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CAMERA -> {
                // The scan starts only when the first result is granted; a denial does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(Intent(this, CardIOActivity::class.java), Constant.SCAN_CARD_NUMBER_REQUEST_CODE)
                }
            }
        }
    }

    private fun onScanPress() {
        // Without camera permission the scan waits for onRequestPermissionsResult; otherwise
        // card.io starts at once.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), PERMISSION_CAMERA)
        } else {
            startActivityForResult(Intent(this, CardIOActivity::class.java), Constant.SCAN_CARD_NUMBER_REQUEST_CODE)
        }
    }
}
