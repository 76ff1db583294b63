/*
 * Fills a ViewGroup with a row of overlapping friend avatars. showFriendsAvatar clears the group,
 * then inflates one avatar item per friend up to a cap and loads each icon with Glide. The other
 * three functions map profile, recommendation or friend models into FriendGoWith and call it with
 * caps of 5, 5 and 3.
 */
package com.dalnovex.majorcineplex.utils.extensions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.MemberFriendModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.RecommendUser
import com.dalnovex.majorcineplex.model.response.FriendGoWith

import java.util.ArrayList

@SuppressLint("InflateParams")
fun ViewGroup.showFriendsAvatar(maxCount: Int, friendsList: ArrayList<FriendGoWith>?) {
    // Clearing first makes repeated calls replace the avatars instead of adding to them.
    removeAllViews()
    // A null list leaves the group empty; entries past maxCount are skipped.
    friendsList?.forEachIndexed { index, friendGoWith ->
        if (index < maxCount) {
            // Inflated without a parent, so addView supplies the group's default layout params.
            val view = LayoutInflater.from(context).inflate(R.layout.item_contact_avatar, null)
            // Only the image is shown; the name label is hidden.
            view.findViewById<TextView>(R.id.actv_friend_name)?.visibility = View.GONE
            val imageView: ImageView = view.findViewById(R.id.img_friend_image)
            // A missing or failing URL shows the same placeholder drawable.
            val glideOption = RequestOptions()
                    .placeholder(R.drawable.ic_seat_select_non_login)
                    .error(R.drawable.ic_seat_select_non_login)

            Glide.with(this).load(friendGoWith.iconUrl)
                    .apply(glideOption)
                    .into(imageView)
            this.addView(view)
            if (index > 0) {
                (view.layoutParams as LinearLayout.LayoutParams).run {
                    val margin = resources.getDimensionPixelOffset(R.dimen._8sdp)
                    // A negative left margin makes every avatar after the first overlap its
                    // neighbour.
                    setMargins(-margin, 0, 0, 0)
                    // Setting the params again makes the view lay out with the new margin.
                    view.layoutParams = this
                }
            }
        }
    }
}

fun ViewGroup.showFriendsProfileAvatar(friendsProfileList: ArrayList<MemberProfileModel>?) {
    val friendList = ArrayList<FriendGoWith>()
    friendsProfileList?.forEach { friendProfile ->
        friendList.add(FriendGoWith().initData(friendProfile.userName,
                friendProfile.memberId, friendProfile.profileModel?.avatarUrl))
    }
    showFriendsAvatar(5, friendList)
}

fun ViewGroup.showRecommendedFriendAvatar(recommendList: ArrayList<RecommendUser>?) {
    val friendList = ArrayList<FriendGoWith>()
    recommendList?.forEach { user ->
        friendList.add(FriendGoWith().initData(user.userName,
                user.memberId, user.userAvatar))
    }
    showFriendsAvatar(5, friendList)
}

fun ViewGroup.showMyProfileFriendAvatar(friendList: ArrayList<MemberFriendModel>?) {
    val goWithFriendList = ArrayList<FriendGoWith>()
    friendList?.forEach { user ->
        goWithFriendList.add(FriendGoWith().initData(user.friendName,
                user.friendMemberId, user.friendAvatarUrl))
    }
    showFriendsAvatar(3, goWithFriendList)
}
