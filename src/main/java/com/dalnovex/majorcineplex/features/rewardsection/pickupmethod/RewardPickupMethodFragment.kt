/*
 * Lists the ways a reward can be collected as rows under a pickup-method container, building each
 * row from a contact-item layout restyled in code. The factory methods set the reward, the current
 * selection and optionally a chosen cinema or delivery address before the view exists. On view
 * creation the action bar is set up, then initView binds the views and adds the rows. With no
 * selection, tapping a row opens the delivery-address or cinema-picker screen. With a selection,
 * the matching row shows its details, the Next button is enabled, and Next opens the order-detail
 * screen with the chosen cinema or address.
 */
package com.dalnovex.majorcineplex.features.rewardsection.pickupmethod

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.friend.SelectRewardCinemaFragment
import com.dalnovex.majorcineplex.features.rewardsection.pickupmethod.delivery.DeliveryAddressFragment
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.DeliveryAddressModel
import com.dalnovex.majorcineplex.model.response.RewardModel

class RewardPickupMethodFragment: BaseFragment() {

    private var rewardItem: RewardModel? = null
    private var deliveryModel: DeliveryAddressModel? = null
    private var cinemaModel: CinemaModel? = null
    /**
     * Holds NONE, DELIVERY or PICK_UP_AT_CINEMA and decides how each row is drawn and where Next
     * leads.
     */
    var pickUpMethodSelection = NONE


    companion object {
        /**
         * Base factory that the other two overloads chain through. The values are assigned
         * straight onto the new instance, and the default NONE means no method has been chosen
         * yet.
         */
        fun newInstance(rewardItem: RewardModel?, pickUpMethodSelection: Int = NONE): RewardPickupMethodFragment =
                RewardPickupMethodFragment().apply {
                    this.rewardItem = rewardItem
                    this.pickUpMethodSelection = pickUpMethodSelection
                }
        /**
         * Adds the chosen cinema on top of the base factory. The delivery overload below does the
         * same with an address.
         */
        fun newInstance(rewardItem: RewardModel?, cinemaModel: CinemaModel?, pickUpMethodSelection: Int = NONE): RewardPickupMethodFragment =
                newInstance(rewardItem, pickUpMethodSelection).apply {
                    this.cinemaModel = cinemaModel
                }
        fun newInstance(rewardItem: RewardModel?, deliveryModel: DeliveryAddressModel?, pickUpMethodSelection: Int = NONE): RewardPickupMethodFragment =
                newInstance(rewardItem, pickUpMethodSelection).apply {
                    this.deliveryModel = deliveryModel
                }

        const val NONE = 0
        const val DELIVERY = 1
        const val PICK_UP_AT_CINEMA = 2

    }

    override fun layoutId(): Int = R.layout.fragment_reward_pick_up_method

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpActionBar()
        initView()
    }
    private fun setUpActionBar() {
        // orEmpty turns a missing reward or name into an empty title instead of the text "null".
        setTitle(rewardItem?.strRewardName.orEmpty())
        showActionBarLeft(true, false)
        showActionBarRight(false)
    }

    /**
     * Re-applies the title and bar buttons when the back stack changes, so coming back to this
     * screen restores its own action bar.
     */
    override fun onPopStackChanged() {
        setUpActionBar()
    }
    private lateinit var llPickupMethod: LinearLayout
    private lateinit var llDeliveryFee: LinearLayout
    private lateinit var tvNext: AppCompatTextView

    private fun initView() {
        // Runs from onViewCreated, so view is already set. These lateinit fields must be bound
        // before addPickupMethodToLayout reads them.
        llPickupMethod = view!!.findViewById(R.id.ll_reward_pick_up_method)
        llDeliveryFee = view!!.findViewById(R.id.ll_delivery_fee)
        tvNext = view!!.findViewById(R.id.tv_reward_pick_up_method_next)
        // Next stays disabled unless a row is built with a selection already made.
        tvNext.isEnabled = false

        // Only the cinema option is added here. The DELIVERY paths in the row builder apply when a
        // row of that type is passed in.
        addPickupMethodToLayout(getString(R.string.reward_pick_up_method_at_cinema), PICK_UP_AT_CINEMA)
    }

    private fun addPickupMethodToLayout(title: String, pickUpMethodType: Int) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the row is attached later by addView at the end of this
        // method.
        val v = inflater.inflate(R.layout.item_contact, llPickupMethod, false)
        val rlParent = v.findViewById<RelativeLayout>(R.id.rl_parent_contact)
        val imgSelected = v.findViewById<AppCompatImageView>(R.id.img_contact_select)
        val tvSelectedDescription = v.findViewById<AppCompatTextView>(R.id.tv_contact_num)
        val tvSelectedTitle = v.findViewById<AppCompatTextView>(R.id.tv_contact_name)
        val viewLine = v.findViewById<View>(R.id.v_underline)
        viewLine.visibility =  View.GONE

        val parentLayoutParam = rlParent.layoutParams as LinearLayout.LayoutParams
        val selectedLTitleayoutParam = tvSelectedTitle.layoutParams as RelativeLayout.LayoutParams
        val selectedDescriptionLayoutParam = tvSelectedDescription.layoutParams as RelativeLayout.LayoutParams
        val imgSelectedLayoutParam = imgSelected.layoutParams as RelativeLayout.LayoutParams
        // The contact row is resized for this screen using sdp dimension resources, which are read
        // as pixel offsets.
        parentLayoutParam.topMargin = context!!.resources.getDimensionPixelOffset(R.dimen._5sdp)
        parentLayoutParam.height = context!!.resources.getDimensionPixelOffset(R.dimen._50sdp)
        selectedLTitleayoutParam.topMargin = context!!.resources.getDimensionPixelOffset(R.dimen._6sdp)
        selectedLTitleayoutParam.leftMargin = context!!.resources.getDimensionPixelOffset(R.dimen._10sdp)
        imgSelectedLayoutParam.width = context!!.resources.getDimensionPixelOffset(R.dimen._20sdp)
        imgSelectedLayoutParam.height = context!!.resources.getDimensionPixelOffset(R.dimen._20sdp)
        selectedDescriptionLayoutParam.leftMargin = context!!.resources.getDimensionPixelOffset(R.dimen._10sdp)
        selectedDescriptionLayoutParam.bottomMargin = context!!.resources.getDimensionPixelOffset(R.dimen._6sdp)

        // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
        // second time.
        tvSelectedTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,  context!!.resources.getDimension(R.dimen._14sdp))
        tvSelectedDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,  context!!.resources.getDimension(R.dimen._10sdp))
        tvSelectedTitle.text = title

        // Rounded gray card background built in code, with a corner radius of 15 pixels.
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(ContextCompat.getColor(context!!, R.color.gray_585861))
        shape.setCornerRadius(15f)
        rlParent.background = shape




        // The arrow is the default icon. Only the row matching the selection swaps it for the
        // selected icon.
        imgSelected.setImageResource(R.drawable.ic_arrow_right)

        // With nothing chosen, the description is hidden and the title is centered. A tap on a
        // PICK_UP_AT_CINEMA row opens SelectRewardCinemaFragment, and a tap on a DELIVERY row
        // opens DeliveryAddressFragment.
        if (pickUpMethodSelection == NONE) {
            tvSelectedDescription.visibility = View.GONE
            val selectedLTitleayoutParam = tvSelectedTitle.layoutParams as RelativeLayout.LayoutParams
            selectedLTitleayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT)
            v.setOnClickListener {
                mActivity?.addFragmentWithAnimation(if(pickUpMethodType == DELIVERY) DeliveryAddressFragment.newInstance(rewardItem) else SelectRewardCinemaFragment.newInstance(rewardItem))

            }
        } else {
            // The row whose type equals the selection gets the details text. Any other row is
            // dimmed to 40% opacity and gets an empty string.
            val description =
                    if (pickUpMethodType == pickUpMethodSelection) {
                        imgSelected.setImageResource(R.drawable.ic_keep_me_selected)
                        if (pickUpMethodSelection == DELIVERY) {
                            llDeliveryFee.visibility = View.VISIBLE
                            // Joins address, district, country, name and phone with ", ", and also
                            // reveals the delivery fee block.
                            deliveryModel?.address?.address + ", " +  deliveryModel?.address?.district + ", " +deliveryModel?.address?.country + ", " + deliveryModel?.name + ", " + deliveryModel?.phone
                        } else {
                            // A cinema selection needs a cinema name; if cinemaModel or its name
                            // is null, this throws NullPointerException.
                            cinemaModel?.name ?: throw NullPointerException()
                        }
                    } else {
                        rlParent.alpha = 0.4f
                        tvSelectedDescription.visibility = View.GONE
                        val selectedLTitleayoutParam = tvSelectedTitle.layoutParams as RelativeLayout.LayoutParams
                        selectedLTitleayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT)
                        ""
                    }
            tvSelectedDescription.text = description
            tvSelectedDescription.visibility = View.VISIBLE
            // The empty listener makes tapping the row do nothing once a selection exists.
            v.setOnClickListener{
            }

            // Next becomes usable only in this branch, that is, once a method has been selected.
            tvNext.isEnabled = true

        }
        // This listener reads the fields when Next is clicked. DELIVERY passes deliveryModel, and
        // any other value, NONE included, takes the cinema overload.
        tvNext.setOnClickListener {
            mActivity?.addFragmentWithAnimation(if (pickUpMethodSelection == DELIVERY) RewardOrderDetailFragment.newInstance(rewardItem, deliveryModel) else RewardOrderDetailFragment.newInstance(rewardItem, cinemaModel))
        }
        // Rows are appended in the order this method is called.
        llPickupMethod.addView(v)
    }
}
