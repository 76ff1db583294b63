/*
 * Binds member profiles to avatar holders, using flags fixed at construction for name display,
 * size and selection, plus an optional click listener. The isMaximum flag is shared by the whole
 * adapter: notifyData stores it and rebinds every row so each holder gets the new value. Calling
 * notifyData with no argument sets the flag back to false.
 */
package com.dalnovex.majorcineplex.adapter

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.view.viewholder.FriendAvatarHolder

/**
 * Silences the lint warning for inflating item_contact_avatar with a null parent.
 */
@SuppressLint("InflateParams")
class FriendAvatarAdapter
(private val mListItemsList: ArrayList<MemberProfileModel>,
 private val shouldShowName: Boolean = false,
 private val useBigSize: Boolean = false,
 private val allowSelectItem: Boolean = false,
 private val itemClickListener: OnContactModelClickListener? = null

) : RecyclerView.Adapter<FriendAvatarHolder>() {

    private var isMaximum: Boolean = false

    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    position: Int): FriendAvatarHolder {
        // With a null root, the layout_ attributes on the layout's root view are not applied, so
        // the holder gets the view without them.
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_contact_avatar, null)
        return FriendAvatarHolder(view, allowSelectItem)
    }

    override fun getItemCount(): Int {
        return mListItemsList.size
    }

    override fun onBindViewHolder(holder: FriendAvatarHolder, position: Int) {
        val model = mListItemsList[position]
        holder.loadMemberInfo(
                isMaximum = isMaximum,
                adapterPosition = position,
                model = model,
                shouldShowName = shouldShowName,
                useBigSize = useBigSize,
                itemClickListener = itemClickListener
        )
    }

    fun notifyData(isMaximum: Boolean = false) {
        this.isMaximum = isMaximum
        notifyDataSetChanged()
    }
}
