/*
 * Shows the details of one redeemed reward: banner, name, point cost, reference id, due date,
 * terms, pickup branch and a QR code built from the redeem id. The reward comes in through
 * newInstance as JSON in the arguments, and onCreate parses it back into rewardItem. onViewCreated
 * then runs initView. initView adds the valid-reward section to the parent layout first, then
 * either adds a transferred section or sets the status label, depending on the status.
 * showRewardStateType is the one place that writes that label's text and colour.
 */
package com.dalnovex.majorcineplex.features.myreward.detail

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.model.RewardStateType
import com.dalnovex.majorcineplex.model.response.MyRewardModel
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.QrCodeUtils
import com.dalnovex.majorcineplex.utils.RoundImageHelper
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney
import com.dalnovex.majorcineplex.view.custom.SwiperViewPager

import de.hdodenhof.circleimageview.CircleImageView

class MyRewardDetailFragment : BaseFragment() {

    // View
    private lateinit var ivClose: AppCompatImageView
    private lateinit var tvExpiryDateType: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvRewardPoint: AppCompatTextView
    private lateinit var ivBanner: AppCompatImageView
    /**
     * Assigned only by initExpiringSoonAndUsedView, so showRewardCodeWhenSwipe must not run before
     * that method has inflated its section.
     */
    private lateinit var llRewardSwipe: LinearLayout
    private lateinit var tvTransfer: AppCompatTextView

    /**
     * These views come from the inflated valid-reward section rather than the fragment root, so
     * they exist only after initValidRewardView has run.
     */
    private lateinit var tv_pickup_cinema: TextView
    private lateinit var tv_reward_detail_pick_up_method_content: TextView
    private lateinit var tv_reward_detail_delivery_address_title: TextView
    private lateinit var tv_reward_detail_delivery_address: TextView
    private lateinit var ll_consignee: LinearLayout
    private lateinit var ll_contact_number: LinearLayout
    private lateinit var img_qr: ImageView

    //Detail
    private lateinit var tv_Date: TextView
    private lateinit var tv_reference: TextView
    private lateinit var tv_detail: TextView

    /**
     * Every read of this field uses a safe call, so a null reward leaves the texts empty instead
     * of throwing.
     */
    private var rewardItem: MyRewardModel? = null


    // Companion
    companion object {
        /**
         * The reward is kept in a field on the instance and in the arguments bundle.
         */
        fun newInstance(rewardItem: MyRewardModel?): MyRewardDetailFragment {
            val fragment = MyRewardDetailFragment()
            fragment.rewardItem = rewardItem
            // Kept in the arguments too, which a recreated fragment reads back in onCreate.
            fragment.arguments = Bundle().apply { putString("rewardItem", Gson().toJson(rewardItem)) }
            return fragment
        }
    }

    // Lifecycle
    override fun layoutId(): Int {
        return R.layout.fragment_my_reward_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the value set in newInstance with a copy parsed from JSON, so fresh and
        // recreated fragments read the same data.
        arguments?.let { rewardItem = Gson().fromJson(it.getString("rewardItem"), MyRewardModel::class.java) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView, which relies on view!! being non-null, as it is once onViewCreated
        // is reached.
        hideToolbarWithoutAnimation()
    }

    // Private Method
    private fun initView() {
        ivClose = view!!.findViewById(R.id.iv_reward_detail_close)
        tvExpiryDateType = view!!.findViewById(R.id.tv_reward_detail_expiry_date_type)
        tvTitle = view!!.findViewById(R.id.tv_reward_detail_title)
        tvRewardPoint = view!!.findViewById(R.id.tv_reward_detail_point_value)
        ivBanner = view!!.findViewById(R.id.iv_reward_detail_banner)

        tv_Date = view!!.findViewById(R.id.tv_reward_detail_expiry_date_content)
        tv_reference = view!!.findViewById(R.id.tv_reward_detail_ref_content)
        tv_detail = view!!.findViewById(R.id.tv_reward_tnc)

        // Closing goes through the activity's back handling rather than removing the fragment
        // directly.
        ivClose.setOnClickListener {
            mActivity?.onBackPressed()
        }
        // Add view base on reward state
        initValidRewardView()

        // The valid-reward section is already attached at this point, so a transferred section is
        // added below it. Any status not matched here, including null, falls to else and is shown
        // as expired in red. For example, a null status gives the expired label.
        when (rewardItem?.status) {
            RewardStateType.VALID_REWARD.value -> {
                tvExpiryDateType.visibility = View.GONE
            }
            RewardStateType.TRANSFERRED_REWARD.value -> {
                initTransferredView()
            }
            RewardStateType.EXPIRING_SOON_REWARD.value -> {
                showRewardStateType(R.string.my_reward_expiring_soon, R.color.orange_18)
            }
            else -> {
                showRewardStateType(R.string.expired_status, R.color.status_red)
            }
        }
        Glide.with(requireContext()).load(rewardItem?.strRewardImage1).into(ivBanner)
        tvTitle.text = rewardItem?.strRewardName
        // The point value is converted to Double before formatting; a null reward passes null to
        // commaInMoney.
        tvRewardPoint.text = rewardItem?.decRedemmPoint?.toDouble().commaInMoney()
        tv_reference.text = rewardItem?.strRedeemID
        // The due date string is reformatted with the yyyy/MM/dd pattern before display.
        tv_Date.text = FormatUtils.getDate(rewardItem?.strDueDate, "yyyy/MM/dd")
        tv_detail.text = rewardItem?.tc
    }

    private fun initValidRewardView() {
        // The parent is passed only so the layout params resolve; attachToRoot is false, and the
        // view is added explicitly on the next line.
        val inflatedView = LayoutInflater.from(context)
            .inflate(R.layout.layout_my_valid_reward_detail, view!!.findViewById(R.id.ll_reward_parent), false)
        view!!.findViewById<LinearLayout>(R.id.ll_reward_parent).addView(inflatedView)

        tv_pickup_cinema = inflatedView.findViewById(R.id.tv_pickup_cinema)
        tv_reward_detail_pick_up_method_content = inflatedView.findViewById(R.id.tv_reward_detail_pick_up_method_content)
        tv_reward_detail_delivery_address_title = inflatedView.findViewById(R.id.tv_reward_detail_delivery_address_title)
        tv_reward_detail_delivery_address = inflatedView.findViewById(R.id.tv_reward_detail_delivery_address)
        ll_consignee = inflatedView.findViewById(R.id.ll_consignee)
        ll_contact_number = inflatedView.findViewById(R.id.ll_contact_number)
        img_qr = inflatedView.findViewById(R.id.img_qr)

        // The delivery address, consignee and contact rows are always hidden here, leaving the
        // pickup branch and the QR code as the visible details for every status.
        tv_reward_detail_delivery_address_title.visibility = View.GONE
        tv_reward_detail_delivery_address.visibility = View.GONE
        ll_consignee.visibility = View.GONE
        ll_contact_number.visibility = View.GONE
        img_qr.visibility = View.VISIBLE

        tv_pickup_cinema.text = rewardItem?.strBranchName
        // The QR code encodes the redeem id at 300 by 300 pixels. The bitmap then gets rounded
        // corners with the value 8 before it is shown.
        val bitmap = QrCodeUtils.encodeAsBitmap(
                rewardItem?.strRedeemID,
                BarcodeFormat.QR_CODE,
                300,
                300
        )
        img_qr.setImageBitmap(RoundImageHelper.getRoundedCornerBitmap(bitmap, 8))

    }

    private fun initTransferredView() {
        // Returns before touching any views if the fragment is detached, since the lines below use
        // context!!.
        if (context == null) return
        showRewardStateType(R.string.my_reward_transferred, R.color.blue_22)
        val inflatedView = LayoutInflater.from(context)
            .inflate(R.layout.layout_my_transfered_reward, view!!.findViewById(R.id.ll_reward_parent), false)
        val ivUserIcon = inflatedView.findViewById<CircleImageView>(R.id.iv_reward_detail_transferred_person)
        // Loads the signed-in member's avatar, with a placeholder drawable shown in the meantime;
        // the profile chain may be null at any step.
        Glide.with(context!!).load(mActivity?.mUserManager?.mMemberProfile?.profileModel?.avatarUrl).apply(RequestOptions.placeholderOf(R.drawable.ic_seat_select_non_login)).into(ivUserIcon)
        view!!.findViewById<LinearLayout>(R.id.ll_reward_parent).addView(inflatedView)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initExpiringSoonAndUsedView() {
        val inflatedView = LayoutInflater.from(context)
            .inflate(R.layout.layout_my_reward_detail_used_expiring_soon, view!!.findViewById(R.id.ll_reward_parent), false)

        llRewardSwipe = inflatedView.findViewById(R.id.ll_reward_swipe)
        tvTransfer = inflatedView.findViewById(R.id.tv_reward_detail_transfer)

        // Add icon to tvTransfer
        val iconWidth = resources.getDimensionPixelOffset(R.dimen._20sdp)
        val iconHeight = resources.getDimensionPixelOffset(R.dimen._16sdp)
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.ic_grey_forward_arrow)
        drawable?.setBounds(0, 0, iconWidth, iconHeight)
        tvTransfer.setCompoundDrawables(drawable, null, null, null)

        // Init SwiperListener
        val gestureDetector = SwiperViewPager(context!!).apply {
            setmSwiperListener(object : SwiperViewPager.SwiperListener {
                override fun onLeftSwipe(): Boolean {
                    showRewardCodeWhenSwipe()
                    return true
                }
                override fun onRightSwipe(): Boolean {
                    showRewardCodeWhenSwipe()
                    return true
                }
            })
        }

        // The touch listener returns whatever the swipe detector returns, which decides whether
        // the row consumes the touch.
        llRewardSwipe.setOnTouchListener { _, motionEvent ->
            motionEvent.action = MotionEvent.ACTION_MOVE
            gestureDetector.onTouchEvent(motionEvent)
        }

        tvTransfer.setOnClickListener {
        }

        view!!.findViewById<LinearLayout>(R.id.ll_reward_parent).addView(inflatedView)
    }

    private fun showRewardCodeWhenSwipe() {
        // Animates from the row's current alpha down to 0 over 400 ms, fading the swipe row and
        // the transfer text together.
        val animator = ValueAnimator.ofFloat(llRewardSwipe.alpha, 0f)
        animator.duration = 400
        animator.addUpdateListener {
            // ValueAnimator ends exactly on its end value, so this equality holds on the last
            // frame. The swipe row then becomes GONE and gives up its space, while the transfer
            // text becomes INVISIBLE and keeps its space.
            if (it.animatedValue as Float == 0f) {
                llRewardSwipe.visibility = View.GONE
                tvTransfer.visibility = View.INVISIBLE
            }
            llRewardSwipe.alpha = it.animatedValue as Float
            tvTransfer.alpha = it.animatedValue as Float
        }
        animator.start()
        // The used label is set at once when the fade starts, not when the animation ends.
        showRewardStateType(R.string.my_reward_used, R.color.blue_22)
    }

    private fun showRewardStateType(stringId: Int, colorId: Int) {
        // Both calls go through mActivity; the colour lookup uses mActivity!! and throws if the
        // fragment is no longer attached to an activity.
        tvExpiryDateType.setText(mActivity?.getString(stringId))
        tvExpiryDateType.setTextColor(ContextCompat.getColor(mActivity!!, colorId))
    }

    // Override Method
    override fun onPopStackChanged() {
        // Hides the toolbar again on each back-stack change reported by the base class, as happens
        // on first display.
        super.onPopStackChanged()
        hideToolbarWithoutAnimation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK for request 291 is handled here: it passes RESULT_OK to the host
        // activity and finishes it. Every other result goes to the base implementation.
        if (requestCode == 291 && resultCode == Activity.RESULT_OK) {
            mActivity?.setResult(Activity.RESULT_OK)
            mActivity?.finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
