/*
 * Shows the user's MCash cards as rows. A result whose name is null is drawn as a "create card"
 * row, and every other result shows its cover image, name and formatted balance. Each bind sets
 * the visibility of both layouts, because reused holders would otherwise keep the previous row's
 * state. Clicks go to OnProfileMcashItemClickListener and are split by position: the last row
 * reports an add click and any other row reports a card click.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney

class ProfileMcashAdapter(private var context: Context
                          , var mcashList: ArrayList<MCashResponseResult>? = null
                          , var onProfileMcashItemClickListener: OnProfileMcashItemClickListener? = null)
    : RecyclerView.Adapter<ProfileMcashAdapter.McashViewHolder>() {

    /**
     * When true, the shadow image is shown under the last row only. A change takes effect at the
     * next bind.
     */
    var hasShadow = false

    /** hasShadow in the setter form the profile tab's layout listener calls. */
    @JvmName("setHasShadowCall") fun setHasShadow(value: Boolean) { hasShadow = value }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): McashViewHolder {
        return McashViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.row_profile_mcash_item, parent, false))
    }

    override fun getItemCount(): Int {
        return mcashList?.size ?: 0
    }


    override fun onBindViewHolder(holder: McashViewHolder, position: Int) {
        // A null list binds nothing; getItemCount returns 0 in that case.
        mcashList?.let {
            val item = it[position]
            // A null element leaves the reused row as it was.
            if (item != null) {
                // an item without a name is the "create card" entry
                if (item.name == null) {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_card_item).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_card_item_create).visibility = View.VISIBLE
                } else {

                    holder.itemView.findViewById<LinearLayout>(R.id.ll_card_item).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_card_item_create).visibility = View.GONE
                    Glide.with(context).load(item.image).into(holder.itemView.findViewById<ImageView>(R.id.ivCardCover))
                    holder.itemView.findViewById<TextView>(R.id.tvCardName).text = item.name
                    // strBalance is parsed with toInt, so a string that is not an integer throws
                    // NumberFormatException, while a null balance passes null to commaInMoney.
                    holder.itemView.findViewById<TextView>(R.id.tvCardBalance).text = commaInMoney(item.strBalance?.toInt())
                    // Both branches set ivShadow, so a recycled holder never carries a shadow onto
                    // a middle row. For example, with 4 items only position 3 can show it.
                    if (position == itemCount - 1 && hasShadow) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivShadow).visibility = View.VISIBLE
                    } else {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivShadow).visibility = View.GONE

                    }
                }
            }
        }


    }

    interface OnProfileMcashItemClickListener {
        /**
         * Both callbacks take no arguments, so the receiver is told neither the card nor the
         * position.
         */
        fun onMcashClick()
        fun onAddMcashClick()
    }

    inner class McashViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            // At construction the row has no parent yet, so rootView is the row itself.
            itemView.rootView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The holder's position is compared with the last index. For example, with 3 items a
            // tap on position 2 calls onAddMcashClick, whether or not that row is the create
            // entry.
            if (position == itemCount - 1) {
                onProfileMcashItemClickListener?.onAddMcashClick()
            } else
                onProfileMcashItemClickListener?.onMcashClick()
        }
    }

}
