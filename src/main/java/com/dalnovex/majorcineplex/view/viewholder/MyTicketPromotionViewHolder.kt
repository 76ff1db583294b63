/*
 * Shows a promotion thumbnail and title. The holder is itself the thumbnail's click listener and
 * passes the bound MyPromotionModel to the OnClickTicketListener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyPromotionModel

class MyTicketPromotionViewHolder(var view: View, var listener: OnClickTicketListener?) : RecyclerView.ViewHolder(view), View.OnClickListener{

    private val ivThumbnail = view.findViewById<AppCompatImageView>(R.id.iv_thumbnail)
    private val tvPromotion = view.findViewById<AppCompatTextView>(R.id.tv_promotion)
    /**
     * Set before any thumbnail click can arrive, because bindData stores it before it attaches the
     * click listener.
     */
    private lateinit var item:MyPromotionModel

    fun bindData(item: MyPromotionModel) {
        this.item = item
        Glide.with(view.context).load(item.file).into(ivThumbnail)
        tvPromotion.text = item.title
        ivThumbnail.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        listener?.let {
            it.onClickedItem(item)
        }
    }
}
