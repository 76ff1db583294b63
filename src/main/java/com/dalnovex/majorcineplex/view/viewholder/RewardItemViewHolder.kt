/*
 * Binds one reward tile in one of two layout variants, chosen by the caller's type code. Every
 * variant gets the reward image (loaded by Glide), the reward name and a click handler that
 * reports the bound reward to itemClickedListener. Type 0 controls a dim overlay. Type 1 switches
 * between promotion text and a points figure. The listener can be replaced after construction, and
 * the click handler reads it at click time.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.RewardItemClickedListener
import com.dalnovex.majorcineplex.model.response.RewardModel

import de.hdodenhof.circleimageview.CircleImageView

class RewardItemViewHolder(itemView: View, var itemClickedListener: RewardItemClickedListener?) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Set once from the item view and used only as a guard in loadRewardItem.
     */
    private var mContext: Context? = null
    private val acimvRewardItem: ImageView = itemView.findViewById(R.id.acimv_reward_item)
    private val actvRewardItemTitle: TextView = itemView.findViewById(R.id.actv_reward_item_title)
    var visibleClose: Boolean = false

    init {
        mContext = itemView.context
    }

    /**
     * A type other than 0 or 1 still gets the image, title and click handler, but no
     * variant-specific views are touched.
     */
    fun loadRewardItem(type: Int, rewardItem: RewardModel?, isShowAllView: Boolean) {
        // With a null reward nothing is bound, so the views keep whatever a previous bind left in
        // them.
        if (rewardItem == null || mContext == null) return

        // Glide loads strRewardImage1 asynchronously into the image view.
        Glide.with(itemView.context).load(rewardItem.strRewardImage1).into(acimvRewardItem)
        actvRewardItemTitle.text = rewardItem.strRewardName

        // The listener is set again on every bind and captures this rewardItem, so a recycled
        // holder reports the item it shows now. Because itemClickedListener is read when the tap
        // happens, a listener set later is still used.
        itemView.setOnClickListener { itemClickedListener?.onItemClick(rewardItem) }

        when (type) {
            // Type 0 layout: the dim overlay is hidden when isShowAllView is true and shown
            // otherwise.
            0 -> {
                val actvRewardItemExpiryDate: TextView =
                    itemView.findViewById(R.id.actv_reward_item_expiry_date)
                val actvRewardItemExpireSoon: TextView =
                    itemView.findViewById(R.id.actv_reward_item_expire_soon)
                val cimvRewardItemTick: CircleImageView =
                    itemView.findViewById(R.id.cimv_reward_item_tick)
                val flDimViewItemReward: FrameLayout =
                    itemView.findViewById(R.id.fl_dim_view_item_reward)
                if (isShowAllView) flDimViewItemReward.visibility = View.GONE else flDimViewItemReward.visibility =
                    View.VISIBLE
            }

            // Type 1 layout: a reward whose type is exactly "promotion" shows its promotion text.
            // Any other type, including null, shows the points row instead.
            1 -> {
                val llRewardItemPoint = itemView.findViewById<LinearLayout>(R.id.ll_reward_item_point)
                val tvRewardItemPoint = itemView.findViewById<AppCompatTextView>(R.id.tv_reward_item_point)
                val tvPromotionText = itemView.findViewById<AppCompatTextView>(R.id.tv_reward_item_promotion_text)
                //check to show promotion text or points
                if (rewardItem.type == "promotion") {
                    tvPromotionText.visibility = View.VISIBLE
                    llRewardItemPoint.visibility = View.GONE
                } else {
                    tvPromotionText.visibility = View.GONE
                    llRewardItemPoint.visibility = View.VISIBLE
                    // decPoint is shown as given, with no formatting.
                    tvRewardItemPoint.text = rewardItem.decPoint
                }


            }
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemClickedListenerCall") fun setItemClickedListener(value: RewardItemClickedListener?) { itemClickedListener = value }
}
