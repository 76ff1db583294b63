/*
 * Shows the detail page for one reward: the reward's name, point cost, banner, end date and terms,
 * plus the member's avatar and point balance. newInstance stores the delivery flag and reward on
 * the instance, and initView reads them once the view exists. The redeem button asks a logged-out
 * user to log in, shows an out-of-stock message, or otherwise opens a confirm dialog or the
 * pick-up method screen depending on isDelivery. After login or a confirmed redeem, the button
 * state and balance are redrawn, and an OK result from a launched screen finishes the host
 * activity.
 */
package com.dalnovex.majorcineplex.features.rewardsection

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.rewardsection.pickupmethod.BaseRewardWithoutFullscreen
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney

import de.hdodenhof.circleimageview.CircleImageView

class RewardDetailFragment : BaseFragment() {

    /**
     * Chooses the redeem path: false opens the confirm dialog and true starts the pick-up method
     * screen. It also picks the button label.
     */
    private var isDelivery: Boolean = false
    /**
     * Member balance. It is null until initView reads it, and updateMyPoint replaces null with
     * 0.0.
     */
    private var myPoint: Double? = null

    /**
     * Nullable, so most reads use safe calls and fall back to empty text or zero cost.
     */
    private var rewardItem: RewardModel? = null

    /**
     * All view fields below are assigned in initView. Touching any of them before initView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var llRewardParent: LinearLayout
    private lateinit var llMyPoint: LinearLayout
    private lateinit var tvRewardPoint: AppCompatTextView
    private lateinit var tvSuccessfulRedeemed: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvMyPoint: AppCompatTextView
    private lateinit var tvPointNotEnough: AppCompatTextView
    private lateinit var tvRewardDesc: WebView
    private lateinit var tvRedeem: AppCompatTextView
    private lateinit var rlRedeem: RelativeLayout
    private lateinit var ivClose: AppCompatImageView
    private lateinit var ivMyAvatar: CircleImageView
    private lateinit var ivBanner: AppCompatImageView
    private lateinit var tv_time: TextView

    private lateinit var tv_reward_detail_description: TextView

    companion object {
        /**
         * Sets the fields straight on the new instance, so they must be set before the fragment's
         * view is created.
         */
        fun newInstance(isDelivery: Boolean, rewardItem: RewardModel?): RewardDetailFragment {
            val instance = RewardDetailFragment()
            instance.isDelivery = isDelivery
            instance.rewardItem = rewardItem
            return instance
        }
    }

    /**
     * initView calls view!!, which is non-null here because the root view has just been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        hideToolbarWithoutAnimation()
    }

    private fun initView() {
        // Read once here. It stays null when the profile or card is absent.
        myPoint = mActivity?.mUserManager?.mMemberProfile?.mMGenCard?.mMGenPoint

        llRewardParent = view!!.findViewById(R.id.ll_reward_parent)
        // Clearing first means a repeated call never stacks two copies of the detail layout.
        // Inflating with attachToRoot true puts the children under view, so the lookups below can
        // find them.
        llRewardParent.removeAllViews()
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_reward_section_detail, llRewardParent, true)
        tvTitle = view!!.findViewById(R.id.tv_reward_detail_title)
        tvMyPoint = view!!.findViewById(R.id.tv_reward_detail_my_point_value)
        tvRewardPoint = view!!.findViewById(R.id.tv_reward_detail_point_value)
        tvSuccessfulRedeemed = view!!.findViewById(R.id.tv_reward_detail_have_redeemed)
        llMyPoint = view!!.findViewById(R.id.ll_reward_detail_my_point)
        tvPointNotEnough = view!!.findViewById(R.id.tv_reward_detail_point_not_enough)
        tvRedeem = view!!.findViewById(R.id.tv_reward_detail_redeem)
        rlRedeem = view!!.findViewById(R.id.rl_reward_redeem)
        ivClose = view!!.findViewById(R.id.iv_reward_detail_close)
        ivMyAvatar = view!!.findViewById(R.id.iv_reward_detail_my_avatar)
        ivBanner = view!!.findViewById(R.id.iv_reward_detail_banner)
        tvRewardDesc = view!!.findViewById(R.id.tvRewardDesc)
        tv_time = view!!.findViewById(R.id.tv_time)
        tv_reward_detail_description = view!!.findViewById(R.id.tv_reward_detail_description)

        // Must follow the lookups, because it sets up tvRedeem, llMyPoint, tvMyPoint,
        // tvPointNotEnough and rlRedeem.
        setUpViewDependOnInputData()

        rlRedeem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Comparing with false means a null activity or user manager is not treated as
                // logged out, and the click falls through to the stock check.
                if (mActivity?.mUserManager?.mIsLoggedIn == false) {
                    mActivity?.showLoginPage(this@RewardDetailFragment, true)
                    return
                }
                // A missing stock count counts as 0. For example, a null intStockTotal gives 0, so
                // the reach-limit message is shown.
                val stockTotal: Int = rewardItem?.intStockTotal ?: 0
                if (stockTotal > 0) {
                    if (!isDelivery) {
                        showDialogConfirm()
                    } else {
                        // Request code 423 is the one onActivityResult matches for this screen.
                        startActivityForResult(
                            BaseRewardWithoutFullscreen.getStartIntent(mActivity, rewardItem),
                            423
                        )
                    }
                } else {
                    DialogUtils.showMessageDialog(
                        requireActivity(),
                        getString(R.string.reward_reach_limit)
                    )
                }
            }
        })

        // The placeholder drawable is shown while the avatar loads.
        Glide
            .with(requireContext())
            .load(mActivity?.mUserManager?.mMemberProfile?.profileModel?.avatarUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_seat_select_non_login))
            .into(ivMyAvatar)

        Glide
            .with(requireContext())
            .load(rewardItem?.strRewardImage1)
            .into(ivBanner)

        // Fills the placeholder in reward_item_until with the end date, as FormatUtils.getDate
        // renders it using the pattern yyyy/MM/dd.
        tv_time.text = java.lang.String.format(
            mActivity!!.getString(R.string.reward_item_until),
            "${FormatUtils.getDate(rewardItem?.strEndDate, "yyyy/MM/dd")}"
        )

        // Without a transparent background, the WebView paints its default background over the
        // layout behind it.
        tvRewardDesc.setBackgroundColor(Color.TRANSPARENT)
        tv_reward_detail_description.text = rewardItem?.tc
        ivClose.setOnClickListener { mActivity?.onBackPressed() }

        try {
            // decPoint is text. An empty value blanks the label, while a non-numeric value or a
            // null decPoint throws and the catch leaves the label as it was. For example, "1500"
            // becomes 1500.0 before commaInMoney formats it.
            if (rewardItem?.decPoint!!.isNotEmpty()) {
                tvRewardPoint.text = rewardItem?.decPoint?.toDouble().commaInMoney()
            } else {
                tvRewardPoint.text = ""
            }
        } catch (e: Exception) {
        }
        tvTitle.text = rewardItem?.strRewardName
    }

    /**
     * The message uses tvTitle's text, which initView has already set to the reward name. Only the
     * positive button acts; the negative one does nothing.
     */
    private fun showDialogConfirm() {
        DialogUtils.showMessageDialog(
            context,
            java.lang.String.format(
                getString(R.string.reward_detail_confirm_redeem_popcorn),
                tvTitle.text
            ),
            object : DialogButtonClickListener {
                override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                    DialogUtils.showToastDialog(
                        context,
                        getString(R.string.reward_section_detail_successful_redeem)
                    )
                    this@RewardDetailFragment.myPoint = myPoint?.minus(
                        rewardItem?.decPoint?.toDouble() ?: 0.0
                    )
                    // Re-reads the balance from the profile, then redraws the balance text and the
                    // enough-points check.
                    this@RewardDetailFragment.updateMyPoint()
                    this@RewardDetailFragment.showRedeemedText()
                }

                override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                }
            },
            true,
            true
        )
    }

    /**
     * Sets one of two button states. Because onLoginSuccess runs it again, the logged-in branch
     * must undo every logged-out setting: it shows the balance row, restores the 15sdp text size,
     * clears the icon and resets the label.
     */
    private fun setUpViewDependOnInputData() {
        // A null activity or user manager takes the logged-in branch.
        if (mActivity?.mUserManager?.mIsLoggedIn == false) {
            tvRedeem.text = getString(R.string.reward_section_detail_login)
            // getDimension already returns pixels, so the unit is PX. Using SP here would scale
            // the size a second time.
            tvRedeem.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimension(R.dimen._11sdp)
            )
            // The user icon sits on the left, sized by the helper to the 20sdp pixel offset in
            // both directions.
            tvRedeem.setCompoundDrawables(
                Utils.getDrawableWithSize(
                    requireContext(),
                    R.drawable.ic_user,
                    requireContext().resources.getDimensionPixelOffset(R.dimen._20sdp),
                    requireContext().resources.getDimensionPixelOffset(R.dimen._20sdp)
                ),
                null,
                null,
                null
            )
            llMyPoint.visibility = View.GONE
        } else {
            llMyPoint.visibility = View.VISIBLE
            tvRedeem.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimension(R.dimen._15sdp)
            )
            tvRedeem.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
            tvRedeem.text = getString(
                if (!isDelivery) R.string.reward_detail_redeem_title else R.string.reward_detail_redeem_and_select_pick_up_method
            )
            updateMyPoint()
        }
    }

    /**
     * Stores 0.0 instead of null, then disables redeem when the balance is below the cost. For
     * example, a balance of 800 and decPoint "1000" give 800 < 1000, so the warning shows and the
     * button is disabled. A null decPoint counts as cost 0.0, which keeps the button enabled.
     */
    private fun updateMyPoint() {
        myPoint = mActivity?.mUserManager?.mMemberProfile?.mMGenCard?.mMGenPoint ?: 0.0
        tvMyPoint.text = myPoint?.commaInMoney()

        if (myPoint != null && myPoint!! < (rewardItem?.decPoint?.toDouble() ?: 0.0)) {
            tvPointNotEnough.visibility = View.VISIBLE
            rlRedeem.isEnabled = false
        } else {
            tvPointNotEnough.visibility = View.GONE
            rlRedeem.isEnabled = true
        }
    }

    /**
     * Styles the text from the first place the my-rewards title appears up to the end of the whole
     * string, not just the title's length. The title must appear in the string; otherwise indexOf
     * returns -1 and setSpan throws.
     */
    private fun showRedeemedText() {
        tvSuccessfulRedeemed.visibility = View.VISIBLE
        val strRedeemedInfo = getString(R.string.reward_detail_view_my_reward)
        val word = getString(R.string.my_profile__my_rewards_title)

        val wordToSpan = strRedeemedInfo.indexOf(word)
        val to = strRedeemedInfo.length

        val spannable = SpannableString(strRedeemedInfo)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_active_background
                )
            ),
            wordToSpan, to,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            UnderlineSpan(),
            wordToSpan, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View?) {
                }
            },
            wordToSpan, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A ClickableSpan only receives touches when the TextView uses LinkMovementMethod.
        tvSuccessfulRedeemed.movementMethod = LinkMovementMethod.getInstance()
        tvSuccessfulRedeemed.text = spannable
    }

    /**
     * Hides the toolbar again each time the base fragment reports a back-stack change.
     */
    override fun onPopStackChanged() {
        super.onPopStackChanged()
        hideToolbarWithoutAnimation()
    }

    /**
     * Redraws the button and balance for the logged-in state.
     */
    override fun onLoginSuccess(data: Intent?) {
        super.onLoginSuccess(data)
        setUpViewDependOnInputData()
    }

    /**
     * Acts only on 411 and 423, and only when the result is RESULT_OK; other results for those
     * codes are ignored. For 411, RESULT_OK is passed to the host's caller before the host
     * finishes. All other codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            411, 423 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 423 comes back from the pick-up method screen
                    if (requestCode == 423) {
                        mActivity?.finish()
                    } else {
                        mActivity?.setResult(resultCode)
                        mActivity?.finish()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * This layout must hold ll_reward_parent, which initView fills with the detail layout.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_my_reward_detail
    }
}
