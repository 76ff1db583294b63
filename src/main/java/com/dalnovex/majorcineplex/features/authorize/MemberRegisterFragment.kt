/*
 * Shows the member sign-up form for a chosen card type and sends what the user enters to the
 * authorize activity. A factory method stores the card type, plus either an existing profile or a
 * list of strings, before the fragment is shown. onActivityCreated then binds the views, fits the
 * form to the card type and prefills it. onClick runs the terms toggle, the date and gender
 * pickers and the confirm button. On confirm, isGoodToGo validates the fields and a
 * MemberRegisterRequest is built; without a profile it is registered straight away, otherwise
 * checkRegister first verifies the user and then asks for an account renewal.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.request.CheckUserRequest
import com.dalnovex.majorcineplex.model.request.MemberRegisterRequest
import com.dalnovex.majorcineplex.model.response.FacebookProfileInfo
import com.dalnovex.majorcineplex.model.response.MemberVerifyPasswordResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.ValidationUtils
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import kotlinx.android.synthetic.main.fragment_member_register.view.*

import okhttp3.RequestBody

/**
 * Form fragment that also handles clicks on its own views; each handled view id is dispatched in
 * onClick.
 */
class MemberRegisterFragment : BaseAuthorizeFragment(), View.OnClickListener {
    companion object {

        /**
         * Sets a profile and clears the string list, so prefilData takes its profile branch, or
         * skips prefilling when the profile is null.
         */
        fun newInstance(
            memberProfile: MemberProfileModel? = null,
            memberCardType: MemberCardType?,
            facebookProfileInfo: FacebookProfileInfo? = null
        ): MemberRegisterFragment {
            val memberRegisterFragment = MemberRegisterFragment()
            memberRegisterFragment.mMemberProfile = memberProfile
            memberRegisterFragment.mMemberProfileArrayList = null
            memberRegisterFragment.mFacebookProfileInfo = facebookProfileInfo
            memberRegisterFragment.mMemberCardType = memberCardType
            return memberRegisterFragment
        }

        /**
         * Sets the string list and clears the profile, so prefilData fills only the user name and
         * email from the list.
         */
        fun newInstance(
            arrayList: ArrayList<String>,
            memberCardType: MemberCardType?,
            facebookProfileInfo: FacebookProfileInfo? = null
        ): MemberRegisterFragment {
            val memberRegisterFragment = MemberRegisterFragment()
            memberRegisterFragment.mMemberProfileArrayList = arrayList
            memberRegisterFragment.mMemberProfile = null
            memberRegisterFragment.mFacebookProfileInfo = facebookProfileInfo
            memberRegisterFragment.mMemberCardType = memberCardType
            return memberRegisterFragment
        }
    }

    /**
     * Set on each confirm that passes validation; checkRegister's success callback sends this same
     * object, so it must be built before checkRegister runs.
     */
    private var mUserInfo: MemberRegisterRequest? = null

    private var mMemberProfile: MemberProfileModel? = null
    private var mMemberProfileArrayList: ArrayList<String>? = null

    /**
     * Created on first use from the activity, so no service exists until checkRegister asks for
     * it.
     */
    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, mActivity)
    }

    private lateinit var rl_confirm: RelativeLayout
    private lateinit var ll_mgen: LinearLayout
    private lateinit var ll_tc: LinearLayout
    private lateinit var img_tc: ImageView
    private lateinit var tv_tc: TextView
    private lateinit var ll_tc_part: LinearLayout

    private lateinit var ed_user_name: EditTextViewLayout
    private lateinit var ed_first_name: EditTextViewLayout
    private lateinit var ed_last_name: EditTextViewLayout
    private lateinit var ed_phone_number: EditTextViewLayout
    private lateinit var ed_email: EditTextViewLayout


    private var mFacebookProfileInfo: FacebookProfileInfo? = null

    private var mMemberCardType: MemberCardType? = null
    /**
     * Flipped by each tap on the terms row; its value decides whether confirm is enabled.
     */
    private var agreedTC = false

    /**
     * Holds today's date when the date picker opens, both as the picker's start and as the upper
     * bound. Once a date is accepted, it holds that date.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    /**
     * Checks the picked date against today, stores it and writes it to the date field as
     * day/month/year without zero padding. For example, day 5 with month index 2 shows as "5/3/"
     * followed by the year.
     */
    private val mDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        // Reject dates after today (today's date is held in mYear/mMonth/mDay when the picker opens)
        if (year > mYear || (year == mYear && (month > mMonth || (month == mMonth && dayOfMonth > mDay)))) {
            displayErrorDialog(getString(R.string.member_register_input_date_error_message))
        } else {
            mYear = year
            mMonth = month
            mDay = dayOfMonth

            // Student cards reject a birth year more than 23 below the current year; only years
            // are compared, so month and day play no part.
            mMemberCardType?.let {
                if (it.isStudentType() && (Calendar.getInstance().get(Calendar.YEAR) - mYear) > 23) {
                    DialogUtils.createDialogError(mAuthorizeActivity, null, "Student Member only allow age under 23 !")
                    // The picked date is already stored in mYear/mMonth/mDay, but the date field
                    // keeps its old text; if it was empty, validation still reports a missing
                    // date.
                    return@OnDateSetListener
                }
            }

            // Calendar months are zero-based, so one is added; despite its name, this value holds
            // the month.
            val dayOfMonth: String = (mMonth + 1).toString()
            view!!.ed_date.text = "$mDay/$dayOfMonth/$mYear"
        }
    }

    override fun layoutId(): Int = R.layout.fragment_member_register

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.member_register_title))
        showActionBarLeft(true, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.ed_date.setOnClickListener(this)
        view!!.ed_gender.setOnClickListener(this)

        // The school name row is shown only for student cards; isGoodToGo requires it only then as
        // well.
        view!!.ll_register_member_school_name.visibility = if (mMemberCardType?.isStudentType() == true) View.VISIBLE else View.GONE
        // When the arguments carry this key, its int value is written into the phone field as
        // text.
        if (arguments != null) {
            val mGenExcedMessage: String = arguments!!.getInt("M_GEN_EXCITING").toString()
            if (arguments!!.containsKey("M_GEN_EXCITING") && !TextUtils.isEmpty(mGenExcedMessage)) {
                view!!.findViewById<EditTextViewLayout>(R.id.ed_phone_number).setText(mGenExcedMessage)
            }
        }

        loadFacebookProfile()

        rl_confirm = view!!.findViewById<RelativeLayout>(R.id.rl_confirm)
        ll_mgen = view!!.findViewById<LinearLayout>(R.id.ll_mgen)
        ll_tc = view!!.findViewById<LinearLayout>(R.id.ll_tc)
        img_tc = view!!.findViewById<ImageView>(R.id.img_tc)
        tv_tc = view!!.findViewById<TextView>(R.id.tv_tc)
        ll_tc_part = view!!.findViewById<LinearLayout>(R.id.ll_tc_part)

        ed_user_name = view!!.findViewById(R.id.ed_user_name)
        ed_first_name = view!!.findViewById(R.id.ed_first_name)
        ed_last_name = view!!.findViewById(R.id.ed_last_name)
        ed_phone_number = view!!.findViewById(R.id.ed_phone_number)
        ed_email = view!!.findViewById(R.id.ed_email)

        tv_tc.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        rl_confirm.setOnClickListener(this)
        ll_tc.setOnClickListener(this)
        tv_tc.setOnClickListener(this)
        // Confirm stays disabled until the terms row is ticked.
        rl_confirm.isEnabled = false
        // A card type must have been supplied. Free cards hide the M-Gen and terms sections and
        // enable confirm at once, because they have no terms box to tick.
        if (mMemberCardType!!.isFreeType()) {
            ll_mgen.visibility = View.GONE
            ll_tc_part.visibility = View.GONE
            rl_confirm.isEnabled = true
        }

        // Prefilling happens only after every view field above is bound, because prefilData writes
        // to them.
        if (mMemberProfile != null || mMemberProfileArrayList != null) {
            prefilData()
        }
    }

    /**
     * Copies either the existing profile or the string list into the form. It locks the fields
     * that come from a profile so the user cannot change them.
     */
    private fun prefilData() {
        if (mMemberProfile != null) {
            ed_user_name.setText(mMemberProfile!!.userName.toString())
            // The phone field is filled from the profile's phone_prefill value.
            ed_phone_number.setText(mMemberProfile!!.phone_prefill.toString())
            ed_email.setText(mMemberProfile!!.profileModel?.email ?: "")
            val dateOfBirth = mMemberProfile!!.profileModel?.dateOfBirth
            // Blank, "0" and "null" all count as no birth date. Then the field stays empty and
            // stays clickable; a real date is shown and its picker is removed.
            if (dateOfBirth != null && !dateOfBirth.isBlank() && dateOfBirth != "0" && dateOfBirth != "null") {
                view!!.findViewById<AppCompatTextView>(R.id.ed_date).text =
                    Utils.convertTimeStampToDate(dateOfBirth, 1000) ?: ""
                view!!.findViewById<AppCompatTextView>(R.id.ed_date).setOnClickListener(null)
            } else {
                view!!.findViewById<AppCompatTextView>(R.id.ed_date).text = ""
            }
            // Gender codes F, M and U become their localized labels. Any other non-blank code
            // leaves the text as it is but still removes the gender picker.
            mMemberProfile!!.profileModel?.gender?.let {
                if (!it.isBlank()) {
                    when (it) {
                        "F" -> {
                            view!!.findViewById<AppCompatTextView>(R.id.ed_gender).text = "${getString(R.string.female)}"
                        }
                        "M" -> {
                            view!!.findViewById<AppCompatTextView>(R.id.ed_gender).text = "${getString(R.string.male)}"
                        }
                        "U" -> {
                            view!!.findViewById<AppCompatTextView>(R.id.ed_gender).text = "${getString(R.string.other)}"
                        }
                    }
                    view!!.findViewById<AppCompatTextView>(R.id.ed_gender).setOnClickListener(null)
                }
            }
            // A non-blank ID or passport number is filled in and made read-only; otherwise the
            // user still has to type one.
            mMemberProfile!!.idOrPassport?.let {
                if (!it.isBlank()) {
                    view!!.findViewById<EditTextViewLayout>(R.id.ed_passport_num).setText(mMemberProfile!!.idOrPassport.toString())
                    view!!.findViewById<EditTextViewLayout>(R.id.ed_passport_num).setUnable()
                }
            }

            // Identity fields from an existing profile are read-only, so checkRegister verifies
            // the same values that were prefilled. A missing email stays editable.
            ed_user_name.setUnable()
            ed_phone_number.setUnable()
            if (!mMemberProfile!!.profileModel?.email.isNullOrBlank()) {
                ed_email.setUnable()
            }

        } else {
            // Index 1 of the list is the user name and index 0 is the email; a missing index gives
            // an empty field.
            ed_user_name.setText(mMemberProfileArrayList?.getOrElse(1) { "" } ?: "")
            ed_email.setText(mMemberProfileArrayList?.getOrElse(0) { "" } ?: "")
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Ticking or unticking the terms row swaps the check icon and enables or disables
            // confirm to match.
            R.id.ll_tc -> {
                agreedTC = !agreedTC
                if (agreedTC) {
                    img_tc.setImageDrawable(Utils.getDrawable(activity, R.drawable.ic_keep_me_selected))
                    rl_confirm.isEnabled = true
                } else {
                    img_tc.setImageDrawable(Utils.getDrawable(activity, R.drawable.ic_keep_me_unselected))
                    rl_confirm.isEnabled = false
                }
            }

            R.id.ed_date -> {
                val calendar = Calendar.getInstance()
                // Today's date is captured on each open, so the date listener's check against the
                // future always uses the current day.
                mYear = calendar.get(Calendar.YEAR)
                mMonth = calendar.get(Calendar.MONTH)
                mDay = calendar.get(Calendar.DAY_OF_MONTH)

                val dialog = DatePickerDialog(activity!!, mDateSetListener, mYear, mMonth, mDay)
                dialog.show()
            }

            R.id.ed_gender -> {
                var dialog: AlertDialog? = null
                val builder = AlertDialog.Builder(activity as Context)
                builder.setTitle(getString(R.string.choose_gender_title))
                // The first item is preselected, but the field is written only when an item is
                // tapped. Tapping also closes the dialog, which is assigned below before it can be
                // shown.
                builder.setSingleChoiceItems(
                    arrayOf(
                        getString(R.string.male), getString(R.string.female),
                        getString(R.string.other)
                    ),
                    0
                ) { _, which ->
                    when (which) {
                        0 ->
                            this.view!!.findViewById<AppCompatTextView>(R.id.ed_gender).text = "${getString(R.string.male)}"

                        1 ->
                            this.view!!.findViewById<AppCompatTextView>(R.id.ed_gender).text = "${getString(R.string.female)}"

                        2 ->
                            this.view!!.findViewById<AppCompatTextView>(R.id.ed_gender).text = "${getString(R.string.other)}"
                    }
                    dialog!!.dismiss()
                }

                builder.setNegativeButton(getString(android.R.string.cancel), null)
                dialog = builder.create()
                dialog.show()

            }
            R.id.tv_tc -> startActivity(RegisterTCActivity.getStartIntent(mActivity, mMemberCardType?.tc!!))
            R.id.rl_confirm -> {
                // The event is tracked on every tap, before validation, so failed attempts are
                // counted too.
                MajorApplication.trackEvent("SIGN_UP")

                mAuthorizeActivity?.hideSoftKeyboard()

                if (isGoodToGo()) {
                    val dateStr = this.view!!.findViewById<AppCompatTextView>(R.id.ed_date)

                    val dateCal = Calendar.getInstance()
                    // The date field's text is parsed with a day/month/year pattern; only non-free
                    // cards use the result below.
                    val date = FormatUtils.toDate(dateStr.text.toString(), "dd/MM/yyyy")

                    var unixTime: Long = 0
                    var genStr = ""

                    if (!mMemberCardType!!.isFreeType()) {
                        // The shown label is mapped back to its gender code (M, F or U); any other
                        // text sends its first character.
                        val genText = this.view!!.findViewById<AppCompatTextView>(R.id.ed_gender).text.toString()
                        // Validation has already rejected an empty gender for these cards, so
                        // taking the first character has text to read.
                        genStr = when (genText) {
                            getString(R.string.male) -> "M"
                            getString(R.string.female) -> "F"
                            getString(R.string.other) -> "U"
                            else -> genText[0].toString()
                        }
                        // Only the Date's epoch value is used. The result is its milliseconds
                        // divided by 1000: 1,000,000,000,000 ms becomes 1,000,000,000 seconds.
                        // Free cards keep 0 and an empty gender.
                        dateCal.timeZone = TimeZone.getTimeZone("UTC")
                        dateCal.time = date
                        unixTime = (dateCal.time.time) / 1000
                    }

                    // The form ID from Constant comes first, then the fields read from the form in
                    // this fixed order, then the card's member type and the Facebook ID when one
                    // was given.
                    mUserInfo = MemberRegisterRequest(
                        Constant.getFormMemberID(), ed_user_name.text.toString(), ed_first_name.text.toString(),
                        ed_last_name.text.toString(), ed_phone_number.text.toString(), ed_email.text.toString(),
                        this.view!!.findViewById<EditTextViewLayout>(R.id.ed_password).text.toString(), genStr, unixTime,
                        this.view!!.findViewById<EditTextViewLayout>(R.id.ed_passport_num).text.toString(),
                        this.view!!.findViewById<EditTextViewLayout>(R.id.ed_school_name).text.toString(),
                        this.mMemberCardType?.memberType, this.mFacebookProfileInfo?.facebookId
                    )

                    // Without a profile this is a new registration. With a profile, checkRegister
                    // verifies the entered details before the renewal request is sent.
                    if (mMemberProfile == null) {
                        mAuthorizeActivity?.requestMemberRegister(mUserInfo!!)
                    } else {
                        checkRegister()
                    }

                }
            }
        }
    }

    /**
     * Builds a raw request body from the current user name, phone, password and email and posts it
     * to verifyUser. Only a successful response passes the stored mUserInfo on for renewal; on
     * failure nothing more is sent from here.
     */
    fun checkRegister() {
        val request = CheckUserRequest(
            ed_user_name.text.toString(),
            ed_phone_number.text.toString(),
            view!!.findViewById<EditTextViewLayout>(R.id.ed_password).text.toString(),
            ed_email.text.toString()
        )
        val requestBody: RequestBody = RequestHelper.getRequestBodyInRaw(request)

        RestHelper.makeRequest(
            activity, mMembersService?.verifyUser(requestBody), true, Consumer<MemberVerifyPasswordResponse>{
                    response ->
                if (response.isSuccess(mActivity)) {
                    mAuthorizeActivity?.requestToRenewalMGenAccount(mUserInfo!!)
                }
            }
        )
    }

    private fun loadFacebookProfile() {
        this.mFacebookProfileInfo ?: return
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing one error dialog
     * and returning false. The phone and password validators return -1 when valid and otherwise a
     * string resource ID for the message. Passport, school (student cards only), date and gender
     * are checked only for non-free cards; email and password are checked for all cards.
     */
    override fun isGoodToGo(): Boolean {
        if (ed_user_name.text.isEmpty()) {
            displayErrorDialog(getString(R.string.member_register_input_username_error_message))
            return false
        }

        var message = ValidationUtils.isValidPhoneNumber(ed_phone_number.text.toString())
        if (message != -1) {
            DialogUtils.createDialogError(mActivity, null, getString(message))
            return false
        }

        if (!mMemberCardType!!.isFreeType()) {
            if (view!!.findViewById<EditTextViewLayout>(R.id.ed_passport_num).text.isEmpty()) {
                displayErrorDialog(getString(R.string.member_register_input_passport_error_message))
                return false
            }

            if (view!!.findViewById<EditTextViewLayout>(R.id.ed_school_name).text.isEmpty() && mMemberCardType?.isStudentType() == true) {
                displayErrorDialog(getString(R.string.member_register_input_school_error_message))
                return false
            }

            if (view!!.findViewById<AppCompatTextView>(R.id.ed_date).text.isEmpty()) {
                displayErrorDialog(getString(R.string.member_register_input_date_error_message))
                return false
            }

            if (view!!.findViewById<AppCompatTextView>(R.id.ed_gender).text.isEmpty()) {
                displayErrorDialog(getString(R.string.member_register_input_gender_error_message))
                return false
            }
        }

        if (!Utils.isValidEmail(ed_email.text)) {
            displayErrorDialog(getString(R.string.invalid_email_error_message))
            return false
        }

        // The password and its confirmation are checked together, so this one result covers both
        // fields.
        message = ValidationUtils.validatePassword(
            view!!.findViewById<EditTextViewLayout>(R.id.ed_password).text.toString(),
            view!!.findViewById<EditTextViewLayout>(R.id.ed_confirm_password).text.toString()
        )
        if (message != -1) {
            displayErrorDialog(getString(message))
            return false
        }

        return true
    }

    /**
     * The keyboard is hidden before the fragment stops.
     */
    override fun onStop() {
        mAuthorizeActivity?.hideSoftKeyboard()
        super.onStop()
    }
}
