/*
 * Shows promotion models in a RecyclerView. Each row is inflated from one layout and bound by
 * position. The nullable click listener is handed unchanged to every holder.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyPromotionModel
import com.dalnovex.majorcineplex.view.viewholder.MyTicketPromotionViewHolder

class MyTicketPromotionAdapter(var items: ArrayList<MyPromotionModel>,var listener: OnClickTicketListener?) : RecyclerView.Adapter<MyTicketPromotionViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTicketPromotionViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_ticket_promotion, parent, false)
        // The listener may be null here. The holder receives it as it is.
        return MyTicketPromotionViewHolder(view,listener)
    }

    /**
     * The count follows items directly, so after setItems replaces the list, the caller must
     * notify the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyTicketPromotionViewHolder, position: Int) {
        (items[position]).let{
            // Each row is bound only from its model. The position is not passed to the holder.
            holder.bindData(it)
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<MyPromotionModel>) { items = value }
}
