/*
 * Shows the signed-in member's card details as a stack of title/value rows. onCreateView inflates
 * the layout, stores the row container in llRoot and then calls bindData. bindData reads the
 * member profile from the host activity's user manager and calls addItemView once per row: type,
 * number, expiry date, points and status. Each row is appended to llRoot in that order.
 */
package com.dalnovex.majorcineplex.features.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

@SuppressLint("InflateParams")
class MyProfileCardInfoFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before bindData runs; addItemView appends to it, so no row can be
     * added before this is set.
     */
    private lateinit var llRoot: LinearLayout

    override fun layoutId(): Int {
        return R.layout.fragment_my_profile_card_info
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId(), container, false)

        llRoot = view.findViewById(R.id.ll_my_profile_card_info)

        bindData()

        return view
    }

    /**
     * Inflates one row with no parent, so layout_* attributes on the row's root are ignored and
     * the container's defaults apply. A null info leaves the value text empty.
     */
    private fun addItemView(title: String, info: String?) {
        val view = LayoutInflater.from(activity).inflate(R.layout.my_profile_card_info_item, null)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title_card_info_item)
        val tvInfo = view.findViewById<TextView>(R.id.tv_info_card_info_item)

        tvTitle.text = title
        tvInfo.text = info

        llRoot.addView(view)
    }

    private fun bindData() {
        // If the activity, user manager or profile is null, no rows are added and the container
        // stays empty.
        val memberProfile = mActivity?.mUserManager?.mMemberProfile
        if (memberProfile != null) {
            // Falls back to the free-type label when there is no card or the card has no type.
            val cardFreeType = if (memberProfile.mMGenCard?.mCardType != null) {
                memberProfile.mMGenCard?.mCardType
            } else {
                mActivity?.getString(R.string.member_free_type_title)
            }
            addItemView(
                    resources.getString(R.string.my_profile_card_info_type),
                    cardFreeType)

            addItemView(
                    resources.getString(R.string.my_profile_card_info_no),
                    memberProfile.mMGenCard?.mCardNumber)

            addItemView(
                    resources.getString(R.string.my_profile_card_info_expired_date),
                    memberProfile.mMGenCard?.mExpiryDate)

            // The check is on mMGenPoint but the text shown is mPoint; without mMGenPoint the
            // points row is blank.
            val mGenPointInfo = if (memberProfile.mMGenCard?.mMGenPoint != null) {
                memberProfile.mMGenCard?.mPoint.toString()
            } else {
                ""
            }
            addItemView(
                    resources.getString(R.string.my_profile_card_info_m_gen_point),
                    mGenPointInfo)

            // A member with no card at all counts as active; a card whose mIsActivated is false or
            // null shows as expired. If the activity is gone, the text is empty.
            val statusText = if (memberProfile.mMGenCard?.mIsActivated == true
                    || memberProfile.mMGenCard == null) {
                mActivity?.getString(R.string.active_status) ?: ""
            } else {
                mActivity?.getString(R.string.expired_status) ?: ""
            }

            addItemView(
                    resources.getString(R.string.my_profile_card_info_condition),
                    statusText)
        }
    }
}
