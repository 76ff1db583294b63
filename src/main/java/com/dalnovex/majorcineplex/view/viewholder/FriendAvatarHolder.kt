/*
 * Binds one member into a RecyclerView avatar cell and sets the cell's click handling, size, name
 * label, photo and overlay state. Binding runs in a fixed order: click wiring, optional
 * enlargement, name, photo load, then the selected and dim overlays. The overlay step runs last,
 * so it decides the final visibility of the selection frame. The overload that takes callForm only
 * forwards its arguments to the main loadMemberInfo.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.OnContactModelClickListener
import com.dalnovex.majorcineplex.model.MemberProfileModel
import de.hdodenhof.circleimageview.CircleImageView
import java.io.FileNotFoundException
import java.io.IOException

/**
 * allowSelect is read at each bind, so a change to it only takes effect on the next loadMemberInfo
 * call.
 */
class FriendAvatarHolder (
    itemView : View,
    var allowSelect: Boolean = false
) : RecyclerView.ViewHolder(itemView) {
    private val avatar = itemView.findViewById<CircleImageView>(R.id.img_friend_image)
    private val mName = itemView.findViewById<TextView>(R.id.actv_friend_name)
    private val flSelected = itemView.findViewById<FrameLayout>(R.id.fl_friend_avatar_selected)
    private val dimView = itemView.findViewById<RelativeLayout>(R.id.dim_view_item_contact_avatar)
    private val mContext = itemView.context

    /** loadMemberInfo under the argument names (adapterPosition, model) the avatar list gives them. */
    fun loadMemberInfo(isMaximum: Boolean = false, adapterPosition: Int, model: MemberProfileModel, shouldShowName: Boolean,
                       useBigSize: Boolean, itemClickListener: OnContactModelClickListener?, callForm: Unit = Unit) =
        loadMemberInfo(isMaximum, adapterPosition, model, shouldShowName, useBigSize, itemClickListener)

    fun loadMemberInfo(
        isMaximum: Boolean = false,
        position: Int,
        memberModel : MemberProfileModel,
        shouldShowName : Boolean,
        useBigSize : Boolean,
        itemClickListener : OnContactModelClickListener?
    ) {
        mContext ?: return
        // When this check fails the selection frame is hidden, but the overlay step at the end
        // sets its visibility again from isSelected.
        if(allowSelect && itemClickListener != null){
            itemView.setOnClickListener {
                itemClickListener.onItemClick(position, memberModel)
            }
        }else{
            flSelected.visibility = View.GONE
        }

        if (useBigSize) {
            // These casts require the avatar's parent to be a LinearLayout and the frame's and dim
            // view's parents to be RelativeLayouts. Any other parent throws ClassCastException.
            // All three views get the same square size, so the overlays cover the avatar exactly.
            val avatarParams = avatar.layoutParams as LinearLayout.LayoutParams
            val flSelectedParams = flSelected.layoutParams as RelativeLayout.LayoutParams
            val dimViewParams = dimView.layoutParams as RelativeLayout.LayoutParams
            val bigSize = mContext?.resources?.getDimensionPixelOffset(R.dimen.friend_avatar_big_dimension)
            if (bigSize != null) {
                avatarParams.width = bigSize
                avatarParams.height = bigSize
                dimViewParams.width = bigSize
                dimViewParams.height = bigSize
                avatar.layoutParams = avatarParams
                dimView.layoutParams = dimViewParams

                flSelectedParams.width = bigSize
                flSelectedParams.height = bigSize
                flSelected.layoutParams = flSelectedParams


            }
        }

        if (shouldShowName) {
            val displayName = when {
                // Both names must be non-blank to be joined. For example, "Ann" and "Lee" gives
                // "Ann Lee", while "Ann" with a blank last name falls back to userName.
                !memberModel.profileModel?.firstName.isNullOrBlank() && !memberModel.profileModel?.lastName.isNullOrBlank() -> {
                    "${memberModel.profileModel?.firstName} ${memberModel.profileModel?.lastName}"
                }
                else -> {
                    memberModel.userName
                }
            }
            mName.text = displayName
            mName.visibility = View.VISIBLE
        } else {
            mName.visibility = View.GONE
        }
        try {
            val options = RequestOptions()
                .placeholder(R.drawable.ic_seat_select_non_login)
                .error(R.drawable.ic_seat_select_non_login)

            // If avatarUrl is missing or the load fails, the non-login drawable stays in the
            // avatar.
            Glide.with(mContext)
                .load(memberModel.profileModel?.avatarUrl)
                .apply(options)
                .into(avatar)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // isSelected takes precedence over isMaximum. A selected member shows the frame without
        // dimming even at the maximum. An unselected member is dimmed only when isMaximum is true,
        // and otherwise both overlays are hidden.
        if (memberModel.isSelected) {
            flSelected.visibility = View.VISIBLE
            dimView.visibility = View.GONE
        } else if (isMaximum) {
            dimView.visibility = View.VISIBLE
            flSelected.visibility = View.GONE
        } else {
            dimView.visibility = View.GONE
            flSelected.visibility = View.GONE
        }
    }
}
