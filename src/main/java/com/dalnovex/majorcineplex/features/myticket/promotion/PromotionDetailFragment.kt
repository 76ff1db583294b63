/*
 * Shows the full detail of either one promotion or one reward item on a screen without the action
 * bar. A factory method stores a single model, and onViewCreated binds the views and then fills
 * them from whichever model is set. The promotion wins when both models are present. The action
 * bar is hidden, without animation, while this view exists, and onDestroyView shows it again and
 * re-enables the animation, so those two lifecycle methods must stay paired.
 */
package com.dalnovex.majorcineplex.features.myticket.promotion

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.webkit.WebView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.model.response.MyPromotionModel
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.utils.FormatUtils

class PromotionDetailFragment : BaseFragment(), View.OnClickListener {

    private lateinit var ivPromotion: AppCompatImageView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvTime: AppCompatTextView
    private lateinit var tvDescription: AppCompatTextView
    private lateinit var tvRewardDesc: WebView
    private lateinit var ivClose: AppCompatImageView

    /**
     * Each factory method sets only one of these two, and setUpData reads whichever one is
     * non-null.
     */
    private var myPromotion: MyPromotionModel? = null
    private var rewardItem: RewardModel? = null

    companion object {
        fun newInstance(myPromotion: MyPromotionModel): PromotionDetailFragment {
            val fragment = PromotionDetailFragment()
            fragment.myPromotion = myPromotion
            return fragment
        }

        fun newInstance(rewardItem: RewardModel?): PromotionDetailFragment {
            val fragment = PromotionDetailFragment()
            fragment.rewardItem = rewardItem
            return fragment
        }
    }

    /**
     * The views must be bound before setUpData writes to them. The show/hide animation is switched
     * off before hide() is called, so the bar disappears without animating out.
     */
    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setUpData()

        mActivity?.apply {
            supportActionBar?.setShowHideAnimationEnabled(false)
        }

        mActivity?.apply {
            supportActionBar?.hide()
        }
    }

    /**
     * Runs from onViewCreated, so view is already set here. The close icon is routed to this
     * fragment's onClick.
     */
    private fun initView() {
        ivPromotion = view!!.findViewById(R.id.iv_promotion)
        tvTitle = view!!.findViewById(R.id.tv_title_promotion)
        tvTime = view!!.findViewById(R.id.tv_time_promotion)
        tvDescription = view!!.findViewById(R.id.tv_description_promotion)
        ivClose = view!!.findViewById(R.id.iv_close)
        tvRewardDesc = view!!.findViewById(R.id.tvRewardDesc)
        ivClose.setOnClickListener(this)
    }

    private fun setUpData() {
        // These are filled from whichever model applies and used after the when, so the banner
        // load and title assignment are written once for both cases. If neither model is set, both
        // stay null.
        var title: String? = null
        var banner: String? = null
        when {
            myPromotion != null -> {
                // Date and time are formatted separately from the same endDate and joined with a
                // space, giving the dd/MM/yyyy HH:mm shape.
                val timePromotion = "${FormatUtils.getDate(myPromotion?.endDate, "dd/MM/yyyy")} ${FormatUtils.getDate(myPromotion?.endDate, "HH:mm")}"
                tvTime.text = timePromotion
                tvDescription.text = myPromotion?.description
                title = myPromotion!!.title
                banner = myPromotion!!.banner
            }
            rewardItem != null -> {
                title = rewardItem!!.title
                banner = rewardItem!!.strRewardImage1

                // A reward uses one combined pattern, and the result is inserted into the
                // reward_item_until string resource through String.format.
                val time = "${FormatUtils.getDate(rewardItem?.strEndDate, "dd/MM/yyyy HH:mm")}"
                val timePromotion = String.format(mActivity!!.getString(R.string.reward_item_until), time)
                tvTime.text = timePromotion
                tvDescription.text = rewardItem!!.description
                // The reward description follows the app language
                when {
                    // This choice replaces the description set just above. A currentLang of "en"
                    // picks description_eng, and any other value picks description_thai.
                    mActivity!!.mSharedPreference.currentLang == "en" -> tvDescription.text = rewardItem!!.description_eng
                    else -> tvDescription.text = rewardItem!!.description_thai
                }
            }
        }
        // promotion_1 is shown when the banner fails to load.
        val requestOptions = RequestOptions()
                .error(R.drawable.promotion_1)
        Glide.with(requireContext()).load(banner).apply(requestOptions).into(ivPromotion)
        tvTitle.text = title
    }

    /**
     * Only the close icon is handled, and it leaves this screen through the activity's back
     * handling.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                mActivity?.onBackPressed()
            }
        }
    }

    /**
     * Reverses onViewCreated by showing the bar and re-enabling its animation before the view is
     * torn down.
     */
    @SuppressLint("RestrictedApi")
    override fun onDestroyView() {
        mActivity?.apply {
            supportActionBar?.show()
        }

        mActivity?.apply {
            supportActionBar?.setShowHideAnimationEnabled(true)
        }

        super.onDestroyView()
    }

    override fun layoutId(): Int = R.layout.fragment_promotion_detail
}
