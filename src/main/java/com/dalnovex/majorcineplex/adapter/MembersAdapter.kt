/*
 * Shows a nullable list of members as contact rows, where a null list counts as zero rows. It can
 * also mark every member selected or unselected at once. changedSelectAllStatus sets each member's
 * isSelected flag on the list passed to the constructor. It then refills that list with the same
 * objects and redraws every row.
 */
package com.dalnovex.majorcineplex.adapter

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.ContactListener
import com.dalnovex.majorcineplex.model.response.MemberModel
import com.dalnovex.majorcineplex.view.viewholder.ContactViewHolder

class MembersAdapter(private var mListItemsList: MutableList<MemberModel>?, val listener: ContactListener.OnClickContactSelected) : RecyclerView.Adapter<ContactViewHolder>() {

    private var mIsSelectAll = true

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ContactViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // The view is inflated with a null parent, so layout attributes on the item's root are not
        // applied, and the lint warning for this is suppressed above.
        val view = layoutInflater.inflate(R.layout.item_contact, null)
        return ContactViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val items = mListItemsList?.size ?: 0
        // A position past the end of the list binds nothing and leaves the holder showing whatever
        // it held before.
        if (position < items) {
            holder.setContact(mListItemsList!![position])
        }
    }

    override fun getItemCount(): Int {
        return mListItemsList?.size ?: 0
    }

    fun changedSelectAllStatus(selectAll: Boolean) {
        (mListItemsList ?: return).let {
            if (it.isEmpty())
                return
        }

        mIsSelectAll = selectAll

        val list = ArrayList<MemberModel>()

        for (listItem in mListItemsList!!) {
            listItem.isSelected = mIsSelectAll
            list.add(listItem)
        }

        // The items re-added are the same objects already flagged in the loop above, so the list
        // keeps its contents and order.
        mListItemsList!!.clear()
        mListItemsList!!.addAll(list)
        notifyDataSetChanged()
    }
}
