/*
 * Binds one friend into a group row of an expandable list and sets the display name, follow
 * toggle, avatar and click forwarding. The follow button's label always matches its checked state.
 * The label is set directly at bind time, and a checked-change listener keeps it in step after
 * that. Taps on the button go to the OnFriendAdapterItemClickListener, which receives the
 * bind-time position and the friend.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnFriendAdapterItemClickListener
import com.dalnovex.majorcineplex.model.MemberProfileModel
import de.hdodenhof.circleimageview.CircleImageView
import expandablerecyclerview.viewholders.GroupViewHolder

class FriendViewHolder(itemView : View, val listener : OnFriendAdapterItemClickListener) : GroupViewHolder(itemView) {
    private val friendName: TextView = itemView.findViewById(R.id.tv_friend_name)
    private val friendFollow: RadioButton = itemView.findViewById(R.id.radio_follow)
    private val friendAvatar: CircleImageView = itemView.findViewById(R.id.img_friend_avatar_image)

    /** setFriendItem under the argument name (model) the friend list gives the friend. */
    fun setFriendItem(position: Int, model: MemberProfileModel, context: Context?, callForm: Unit = Unit) =
        setFriendItem(position, model, context)

    fun setFriendItem(position: Int, friend : MemberProfileModel, context : Context?) {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_seat_select_non_login)
            .error(R.drawable.ic_seat_select_non_login)
        // This uses the same name rule as the avatar cell: the full name is used only when both
        // parts are non-blank, and otherwise userName is shown.
        val displayName = when {
            !friend.profileModel?.firstName.isNullOrBlank() && !friend.profileModel?.lastName.isNullOrBlank() -> {
                "${friend.profileModel?.firstName} ${friend.profileModel?.lastName}"
            }
            else -> {
                friend.userName
            }
        }
        friendName.text = displayName

        // A null isFollowing shows as not followed. On a recycled holder, this
        // assignment can fire the change listener left from the previous bind.
        friendFollow.isChecked = friend.isFollowing == true
        // The label is set here directly because the listener attached below does not exist yet on
        // the first bind. With a null context, getString is skipped and the text is set to null.
        if (friendFollow.isChecked) {
            friendFollow.text = context?.getString(R.string.my_friends_text_following_normal)
        } else {
            friendFollow.text = context?.getString(R.string.my_friends_text_follow_normal)
        }

        // A RadioButton does not uncheck itself when tapped while checked. So this listener only
        // changes the label on user taps that check the button, or on later programmatic changes
        // to isChecked.
        friendFollow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                buttonView.text = context?.getString(R.string.my_friends_text_following_normal)
            }else{
                buttonView.text = context?.getString(R.string.my_friends_text_follow_normal)
            }
        }

        // The position is the one captured at bind time, so it is only correct until the row is
        // bound again.
        friendFollow.setOnClickListener {
            listener.onItemClickListener(position,friend)
        }

        Glide.with(itemView.context)
            .load(friend.profileModel?.avatarUrl)
            .apply(options)
            .into(friendAvatar)
    }
}
