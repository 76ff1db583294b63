/*
 * Draws one option of a sort or filter list and reports taps by index. Selection state comes only
 * from the item model. bindView shows or hides the check mark and switches the background and text
 * colours between a selected pair and an unselected pair. A tap does nothing but pass the position
 * to OnClickTicketListener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.RelativeLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.SortAndFilterItemViewModel

class SortAndFilterViewHolder(var view: View, val listener: OnClickTicketListener) : RecyclerView.ViewHolder(view) {

    private val rlRoot: RelativeLayout = view.findViewById(R.id.rl_sort_item_root)
    private val tvTitle: AppCompatTextView = view.findViewById(R.id.tv_item_title)
    private val imgSelected: AppCompatImageView = view.findViewById(R.id.img_item_selected)

    fun bindView(item: SortAndFilterItemViewModel, position: Int) {

        // The title is parsed as HTML, so any markup in it is rendered rather than shown as
        // literal text.
        tvTitle.text = Html.fromHtml(item.title)
        imgSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        if (item.isSelected) {
            rlRoot.setBackgroundColor(ContextCompat.getColor(view.context, R.color.gray_41))
            tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        } else {
            rlRoot.setBackgroundColor(ContextCompat.getColor(view.context, R.color.black_30))
            tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.gray_175))
        }

        // The listener receives the position that was passed in when the row was bound.
        rlRoot.setOnClickListener{
            listener.onClickedItem(position)
        }
    }
}
