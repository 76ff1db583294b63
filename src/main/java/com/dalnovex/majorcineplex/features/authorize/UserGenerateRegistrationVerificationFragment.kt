/*
 * Runs the SMS verification step. The code prefix passed in the arguments is shown on screen, the
 * user types the rest, and the combined code is sent to the members service. What happens after a
 * successful check depends on the host activity: a VerifySMSCreateAccountActivity closes with
 * RESULT_OK, while a VerifySMSActivity first sends a profile update with the stored phone and
 * email and then closes. The resend action calls the service again and shows the code it returns
 * as the new prefix. The argument fields and the lateinit views are only set in onActivityCreated,
 * so the click handlers depend on that call having run first.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.profile.VerifySMSActivity
import com.dalnovex.majorcineplex.features.profile.VerifySMSCreateAccountActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.request.AuthorizeSMSRequest
import com.dalnovex.majorcineplex.model.request.UpdateNewProfileRequest
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout

import io.reactivex.functions.Consumer

class UserGenerateRegistrationVerificationFragment : BaseFragment() {

    private lateinit var tv_submit: TextView
    private lateinit var tv_resend: TextView
    private lateinit var ed_verification_code_prefix: TextView

    /**
     * The service is created lazily with the activity current at first use. It is nullable, so
     * each call made through it yields a null request object when it is absent.
     */
    private val mMembersService: MembersService? by lazy { ServiceFactory.makeService(MembersService::class.java, activity) }

    /**
     * These four fields default to empty strings, so the request bodies can still be built when
     * the arguments lack the keys.
     */
    private var mVerifyCode: String = ""
    private var mPhone: String = ""
    private var memberId: String = ""
    private var mEmail: String = ""

    companion object {
        fun newInstance(verifyCode: String?, phone: String?, email: String?, memberID: String?): UserGenerateRegistrationVerificationFragment {
            val fragment = UserGenerateRegistrationVerificationFragment()
            // The four values are stored only when all of them are non-null. If any one is null,
            // the fragment gets no such keys, and onActivityCreated leaves every field empty.
            if (verifyCode != null && phone != null && email != null && memberID != null) {
                // An existing arguments bundle is reused if there is one; otherwise a new Bundle
                // is created and attached.
                var bundle = fragment.arguments
                if (bundle == null) {
                    bundle = Bundle()
                }
                bundle.putString("VERIFICATION_CODE_BUNDLE_KEY", verifyCode)
                bundle.putString("PHONE_BUNDLE_KEY", phone)
                bundle.putString("EMAIL_BUNDLE_KEY", email)
                bundle.putString("MEMBER_ID_BUNDLE_KEY", memberID)
                fragment.arguments = bundle
            }
            return fragment
        }

    }

    override fun layoutId(): Int {
        return R.layout.fragment_registration_verification
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.registration_verification_title))
        // The spacer and title container are hidden again on every resume. The view!! call relies
        // on the fragment view existing while the fragment is resumed.
        view!!.findViewById<View>(R.id.vSpace)?.visibility = View.GONE
        view!!.findViewById<FrameLayout>(R.id.container_title)?.visibility = View.GONE

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The views are looked up here, once the fragment view exists. requestToVerifyCode,
        // resendSMS and their callbacks use these lateinit fields.
        ed_verification_code_prefix = view!!.findViewById(R.id.ed_verification_code_prefix)
        tv_submit = view!!.findViewById(R.id.tv_submit)
        tv_resend = view!!.findViewById(R.id.tv_resend)

        if (arguments != null) {
            // The fields are filled and the prefix is displayed only when all four keys are
            // present. Otherwise they stay empty and nothing is displayed.
            if (arguments!!.containsKey("VERIFICATION_CODE_BUNDLE_KEY")
                    && arguments != null
                    && arguments!!.containsKey("PHONE_BUNDLE_KEY")
                    && arguments != null
                    && arguments!!.containsKey("EMAIL_BUNDLE_KEY")
                    && arguments != null
                    && arguments!!.containsKey("MEMBER_ID_BUNDLE_KEY")) {
                mVerifyCode = arguments!!.getString("VERIFICATION_CODE_BUNDLE_KEY")
                mPhone = arguments!!.getString("PHONE_BUNDLE_KEY")
                mEmail = arguments!!.getString("EMAIL_BUNDLE_KEY")
                memberId = arguments!!.getString("MEMBER_ID_BUNDLE_KEY")

                ed_verification_code_prefix.text = mVerifyCode
            }
        }

        tv_submit.setOnClickListener {
            MajorApplication.trackEvent("register_submit_otp_click")
            requestToVerifyCode()
        }

        tv_resend.setOnClickListener {
            resendSMS()
        }
    }

    fun requestToVerifyCode() {
        val edittext = view!!.findViewById<EditTextViewLayout>(R.id.ed_verification_code)
        // The input is read fresh on each click and is not checked. For example, prefix "K7" with
        // input "4021" sends "K74021", and empty input sends just "K7".
        val verified_code = edittext.text.toString()
        // the full code is the prefix shown on screen followed by what the user typed
        val body = RequestHelper.getRequestBodyInRaw(AuthorizeSMSRequest(memberId, mPhone, mVerifyCode + verified_code))
        RestHelper.makeRequest(activity,
                mMembersService?.verifySMSCode(body),
                isLoading = true,
                success = Consumer {

                    // isSuccess receives the host cast to BaseActivity, or null if the cast fails.
                    if (it.isSuccess(activity as? BaseActivity)) {
                        // The two host checks are independent. A host of any other type gets no
                        // follow-up after a successful check.
                        if (activity is VerifySMSCreateAccountActivity) {
                            (activity as VerifySMSCreateAccountActivity).setResult(Activity.RESULT_OK)
                            (activity as VerifySMSCreateAccountActivity).finish()
                        }

                        if (activity is VerifySMSActivity) {
                            // This passes the profile held by the activity's user manager. If any
                            // link in that chain is null, the update is built with null profile
                            // fields.
                            requestUpdateProfile(mActivity?.mUserManager?.mMemberProfile)
                        }
                    }
                },
                isShowError = true
        )
    }

    private fun requestUpdateProfile(memberProfileModel: MemberProfileModel?) {
        // The email is written into the in-memory profile before the request is sent, so that
        // local copy holds the new email whatever the response.
        memberProfileModel?.profileModel?.email = mEmail

        // The same phone is sent as both the new and the old phone. The old email is taken from
        // facebookId, or "" if that is null. The password comes from a VerifySMSActivity host, or
        // is "" for any other host.
        val body: UpdateNewProfileRequest = UpdateNewProfileRequest(
                memberId = memberProfileModel?.memberId,
                newphone = mPhone,
                oldphone = mPhone,
                passport = memberProfileModel?.idOrPassport,
                newEmail = mEmail,
                oldEmail = memberProfileModel?.facebookId ?: "",
                password = (activity as? VerifySMSActivity)?.mPassword ?: "",
                memberProfileModel = memberProfileModel?.profileModel
        )

        val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(body)
        RestHelper.makeRequest(activity,
                mMembersService?.updateProfile(requestBodyInRaw),
                isLoading = true,
                success = Consumer {
                    // On success, the returned profile is saved locally, its fields are reported
                    // to tracking, and the host is then finished with RESULT_OK.
                    if (it.isSuccess(activity as BaseActivity?)) {
                        it.result?.saveToLocal()
                        val birthDate = Utils.convertTimeStampToDate(it.result?.profileModel?.dateOfBirth, 1000)
                        val gender: String = it.result?.profileModel?.gender ?: ""
                        val memberID: String? = it.result?.memberId
                        val email: String? = it.result?.profileModel?.email
                        val type: String? = it.result?.memberType
                        val phone: String? = it.result?.phone
                        val subDistrict: String? = it.result?.profileModel?.addressModel?.subDistrict
                        val district: String? = it.result?.profileModel?.addressModel?.district
                        val country: String? = it.result?.profileModel?.addressModel?.country
                        val postCode: String? = it.result?.profileModel?.addressModel?.postCode
                        val address: String? = it.result?.profileModel?.addressModel?.address
                        val cardID: String? = it.result?.mMGenCard?.mCardMemberId
                        // If the card or its level is null, toString on the nullable value passes
                        // the text "null" to tracking.
                        val lavel: String? = it.result?.mMGenCard?.mMemberLevelId.toString()
                        MajorApplication.trackingUserInfomation("update_profile", birthDate, gender, memberID, email, type, "", phone, "", subDistrict, district, country, postCode, address, cardID, lavel)
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()

                        // The stored verification flag records the outcome. It is true here; the
                        // else branch sets it to false.
                        SharedPreferenceHelper.getInstance(activity!!).isMemberVerify = true
                    } else {
                        // On failure, the in-memory profile is marked unconfirmed.
                        mActivity?.mUserManager?.mMemberProfile?.setConfirm(false)
                        SharedPreferenceHelper.getInstance(activity!!).isMemberVerify = false
                    }

                }
        )

    }

    private fun resendSMS() {
        // Resend reuses the profile-update request shape, filling only the member id, phone and
        // email. The passport, old email and password are empty strings, and the profile is null.
        val body: UpdateNewProfileRequest = UpdateNewProfileRequest(memberId = memberId, newphone = mPhone, oldphone = mPhone, passport = "", newEmail = mEmail, oldEmail = "", password = "", memberProfileModel = null)

        RestHelper.makeRequest(activity,
                mMembersService?.checkEmailAndPhone(RequestHelper.getRequestBodyInRaw(body)),
                isLoading = true,
                success = Consumer {
                    if (it.isSuccess(activity as BaseActivity)) {

                        // The code returned by the service replaces the prefix text on screen.
                        ed_verification_code_prefix.text = it.result?.code
                    }

                })
    }
}
