/*
 * Shows a summary of a reward redemption, either picked up at a cinema or delivered to an address,
 * and sends the redemption when the user confirms it. Factory methods store the reward and the
 * chosen pickup target on the instance, and initView fills the summary from those fields and the
 * signed-in member profile. Tapping confirm posts the redeem request through RewardService. On
 * success the screen switches to a confirmation state: it shows the returned points, terms and a
 * QR code, and sets isConfirmed, which drives the action bar and doWantToFinishActivity.
 */
package com.dalnovex.majorcineplex.features.rewardsection.pickupmethod

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.DeliveryAddressModel
import com.dalnovex.majorcineplex.model.request.CompleteRedeemRewardRequest
import com.dalnovex.majorcineplex.model.request.DataComplete
import com.dalnovex.majorcineplex.model.response.CompleteRedeemRewardModel
import com.dalnovex.majorcineplex.model.response.CompleteRedeemRewardResponse
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.RewardService
import com.dalnovex.majorcineplex.utils.QrCodeUtils
import com.dalnovex.majorcineplex.utils.RoundImageHelper
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.StringUtils
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.functions.Consumer

class RewardOrderDetailFragment : BaseFragment() {
    private lateinit var tvEdit: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var ivThumbnail: AppCompatImageView
    private lateinit var tvPoint: AppCompatTextView
    private lateinit var tvConfirm: AppCompatTextView
    private lateinit var tvShippingFee: AppCompatTextView
    private lateinit var tvPickupMethod: AppCompatTextView
    private lateinit var tvConsigneeName: AppCompatTextView
    private lateinit var tvPhoneNumber: AppCompatTextView
    private lateinit var tvAddress: AppCompatTextView
    private lateinit var tvAddressTitle: AppCompatTextView
    private lateinit var containerEdit: ViewGroup
    private lateinit var tvSuccessTitle: AppCompatTextView
    private lateinit var llPaymentMethod: LinearLayout
    private lateinit var llConsignee: LinearLayout
    private lateinit var llContact: LinearLayout
    private lateinit var llMyInfo: LinearLayout
    private lateinit var tvMyPoint: AppCompatTextView
    private lateinit var tvMyName: AppCompatTextView
    private lateinit var ivMyAvatar: CircleImageView
    private lateinit var tvCode: AppCompatTextView
    private lateinit var ll_pickup_cinema: LinearLayout
    private lateinit var img_qr: ImageView
    private lateinit var tv_tc: TextView

    /**
     * Set only by the factory methods, before the view exists; initView reads it later.
     */
    private var rewardItem: RewardModel? = null
    /**
     * A non-null cinema selects the cinema-pickup layout and supplies the branch ID sent in the
     * redeem request.
     */
    private var cinemaModel: CinemaModel? = null
    /**
     * Only consulted when cinemaModel is null.
     */
    private var deliveryModel: DeliveryAddressModel? = null
    /**
     * Copied from the member's card in initView, but none of the code that follows reads it.
     */
    private var myPoint: Double? = null
    /**
     * Becomes true only after a successful redeem response, and never resets on this instance.
     */
    private var isConfirmed: Boolean = false

    companion object {
        /**
         * Base factory; the two overloads below build on it, each adding one pickup target.
         */
        fun newInstance(rewardItem: RewardModel?): RewardOrderDetailFragment {
            val fragment = RewardOrderDetailFragment()
            fragment.rewardItem = rewardItem
            return fragment
        }

        fun newInstance(rewardItem: RewardModel?
                        , cinemaModel: CinemaModel?): RewardOrderDetailFragment {
            val fragment = newInstance(rewardItem)
            fragment.cinemaModel = cinemaModel
            return fragment
        }

        fun newInstance(rewardItem: RewardModel?
                        , deliveryModel: DeliveryAddressModel?): RewardOrderDetailFragment {
            val fragment = newInstance(rewardItem)
            fragment.deliveryModel = deliveryModel
            return fragment
        }
    }

    /**
     * The layout that requireView() lookups in the init methods expect.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_reward_order_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here because every lookup calls requireView(), which throws before
        // onViewCreated.
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        myPoint = mActivity?.mUserManager?.mMemberProfile?.mMGenCard?.mMGenPoint

        tvSuccessTitle = requireView().findViewById(R.id.tv_reward_order_thank)
        ll_pickup_cinema = requireView().findViewById(R.id.ll_pickup_cinema)
        tvCode = requireView().findViewById(R.id.tv_reward_order_code)
        tvEdit = requireView().findViewById(R.id.tv_edit)
        tvPoint = requireView().findViewById(R.id.tv_reward_confirm_value)
        tvConfirm = requireView().findViewById(R.id.tv_reward_order_confirm)
        containerEdit = requireView().findViewById(R.id.container_edit)
        tvTitle = requireView().findViewById(R.id.tv_reward_confirm_title)
        ivThumbnail = requireView().findViewById(R.id.iv_reward_poster)
        img_qr = requireView().findViewById(R.id.img_qr)
        tvMyName = requireView().findViewById(R.id.tv_reward_order_my_name)
        tv_tc = requireView().findViewById(R.id.tv_tc)
        // These two must run before the branches below. llPaymentMethod, llConsignee, tvAddress
        // and the other lateinit views are bound there, and reading an unbound lateinit throws.
        initPickupMethod()
        initMyInfo()

        tvTitle.text = rewardItem?.title

        // Default summary state: cinema block hidden, edit link shown, payment row hidden.
        // showConfirmationScreen later changes part of this.
        ll_pickup_cinema.visibility = View.GONE
        containerEdit.visibility = View.VISIBLE
        llPaymentMethod.visibility = View.GONE

        // Cinema takes priority when both targets are set. If neither is set, the pickup rows keep
        // whatever the layout declares.
        if (cinemaModel != null) {
            llConsignee.visibility = View.GONE
            llContact.visibility = View.GONE
            tvAddressTitle.text = this.getString(R.string.reward_pick_up_cinema)
            tvPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_active_background))
            tvPickupMethod.text = this.getString(R.string.title_cinemas)
            tvShippingFee.text = this.getString(R.string.free)
            tvAddress.text = "${cinemaModel?.name}\n${cinemaModel?.address}"
        } else if (deliveryModel != null) {
            tvShippingFee.text = this.getString(R.string.cash_on_delivery)
            tvPhoneNumber.text = "+" + deliveryModel?.phone
            tvConsigneeName.text = deliveryModel?.name
            tvAddress.text = "${deliveryModel?.address?.address}, " +
                    "${deliveryModel?.address?.district}, ${deliveryModel?.address?.country}"
        }

        // Glide shows the placeholder while loading and when the avatar URL is null.
        Glide.with(requireContext())
                .load(mActivity?.mUserManager?.mMemberProfile?.profileModel?.avatarUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_seat_select_non_login)).into(ivMyAvatar)

        Glide.with(requireContext())
                .load(rewardItem?.strRewardImage1)
                .into(ivThumbnail)

        val firstName = mActivity?.mUserManager?.mMemberProfile?.profileModel?.firstName
        val emailOrMobile = mActivity?.mUserManager?.mMemberProfile?.userName

        // The full name is used only when both parts are non-blank. For example, firstName "Ann"
        // with a blank lastName falls back to userName, as does a blank firstName.
        tvMyName.text = if (!firstName.isNullOrBlank()) {
            val lastName = mActivity?.mUserManager?.mMemberProfile?.profileModel?.lastName
            if (!lastName.isNullOrBlank()) "$firstName $lastName" else emailOrMobile
        } else {
            emailOrMobile
        }

        // decPoint is converted to Double and formatted by commaInMoney, then given the M-Gen
        // point unit label.
        val point = rewardItem?.decPoint?.toDouble().commaInMoney()
        tvPoint.text = StringUtils.addUnitIntoValue(requireContext(), point, getString(R.string.m_gen_point))

        tvConfirm.setOnClickListener {
            // Each tap sends a new request; the button is hidden only once a response succeeds.
            requestCompleteSeatsBooking()
        }
        tvEdit.setOnClickListener {
            // Returns to the pickup-method screen by popping the back stack down to it by class
            // name.
            mActivity?.popToSpecificFragment(RewardPickupMethodFragment::class.java.simpleName)
        }
        tvCode.setOnClickListener {
        }
    }

    /**
     * Binds the member-info views that showConfirmationScreen fills and reveals after a successful
     * redeem.
     */
    private fun initMyInfo() {
        llMyInfo = requireView().findViewById(R.id.ll_reward_order_my_info)
        tvMyName = requireView().findViewById(R.id.tv_reward_order_my_name)
        tvMyPoint = requireView().findViewById(R.id.tv_reward_order_my_point)
        ivMyAvatar = requireView().findViewById(R.id.iv_reward_order_my_avatar)
    }

    /**
     * Called from onResume and after confirmation, because the toolbar belongs to the host
     * activity. Before confirmation it shows the back button and the summary title. After it, the
     * back button is hidden, the title changes to confirmation, and the "done" text is shown,
     * which leaves through onBackPressed.
     */
    private fun setUpActionBar() {
        showToolbarWithoutAnimation()
        showActionBarLeft(!isConfirmed, false)
        val title = this.getString(if (isConfirmed) R.string.confirmation else R.string.summary)
        setTitle(title)
        showActionBarRightText(isConfirmed)
        mActivity?.findViewById<AppCompatTextView>(R.id.tv_action_bar_right)?.text = this.getString(R.string.done)
        mActivity?.findViewById<AppCompatTextView>(R.id.tv_action_bar_right)?.setOnClickListener {
            mActivity?.onBackPressed()
        }
    }

    /**
     * Switches the already-built summary into its confirmed state in place, with no fragment
     * transaction.
     */
    private fun showConfirmationScreen(result: CompleteRedeemRewardModel) {

        // Shows the point value returned by the server, not the member value read in initView.
        tvMyPoint.text = StringUtils.addUnitIntoValue(context, result.mgenpoint.commaInMoney(), getString(R.string.m_gen_point))

        tv_tc.text = result.mTC
        tv_tc.visibility = View.VISIBLE

        tvEdit.visibility = View.GONE
        tvSuccessTitle.visibility = View.VISIBLE
        llMyInfo.visibility = View.VISIBLE
        // The context check guards requireContext(), which throws once the fragment is detached.
        if (context != null) {
            tvPoint.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_175))
        }

        img_qr.visibility = View.VISIBLE
        // The QR code encodes the redeem ID as a 300 by 300 bitmap, which is drawn with corners
        // rounded by 8.
        val bitMap = QrCodeUtils.encodeAsBitmap(result?.strRedeemID, BarcodeFormat.QR_CODE, 300, 300)
        img_qr.setImageBitmap(RoundImageHelper.getRoundedCornerBitmap(bitMap, 8))

        // Hiding confirm keeps the same reward from being redeemed twice from this screen.
        tvConfirm.visibility = View.GONE
        // The flag must be set before setUpActionBar, which reads it to choose the confirmed
        // toolbar.
        isConfirmed = true
        setUpActionBar()
    }

    /**
     * Builds and sends the redeem call; the response drives the screen change.
     */
    fun requestCompleteSeatsBooking() {
        // branchID comes from the cinema, so a delivery order sends a null branch ID.
        var dataComplete = DataComplete(this.cinemaModel?.branchID)


        val body =
                RequestHelper.getRequestBodyInRaw(CompleteRedeemRewardRequest(rewardItem?.strRewardID, false, dataComplete))

        val ob = mRewardService?.redeemReward(SharedPreferenceHelper.getInstance(requireActivity()).storedLoginToken ?: "", body)

        // The callback acts only when isSuccess passes. The !! throws if a successful response
        // carries no redeem model.
        RestHelper.makeRequest(mActivity, ob, true, Consumer { response: CompleteRedeemRewardResponse ->
            if (response.isSuccess(mActivity)) {
                showConfirmationScreen(response.completeRedeemRewardModel!!)
            }
        })

    }

    /**
     * Binds the pickup-method rows that initView edits for cinema or delivery. When view is null
     * these stay unbound.
     */
    private fun initPickupMethod() {
        if (view != null) {
            llPaymentMethod = requireView().findViewById(R.id.ll_payment_method)
            llConsignee = requireView().findViewById(R.id.ll_consignee)
            llContact = requireView().findViewById(R.id.ll_contact_number)
            tvAddressTitle = requireView().findViewById(R.id.tv_reward_detail_delivery_address_title)
            tvAddress = requireView().findViewById(R.id.tv_reward_detail_delivery_address)
            tvPickupMethod = requireView().findViewById(R.id.tv_reward_detail_pick_up_method_content)
            tvShippingFee = requireView().findViewById(R.id.tv_reward_detail_shipping_fee_content)
            tvPhoneNumber = requireView().findViewById(R.id.tv_reward_detail_contact_number)
            tvConsigneeName = requireView().findViewById(R.id.tv_reward_detail_consignee_name)
        }
    }

    /**
     * Once confirmed, the host activity receives RESULT_OK and the method returns true; before
     * that it returns false.
     */
    override fun doWantToFinishActivity(): Boolean {
        if (isConfirmed) mActivity?.setResult(Activity.RESULT_OK)
        return isConfirmed
    }

    override fun onResume() {
        super.onResume()
        setUpActionBar()
    }

    /**
     * Built on first access, which is the first confirm tap, from the host activity.
     */
    protected val mRewardService: RewardService? by lazy {
        ServiceFactory.makeService(RewardService::class.java, mActivity)
    }
}
