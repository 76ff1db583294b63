/*
 * Shows one contact in a friend-selection list with a name, a phone number or email, and a
 * selected state. bindData copies the item's isSelected into the holder's selected field, which
 * sets the row background and the check icon. A tap flips that field, writes it back to the item,
 * and hands the adapter position and the item to OnFriendAdapterItemClickListener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnFriendAdapterItemClickListener
import com.dalnovex.majorcineplex.model.MemberProfileModel

import de.hdodenhof.circleimageview.CircleImageView

class TransferFriendViewHolder(val view: View, val listener: OnFriendAdapterItemClickListener) :
    RecyclerView.ViewHolder(view) {

    private val friendAvatar = itemView.findViewById<CircleImageView>(R.id.img_friend_avatar_image)
    private var imgSelected: ImageView = itemView.findViewById(R.id.img_contact_select)
    private var tvContactName: TextView = itemView.findViewById(R.id.tv_contact_name)
    private var tvContactNum: TextView = itemView.findViewById(R.id.tv_contact_num)
    /**
     * Every bindData overwrites this from the item, so its initial true matters only before the
     * first bind.
     */
    private var selected = true

    fun bindData(item: MemberProfileModel) {
        friendAvatar.visibility = View.VISIBLE
        selected = item.isSelected

        itemView.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (selected) R.color.gray_585861 else R.color.gray_41
            )
        )
        val profileModel = item.profileModel
        tvContactName.text = item.userName
        // The phone number is used when it is non-null and non-empty. Otherwise the email from
        // profileModel is formatted instead, and if profileModel is null the email argument is
        // null.
        tvContactNum.text = if (item.phone?.isNotEmpty() == true) {
            itemView.context.getString(R.string.mobile_number, item.phone)
        } else {
            itemView.context.getString(R.string.email_address, profileModel?.email)
        }

        changedSelectAllStatus(selected)

        itemView.setOnClickListener {
            selected = !selected
            item.isSelected = selected
            listener.onItemClickListener(adapterPosition, item)
        }
    }

    private fun changedSelectAllStatus(isSelectAll: Boolean) {
        imgSelected.setImageResource(
            if (isSelectAll) R.drawable.ic_keep_me_selected else R.drawable.ic_keep_me_unselected
        )
    }
}
