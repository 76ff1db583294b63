/*
 * Collects a delivery address for a reward, prefilling the form from the locally stored address
 * or, when none is stored, from the signed-in member's profile. onViewCreated sets up the action
 * bar, binds the views and picks that profile object, then copies it into the fields. On confirm,
 * the fields are validated and written back into the same object. If the switch is on, the object
 * is persisted, and it is then passed with the reward to the pickup method screen.
 */
package com.dalnovex.majorcineplex.features.rewardsection.pickupmethod.delivery

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.SwitchCompat
import android.view.View
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.rewardsection.pickupmethod.RewardPickupMethodFragment
import com.dalnovex.majorcineplex.model.DeliveryAddressModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save

class DeliveryAddressFragment : BaseFragment() {

    //Data
    private var savedProfile: DeliveryAddressModel? = null
    /**
     * Set only through newInstance, so it is null if the fragment is built any other way, and it
     * is passed on unchanged.
     */
    private var rewardItem: RewardModel? = null

    //View
    private lateinit var tvOk: AppCompatTextView
    private lateinit var edUserName: EditTextViewLayout
    private lateinit var edStreet: EditTextViewLayout
    private lateinit var edDistrict: EditTextViewLayout
    private lateinit var edCountry: EditTextViewLayout
    private lateinit var edPhoneNumber: EditTextViewLayout
    private lateinit var swSaveAddress: SwitchCompat

    // Resolved from the activity's user manager on first access
    private val memberProfile: MemberProfileModel? by lazy {
        mActivity?.mUserManager?.mMemberProfile
    }

    override fun layoutId() = R.layout.fragment_delivery_address

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        initView()
        // Must run after initView, because it reads savedProfile and the edit fields that initView
        // assigns.
        setUpData()
    }


    private fun initView() {
        tvOk = view!!.findViewById(R.id.tv_delivery_address_ok)
        edUserName = view!!.findViewById(R.id.ed_delivery_address_name)
        edStreet = view!!.findViewById(R.id.ed_delivery_address_street)
        edDistrict = view!!.findViewById(R.id.ed_delivery_address_district)
        edCountry = view!!.findViewById(R.id.ed_delivery_address_country)
        edPhoneNumber = view!!.findViewById(R.id.ed_delivery_address_phone_number)

        // Only the first stored address is used, so a non-empty result always wins over the member
        // profile.
        val oldProfile = DeliveryAddressModel().queryAll()
        if (oldProfile.isEmpty()) {
            savedProfile = DeliveryAddressModel().initData(memberProfile?.profileModel?.email,
                    memberProfile?.phone, memberProfile?.profileModel?.addressModel, getName())
        } else {
            savedProfile = oldProfile.first()
        }

        swSaveAddress = view!!.findViewById(R.id.switch_save_address)

        tvOk.setOnClickListener {
            if (validateData()) {

                getDataFromEditText()

                // Deleting every stored address before saving leaves this one as the record the
                // next visit prefills from. With the switch off, the edits travel on but are not
                // stored.
                if (swSaveAddress.isChecked) {
                    savedProfile?.deleteAll()
                    savedProfile?.save()
                }
                mActivity?.hideSoftKeyboard()
                // The non-null assertion holds because both branches in initView assign
                // savedProfile before this listener can fire.
                mActivity?.addFragmentWithAnimation(R.id.fl_fragment_container, RewardPickupMethodFragment.newInstance(rewardItem, savedProfile!!, 1))
            }
        }
    }


    private fun setUpData() {
        edUserName.text = savedProfile?.name?.toString().orEmpty()
        edStreet.text = savedProfile?.address?.address?.toString().orEmpty()
        edDistrict.text = savedProfile?.address?.district?.toString().orEmpty()
        edCountry.text = savedProfile?.address?.country?.toString().orEmpty()
        edPhoneNumber.text = savedProfile?.phone?.toString().orEmpty()
    }

    private fun getDataFromEditText() {
        // Because the receiver is nullable, each assignment is skipped when savedProfile or its
        // address is null, and the edits are then lost silently.
        with(savedProfile) {
            this?.address?.address = edStreet.text.toString()
            this?.address?.district = edDistrict.text.toString()
            this?.address?.country = edCountry.text.toString()
            this?.phone = edPhoneNumber.text.toString()
            this?.name = edUserName.text.toString()
        }
    }

    private fun setUpActionBar() {
        showActionBarLeft(false, false)
        setTitle(getString(R.string.my_reward_detail_delivery_address))

        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setImageResource(R.drawable.ic_close)
        showActionBarRight(true)
        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener {
            mActivity?.onBackPressed()
        }
    }

    /**
     * Restores this screen's title and close button whenever the back stack changes.
     */
    override fun onPopStackChanged() {
        setUpActionBar()
    }

    /**
     * Checks fields top to bottom and focuses only the first empty one. For example, a filled name
     * with an empty street focuses the street and returns false. Only when all five fields are
     * non-empty does it return true.
     */
    private fun validateData(): Boolean {
        when {
            edUserName.text.isEmpty() -> edUserName.requestFocus()
            edStreet.text.isEmpty() -> edStreet.requestFocus()
            edDistrict.text.isEmpty() -> edDistrict.requestFocus()
            edCountry.text.isEmpty() -> edCountry.requestFocus()
            edPhoneNumber.text.isEmpty() -> edPhoneNumber.requestFocus()
            else -> return true
        }
        return false
    }

    /**
     * Falls back from last name to first name to user name, then to an empty string. For example,
     * an empty last name with first name "Ann" yields "Ann".
     */
    fun getName(): String {
        var name = memberProfile?.profileModel?.lastName
        memberProfile?.profileModel?.firstName?.let {
            if (name.isNullOrEmpty())
                name = it
        }

        // A null user name may be assigned here too, and orEmpty below turns it into an empty
        // string.
        memberProfile?.userName.let {
            if (name.isNullOrEmpty())
                name = it
        }
        return name.orEmpty()
    }

    companion object {
        fun newInstance(rewardItem: RewardModel?): DeliveryAddressFragment {
            val fragment = DeliveryAddressFragment()
            fragment.rewardItem = rewardItem
            return fragment
        }
    }

}
