/*
 * Shows one inbox notification as a group header in an expandable list. setInboxItem marks it read
 * or unread, picks Thai or English title and message from Constant.lang, formats the creation date
 * and makes the whole row report its position and notification to the listener. A null
 * notification leaves the row untouched.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnInboxAdapterItemClickListener
import com.dalnovex.majorcineplex.model.response.InboxNotification
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat

import expandablerecyclerview.viewholders.GroupViewHolder

class InboxViewHolder(itemView: View, val listener: OnInboxAdapterItemClickListener) : GroupViewHolder(itemView) {

    private val ivUnread = itemView.findViewById<ImageView>(R.id.iv_unread)
    private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    private val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
    private val tvDetail = itemView.findViewById<TextView>(R.id.tv_detail)

    fun setInboxItem(position: Int, inbox: InboxNotification?, context: Context?) {
        // With a null inbox nothing is updated and no click listener is set.
        inbox?.let {
            // INVISIBLE rather than GONE keeps the dot's space, so titles stay aligned whether
            // read or unread.
            ivUnread.visibility = if (it.isRead) View.INVISIBLE else View.VISIBLE
            // Only the exact value "th" selects Thai; any other language gets the English texts.
            if(Constant.lang == "th") {
                tvTitle.text = it.notification?.titleThai
                tvDetail.text = it.notification?.messageThai
            } else {
                tvTitle.text = it.notification?.titleEng
                tvDetail.text = it.notification?.messageEng
            }
            // The date is parsed with this fixed pattern, with no zone or fraction of a second,
            // then reformatted for display.
            tvDate.text = FormatUtils.toDate(it.notification?.createDate, "yyyy-MM-dd'T'HH:mm:ss")
                    .stringWithFormat()
            // The position is captured at bind time and passed back with the notification.
            itemView.setOnClickListener {
                listener.onItemClickListener(position, inbox)
            }
        }
    }
}
