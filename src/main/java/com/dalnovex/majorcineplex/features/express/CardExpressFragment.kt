/*
 * Shows a payment-card summary and an email and mobile form in the express flow, and tells a
 * MainExpressListener whether payment can go ahead. newInstance puts the card details into the
 * arguments bundle, init reads them back in onCreate, and onActivityCreated, which needs the
 * inflated view, sets which card sections show, fills in contact data for logged-in users and
 * attaches text watchers. Each edit updates mEmail or mPhone, recomputes isPay from the field
 * texts and sets inline error messages. The listener only hears these updates once setListener has
 * been called.
 */
package com.dalnovex.majorcineplex.features.express

import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.ValidationUtils

class CardExpressFragment : BaseFragment() {

    private var listener: MainExpressListener? = null
    /**
     * Comes from the HAS_CARD argument and decides which card sections are visible.
     */
    private var isHasCard: Boolean = false
    private var linkIconCard: String = ""
    private var cardNumber: String = ""
    private var cardName: String = ""

    /**
     * True only when both field texts pass validation; updateNonLoginPaymentButton recomputes it
     * on every edit.
     */
    var isPay = false
    /**
     * Tracks the email field text through its watcher, and is first filled from the user manager
     * when the user is logged in.
     */
    var mEmail = ""
    var mPhone = ""

    override fun layoutId(): Int = R.layout.fragment_card_express

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Missing keys fall back to empty strings and false, and Bundle.getString with a default also
     * returns the default for a stored null. If there are no arguments at all, the fields keep
     * their defaults.
     */
    private fun init() {
        if (arguments != null) {
            linkIconCard = arguments!!.getString("LINK_ICON_CARD", "")
            cardNumber = arguments!!.getString("CARD_NUMBER", "")
            cardName = arguments!!.getString("CARD_NAME", "")
            isHasCard = arguments!!.getBoolean("HAS_CARD", false)
        }
    }

    fun setListener(listener: MainExpressListener) {
        this.listener = listener
    }

    /**
     * Every view!! lookup here assumes the fragment's view already exists, which is why this setup
     * runs in onActivityCreated rather than in onCreate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (isHasCard) {
            Glide.with(context!!).load(linkIconCard).into(view!!.findViewById<ImageView>(R.id.img_icon_card))
            view!!.findViewById<TextView>(R.id.tv_card_number).text = cardNumber
            view!!.findViewById<TextView>(R.id.tv_card_name).text = cardName
            view!!.findViewById<LinearLayout>(R.id.ll_select_payment_method).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_select_payment_method).visibility = View.GONE
        }

        view!!.findViewById<LinearLayout>(R.id.ll_card_content).setOnClickListener {
        }

        view!!.findViewById<LinearLayout>(R.id.ll_no_card_content).setOnClickListener {
        }

        setCardView(isHasCard)

        // setData runs before the watchers are added below, so filling in the fields here triggers
        // neither validation nor listener callbacks; the calls at the end of this method cover
        // that.
        if (mActivity != null && mActivity!!.mIsLoggedIn) {
            mEmail = mActivity?.mUserManager?.mEmail ?: ""
            mPhone = mActivity?.mUserManager?.mMemberProfile?.phone ?: ""
            setData(mEmail, mPhone)
        } else {
            mEmail = ""
            mPhone = ""
        }

        view!!.findViewById<AppCompatEditText>(R.id.et_email).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps mEmail in step with the field on every keystroke, and
                // setVisibilityAccountData depends on it.
                mEmail = s.toString()
                updateNonLoginPaymentButton()
                checkTypeEmail()
            }

        })

        view!!.findViewById<AppCompatEditText>(R.id.et_mobile).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPhone = s.toString()
                updateNonLoginPaymentButton()
                checkTypeMobile()
            }

        })

        // The watchers only fire on later edits, so the first payment state and the form's
        // visibility are worked out once here from the values already filled in.
        updateNonLoginPaymentButton()
        setVisibilityAccountData()
    }

    /**
     * The code treats a return of -1 from isValidPhoneNumber as valid; any other value shows the
     * mobile error.
     */
    private fun checkTypeMobile() {
        if (ValidationUtils.isValidPhoneNumber(mPhone) == -1) {
            view!!.findViewById<TextInputLayout>(R.id.tl_mobile).error = null
        } else {
            view!!.findViewById<TextInputLayout>(R.id.tl_mobile).error = getString(R.string.invalid_mobile_number)
        }
    }

    private fun checkTypeEmail() {
        if (Utils.isValidEmail(mEmail)) {
            view!!.findViewById<TextInputLayout>(R.id.tl_email).error = null
        } else {
            view!!.findViewById<TextInputLayout>(R.id.tl_email).error = getString(R.string.invalid_email_error_message)
        }
    }

    /**
     * With a card, the card block shows and the footer is hidden; without one, only the footer
     * view is left visible.
     */
    private fun setCardView(hasCard: Boolean) {
        if (hasCard) {
            view!!.findViewById<LinearLayout>(R.id.ll_card_content).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.ll_no_card_content).visibility = View.GONE
            view!!.findViewById<View>(R.id.v_footer).visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_card_content).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_no_card_content).visibility = View.GONE
            view!!.findViewById<View>(R.id.v_footer).visibility = View.VISIBLE
        }
    }

    /**
     * Once the watchers are attached, setText fires them, so calling this later also updates
     * mEmail, mPhone and isPay.
     */
    fun setData(email: String, phone: String) {
        view!!.findViewById<AppCompatEditText>(R.id.et_email).setText(email)
        view!!.findViewById<AppCompatEditText>(R.id.et_mobile).setText(phone)
    }

    /**
     * The data form is hidden only when both values are non-empty and valid. Example: a logged-in
     * user with a stored email but an empty phone fails the first check, so the form stays visible
     * and both field checks run at once.
     */
    private fun setVisibilityAccountData() {
        if (mEmail.isNotEmpty() && mPhone.isNotEmpty() && Utils.isValidEmail(mEmail) && ValidationUtils.isValidPhoneNumber(mPhone) == -1) {
            view!!.findViewById<LinearLayout>(R.id.ll_data).visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
            if (mActivity != null && mActivity!!.mIsLoggedIn) {
                checkTypeEmail()
                checkTypeMobile()
            }
        }
    }


    /**
     * Reads the EditText contents rather than mEmail and mPhone, so the result matches what is on
     * screen. The listener is told on every call, not only when isPay changes.
     */
    private fun updateNonLoginPaymentButton() {
        val email = view!!.findViewById<AppCompatEditText>(R.id.et_email).text.toString()
        val mobile = view!!.findViewById<AppCompatEditText>(R.id.et_mobile).text.toString()

        isPay = Utils.isValidEmail(email) && ValidationUtils.isValidPhoneNumber(mobile) == -1
        if (listener != null)
            listener?.onClickablePayment(isPay)
    }

    companion object {
        /**
         * The strings may be null; init turns null values into empty strings.
         */
        fun newInstance(isHasCard: Boolean, linkIconCard: String?, cardNumber: String?, cardName: String?): CardExpressFragment {
            val fragment = CardExpressFragment()

            val args = Bundle()
            args.putString("LINK_ICON_CARD", linkIconCard)
            args.putString("CARD_NUMBER", cardNumber)
            args.putString("CARD_NAME", cardName)
            args.putBoolean("HAS_CARD", isHasCard)

            fragment.arguments = args
            return fragment
        }
    }
}
