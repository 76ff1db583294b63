/*
 * Binds one reward entry in a RecyclerView: loadRewardItem loads the reward image with Glide, sets
 * the name, and forwards taps on the whole row to the listener held in itemClickedListener. The
 * int type selects a layout variant. For type 0 it also fills an expiry-date line and a status
 * label whose text and colour follow the reward's status, and hides the tick and dim overlays.
 * Views shared by both variants are looked up once in init, while variant-specific views are
 * looked up on every bind.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.MyRewardItemClickedListener
import com.dalnovex.majorcineplex.model.RewardStateType
import com.dalnovex.majorcineplex.model.response.MyRewardModel
import com.dalnovex.majorcineplex.utils.FormatUtils

import de.hdodenhof.circleimageview.CircleImageView

class MyRewardItemViewHolder(
    itemView: View,
    var itemClickedListener: MyRewardItemClickedListener?
) : RecyclerView.ViewHolder(itemView) {

    private val acimvRewardItem: ImageView
    private val actvRewardItemTitle: TextView
    private val mContext: Context?


    var visibleClose: Boolean = false

    init {
        acimvRewardItem = itemView.findViewById(R.id.acimv_reward_item)
        actvRewardItemTitle = itemView.findViewById(R.id.actv_reward_item_title)


        // Kept as a nullable field and checked in loadRewardItem before any binding happens.
        mContext = itemView.context
    }

    fun loadRewardItem(type: Int, rewardItem: MyRewardModel?, isShowAllView: Boolean) {
        // With a null reward or context nothing is rebound, so the row keeps whatever an earlier
        // bind left in its views.
        if (rewardItem != null && mContext != null) {
            Glide.with(itemView.context)
                .load(rewardItem.strRewardImage1)
                .into(acimvRewardItem)
            actvRewardItemTitle.text = rewardItem.strRewardName
            // The listener field is read at tap time, so assigning a new itemClickedListener later
            // also applies to rows that are already bound.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    itemClickedListener?.onItemClick(rewardItem)
                }
            })
            when (type) {
                0 -> {
                    val actvRewardItemExpiryDate =
                        itemView.findViewById<TextView>(R.id.actv_reward_item_expiry_date)
                    val actvRewardItemExpireSoon =
                        itemView.findViewById<TextView>(R.id.actv_reward_item_expire_soon)
                    val cimvRewardItemTick =
                        itemView.findViewById<CircleImageView>(R.id.cimv_reward_item_tick)
                    val flDimViewItemReward =
                        itemView.findViewById<FrameLayout>(R.id.fl_dim_view_item_reward)

                    actvRewardItemExpireSoon.visibility = View.GONE
                    // The due date is reformatted by FormatUtils.getDate with the pattern
                    // yyyy/MM/dd and placed into the reward_item_expiry_date format string.
                    actvRewardItemExpiryDate.text = String.format(
                        mContext.getString(R.string.reward_item_expiry_date),
                        FormatUtils.getDate(rewardItem.strDueDate, "yyyy/MM/dd")
                    )
                    actvRewardItemExpireSoon.visibility = View.VISIBLE
                    val flRewardItemTick = itemView.findViewById<FrameLayout>(R.id.fl_reward_item_tick)


                    // An expiring-soon reward shows the label in orange, a used or expired one
                    // shows expired_status in red, and a valid one hides the label. A status
                    // matching none of these leaves the label visible, with the text and colour
                    // from the previous bind.
                    when (rewardItem.status) {
                        RewardStateType.EXPIRING_SOON_REWARD.value -> {
                            actvRewardItemExpireSoon.text =
                                itemView.context.getString(R.string.my_reward_expiring_soon)
                            actvRewardItemExpireSoon.setTextColor(
                                ContextCompat.getColor(itemView.context, R.color.orange_18)
                            )
                            actvRewardItemExpireSoon.visibility = View.VISIBLE
                        }
                        RewardStateType.USED_EXPIRED_REWARD.value -> {
                            actvRewardItemExpireSoon.text =
                                itemView.context.getString(R.string.expired_status)
                            actvRewardItemExpireSoon.setTextColor(
                                ContextCompat.getColor(itemView.context, R.color.status_red)
                            )
                            actvRewardItemExpireSoon.visibility = View.VISIBLE
                        }
                        RewardStateType.VALID_REWARD.value -> {
                            actvRewardItemExpireSoon.visibility = View.GONE
                        }
                    }



                    // The tick and dim overlays are hidden for every type 0 row, whatever its
                    // status.
                    flRewardItemTick.visibility = View.GONE
                    cimvRewardItemTick.visibility = View.GONE
                    flDimViewItemReward.visibility = View.GONE
                }
                1 -> {
                    val llRewardItemPoint = itemView.findViewById<LinearLayout>(R.id.ll_reward_item_point)
                    val tvRewardItemPoint = itemView.findViewById<AppCompatTextView>(R.id.tv_reward_item_point)
                    val tvRewardItemPromotionText = itemView.findViewById<AppCompatTextView>(R.id.tv_reward_item_promotion_text)
                }
            }
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemClickedListenerCall") fun setItemClickedListener(value: MyRewardItemClickedListener?) { itemClickedListener = value }
}
