/*
 * Shows one contact row with the name, either a phone or an email line, and a tick icon that a tap
 * toggles. setContact must run before any tap, because it copies the model's selected flag into
 * the holder, draws the icon and installs the click handler. The handler flips only the holder's
 * own flag, redraws the icon, and reports the row position and the new state to the listener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.ContactListener
import com.dalnovex.majorcineplex.model.response.MemberModel

class ContactViewHolder(view: View, val listener: ContactListener.OnClickContactSelected) : RecyclerView.ViewHolder(view) {
    private val imgSelected: ImageView = itemView.findViewById(R.id.img_contact_select)
    private val tvContactName: TextView = itemView.findViewById(R.id.tv_contact_name)
    private val tvContactNum: TextView = itemView.findViewById(R.id.tv_contact_num)
    private var selected: Boolean = true

    fun setContact(contactModel: MemberModel) {
        selected = contactModel.selected
        tvContactName.text = contactModel.displayName
        // The phone line is used only when the phone is non-null and non-empty. A null or empty
        // phone falls back to the email line.
        tvContactNum.text =
            if (contactModel.phone?.isNotEmpty() == true) itemView.context.getString(R.string.mobile_number, contactModel.phone)
            else itemView.context.getString(R.string.email_address, contactModel.email)
        changedSelectAllStatus(contactModel.selected)

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                selected = !selected
                changedSelectAllStatus(selected)
                listener.onClickSelected(adapterPosition, selected)
            }
        })
    }

    private fun changedSelectAllStatus(isSelectAll: Boolean) = imgSelected.setImageResource(if (isSelectAll) R.drawable.ic_keep_me_selected else R.drawable.ic_keep_me_unselected)
}
