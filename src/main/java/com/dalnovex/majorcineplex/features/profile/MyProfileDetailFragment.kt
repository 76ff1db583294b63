/*
 * Shows the signed-in member's profile as a form, lets the user change it, and sends the changes
 * to the members service. The form is filled from the profile object held by the activity's user
 * manager. On confirm, the form values are written back into that same object before the update
 * request goes out. On a successful response the result is saved locally, a tracking event is
 * recorded, and the form is filled again. Gender and birth date are picked from dialogs rather
 * than typed, and each is turned into the stored format only when confirming.
 */
package com.dalnovex.majorcineplex.features.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatEditText
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.MemberProfileResponse
import com.dalnovex.majorcineplex.model.request.UpdateProfileRequest
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.toDate
import com.dalnovex.majorcineplex.view.custom.MyProfileCustomEditText
import io.reactivex.functions.Consumer
import java.util.Calendar

class MyProfileDetailFragment : BaseFragment() {

    /**
     * The enum names are the gender codes written into the profile; bindGenderData returns them
     * when asked for a code.
     */
    enum class GenderCode {
        M, F, U
    }

    /**
     * Created on first use from the hosting activity and may be null, in which case the update
     * call below gets a null request.
     */
    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, activity)
    }

    /**
     * The last date set by the picker or used to open it; mMonth is zero-based, as Calendar and
     * DatePickerDialog use it.
     */
    private var mDay: Int = 0
    private var mMonth: Int = 0
    private var mYear: Int = 0

    private lateinit var edUserName: MyProfileCustomEditText
    private lateinit var edFirstName: MyProfileCustomEditText
    private lateinit var edLastName: MyProfileCustomEditText
    private lateinit var edPhoneNumber: MyProfileCustomEditText
    private lateinit var edEmail: MyProfileCustomEditText
    private lateinit var edPassportNumber: MyProfileCustomEditText
    private lateinit var edDayOfBirth: TextView
    private lateinit var edGender: TextView
    private lateinit var edAddress: TextView
    private lateinit var edDistrict: MyProfileCustomEditText
    private lateinit var edSubDistrict: MyProfileCustomEditText
    private lateinit var edCountry: MyProfileCustomEditText
    private lateinit var edPostcode: MyProfileCustomEditText

    private lateinit var edEditAddress: AppCompatEditText

    private lateinit var edSchoolName: MyProfileCustomEditText

    private lateinit var btnConfirm: TextView

    /**
     * Tracks whether the multi-line address editor is open, so a tap on the address label can open
     * or close it.
     */
    private var editAddressIsShowing: Boolean = false

    private lateinit var llSchoolName: LinearLayout

    override fun layoutId(): Int {
        return R.layout.fragment_my_profile_detail
    }

    /**
     * Views must be looked up before bindData and initAction run, since both use the lateinit
     * fields; view!! throws if the fragment has no view yet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        edUserName = view!!.findViewById(R.id.ed_user_name)
        edFirstName = view!!.findViewById(R.id.ed_first_name)
        edLastName = view!!.findViewById(R.id.ed_last_name)
        edPhoneNumber = view!!.findViewById(R.id.ed_phone_number)
        edEmail = view!!.findViewById(R.id.ed_email)
        edPassportNumber = view!!.findViewById(R.id.ed_passport_num)
        edDayOfBirth = view!!.findViewById(R.id.ed_date)
        edGender = view!!.findViewById(R.id.ed_gender)
        btnConfirm = view!!.findViewById(R.id.tv_confirm)
        edAddress = view!!.findViewById(R.id.ed_address)
        edDistrict = view!!.findViewById(R.id.ed_district)
        edSubDistrict = view!!.findViewById(R.id.ed_sub_district)
        edCountry = view!!.findViewById(R.id.ed_country)
        edPostcode = view!!.findViewById(R.id.ed_post_code)
        edEditAddress = view!!.findViewById(R.id.ed_address_edit)
        edSchoolName =  view!!.findViewById(R.id.ed_school_name)
        llSchoolName = view!!.findViewById(R.id.ll_school_name_my_profile_detail)
        // Username, phone and email are shown but cannot be edited; bindData also makes them
        // unfocusable.
        edUserName.mSearchSrcTextView.isEnabled = false
        edPhoneNumber.mSearchSrcTextView.isEnabled = false
        edEmail.mSearchSrcTextView.isEnabled = false

        bindData()

        initAction()

    }

    /**
     * Reads the shared profile each time it runs, so after a successful update it shows the
     * changes that were written into that object.
     */
    private fun bindData() {
        val mMemberProfile =  mActivity?.mUserManager?.mMemberProfile

        edPassportNumber.setText(mMemberProfile?.idOrPassport ?: "")
        // Once a passport or ID number is present, the field is passed to setUnable; an empty
        // value leaves it editable.
        if(edPassportNumber.text.toString().isNotBlank()) {
            edPassportNumber.setUnable()
        }
        edEmail.setText(mMemberProfile?.profileModel?.email ?: "")
        edUserName.setText(mMemberProfile?.userName ?: "")
        edFirstName.setText(mMemberProfile?.profileModel?.firstName ?: "")
        edLastName.setText(mMemberProfile?.profileModel?.lastName ?: "")
        edPhoneNumber.setText(mMemberProfile?.phone ?: "")
        edGender.setText(bindGenderData(mMemberProfile?.profileModel?.gender))

        edAddress.setText(mMemberProfile?.profileModel?.addressModel?.address ?: "")
        val dateOfBirth = mMemberProfile?.profileModel?.dateOfBirth
        var date = ""

        // A missing, blank or "0" timestamp means no birth date, and the field stays empty.
        if(dateOfBirth != null && dateOfBirth.isNotBlank() && dateOfBirth != "0") {
            var dateX = Utils.convertTimeStampToDate(dateOfBirth, 1000)?.toDate("dd/MM/yyyy")
            // The converted text is parsed back as dd/MM/yyyy. A date after now, or one that fails
            // to parse, is shown as empty rather than displayed.
            if(dateX != null && !dateX.after(Calendar.getInstance().time)) {
                date = Utils.convertTimeStampToDate(dateOfBirth, 1000) ?: ""
            }
            else {
                date = ""
            }
        }

        edDayOfBirth.setText(date)

        edEditAddress.setText(mMemberProfile?.profileModel?.addressModel?.address ?: "")
        edDistrict.setText(mMemberProfile?.profileModel?.addressModel?.district ?: "")
        edSubDistrict.setText(mMemberProfile?.profileModel?.addressModel?.subDistrict ?: "")
        edCountry.setText(mMemberProfile?.profileModel?.addressModel?.country ?: "")
        edPostcode.setText(mMemberProfile?.profileModel?.addressModel?.postCode ?: "")

        edSchoolName.setText(mMemberProfile?.profileModel?.schoolName ?: "")
        edUserName.mSearchSrcTextView.isFocusable = false
        edPhoneNumber.mSearchSrcTextView.isFocusable = false
        edEmail.mSearchSrcTextView.isFocusable = false

        // The school name row is visible only for members whose profile reports a student type.
        val isStudent = mActivity?.mUserManager?.mMemberProfile?.isStudentType() == true
        llSchoolName.visibility = if (isStudent) View.VISIBLE else View.GONE
    }

    private fun initAction() {
        // Opening the editor clears the label and puts the cursor at the end of the text. Closing
        // it copies the edited text back into the label.
        edAddress.setOnClickListener {
            if (editAddressIsShowing) {
                editAddressIsShowing = false
                edEditAddress.visibility = View.GONE
                edAddress.text = edEditAddress.text
            } else {
                edAddress.text = ""
                editAddressIsShowing = true
                edEditAddress.visibility = View.VISIBLE
                edEditAddress.requestFocus()
                edEditAddress.setSelection(edEditAddress.text?.length ?: 0)
            }
        }

        edGender.setOnClickListener {
            showGenderOption()
        }

        edDayOfBirth.setOnClickListener {
            showDatePickerDialog()
        }

        btnConfirm.setOnClickListener {
            val mMemberProfile = mActivity?.mUserManager?.mMemberProfile
            // The displayed text is parsed as dd/MM/yyyy; if it does not parse, dateOfBirth is
            // saved as an empty string.
            val date = FormatUtils.toDate(edDayOfBirth.text.toString(),"dd/MM/yyyy")
            mMemberProfile?.idOrPassport = edPassportNumber.text.toString()
            // Only the first character of the shown gender label is looked up in code mode. For
            // example, a label reading "Male" gives "M" and code M. A first character that matches
            // no key falls through to U.
            mMemberProfile?.profileModel?.gender = bindGenderData(edGender.text[0].toString(), true)
            // Milliseconds become seconds as a string. For example, a Date at 946684800000 ms is
            // stored as "946684800".
            mMemberProfile?.profileModel?.dateOfBirth = date?.time?.div(1000)?.toString() ?: ""
            mMemberProfile?.profileModel?.firstName = edFirstName.text.toString()
            mMemberProfile?.profileModel?.lastName = edLastName.text.toString()
            // The address comes from the editor field, not the label, so it is sent even while the
            // editor is closed.
            mMemberProfile?.profileModel?.addressModel?.address = edEditAddress.text.toString()
            mMemberProfile?.profileModel?.addressModel?.district = edDistrict.text.toString()
            mMemberProfile?.profileModel?.addressModel?.subDistrict = edSubDistrict.text.toString()
            mMemberProfile?.profileModel?.addressModel?.country = edCountry.text.toString()
            mMemberProfile?.profileModel?.addressModel?.postCode = edPostcode.text.toString()
            mMemberProfile?.profileModel?.schoolName = edSchoolName.text.toString()

            requestUpdateProfile(mMemberProfile)
        }

        // The cast throws if mActivity is null.
        Utils.hideSoftKeyboard(mActivity as Activity)
    }

    private fun showGenderOption() {
        val myAlertDialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        myAlertDialog.setTitle(getString(R.string.choose_gender_title))
        var alertDialog: AlertDialog? = null

        // The item order must match the which indexes 0, 1 and 2 handled in the listener.
        val genderList = arrayOf<CharSequence>(getString(R.string.male) , getString(R.string.female), getString(R.string.other))

        val listNotifyMe : DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                0 -> edGender.text = getString(R.string.male)
                1 -> edGender.text = getString(R.string.female)
                2 -> edGender.text = getString(R.string.other)
            }
            alertDialog!!.dismiss()
        }

        // The first item is always pre-checked, whatever gender is currently shown.
        myAlertDialog.setSingleChoiceItems(genderList, 0, listNotifyMe)


        myAlertDialog.setNegativeButton(getString(android.R.string.cancel), null)
        alertDialog = myAlertDialog.create()
        alertDialog?.show()
    }

    /**
     * DatePickerDialog gives a zero-based month, hence the +1. For example, picking 5 March 2001
     * sets mMonth to 2 and shows "5/3/2001", with no zero-padding.
     */
    private val mDateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        mYear = year
        mMonth = month
        mDay = dayOfMonth
        edDayOfBirth.text = "$mDay/${mMonth + 1}/$mYear"
    }

    /**
     * The picker always opens on today's date, not on the birth date already shown.
     */
    private fun showDatePickerDialog() {
        val c: Calendar = Calendar.getInstance()
        mYear = c.get(Calendar.YEAR)
        mMonth = c.get(Calendar.MONTH)
        mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireActivity(), mDateSetListener, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    /**
     * Sends only the member ID, phone, ID or passport and the nested profile model. The username
     * is not part of the request.
     */
    private fun requestUpdateProfile(memberProfileModel: MemberProfileModel?) {
        val mUpdateRequest = UpdateProfileRequest(
                mMemberId = memberProfileModel?.memberId,
                mPhone = memberProfileModel?.phone,
                mIdOrPassport = memberProfileModel?.idOrPassport,
                profileModel = memberProfileModel?.profileModel
        )
        val requestInfo = RequestHelper.getRequestBodyInRaw(mUpdateRequest)
        RestHelper.makeRequest(activity,
                mMembersService?.updateProfile(requestInfo),
                true,
                Consumer<MemberProfileResponse> {
                    var data = it
                    var context = mActivity as Context?
                    if(BaseResponse.isSuccess(data, context)) {
                        // The result is saved before bindData runs. bindData, however, reads the
                        // user manager's profile, which was already updated in place on confirm.
                        data?.result?.saveToLocal()
                        val mDateOfBirth = Utils.convertTimeStampToDate(data?.result?.profileModel?.dateOfBirth, 1000)
                        val mGender = data?.result?.profileModel?.gender ?: ""
                        val mUserId = data?.result?.memberId
                        val mEmail = data?.result?.profileModel?.email
                        val mMemberType =  data?.result?.memberType
                        val mMobileNumber = data?.result?.phone
                        val mSubDistrict =  data?.result?.profileModel?.addressModel?.subDistrict
                        val mDistrict = data?.result?.profileModel?.addressModel?.district
                        val mCountry = data?.result?.profileModel?.addressModel?.country
                        val mPostcode = data?.result?.profileModel?.addressModel?.postCode
                        val mAddress = data?.result?.profileModel?.addressModel?.address
                        val mCardMemberId = data?.result?.mMGenCard?.mCardMemberId
                        val mMemberLevelId = data?.result?.mMGenCard?.mMemberLevelId

                        // If the level ID is absent, mMemberLevelId.toString() passes the text
                        // "null". Two of the fields are sent as empty strings.
                        MajorApplication.trackingUserInfomation("update_profile", mDateOfBirth, mGender, mUserId, mEmail, mMemberType, "", mMobileNumber
                                , "", mSubDistrict, mDistrict, mCountry, mPostcode, mAddress, mCardMemberId,
                                mMemberLevelId.toString())
                        bindData()
                        DialogUtils.showToastDialog(mActivity as Context, mActivity?.getString(R.string.my_profile_update_success))
                    }

                })
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the fragment stops, so it does not stay open over the next
        // screen.
        activity?.let { Utils.hideSoftKeyboard(it) }

    }

    /**
     * Matches English words, single letters and other spellings for each gender. It returns a
     * display label by default, or a GenderCode name when getCode is true. Null or any value it
     * does not know maps to "other" or U.
     */
    private fun bindGenderData(gender: String?, getCode: Boolean = false): String {
        return when (gender) {
            "M","Male","ช", "ชาย" -> if (!getCode) getString(R.string.male) else GenderCode.M.name
            "F","Female","ห","หญิง" -> if (!getCode) getString(R.string.female) else GenderCode.F.name
            "U","Unknown", "อ", "\u0e2d\u0e37\u0e48\u0e19\u0e46" -> if (!getCode) getString(R.string.other) else GenderCode.U.name
            else -> if (!getCode) getString(R.string.other) else GenderCode.U.name
        }
    }
}
