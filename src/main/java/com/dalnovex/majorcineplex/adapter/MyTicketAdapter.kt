/*
 * Lists ticket models in one of three layouts picked by filterType. The same filterType, the scale
 * flag, the listener and categoryTicket go to every holder, so the layout and the holder's binding
 * agree. Each row tells its holder whether it is the last one.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyTicketModel
import com.dalnovex.majorcineplex.view.viewholder.MyTicketViewHolder

class MyTicketAdapter(private var isShouldScale:Boolean = true, var items: ArrayList<MyTicketModel>, private var filterType: Int, var listener: OnClickTicketListener, private var categoryTicket : Int) : RecyclerView.Adapter<MyTicketViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTicketViewHolder {
        // Picks the layout from filterType: 0 is the list layout, 1 is the medium layout, and any
        // other value is the code layout. getItemViewType is not overridden, so all rows share
        // this one layout.
        var res = when (filterType) {
            0 -> R.layout.item_my_ticket_list
            1 -> R.layout.item_my_ticket_medium
            else -> R.layout.layout_my_code_ticket
        }
        var view = LayoutInflater.from(parent.context).inflate(res, parent, false)
        return MyTicketViewHolder(isShouldScale,view, filterType, listener,categoryTicket)
    }

    /**
     * items is read on each call, so replacing it through setItems needs a notify call from the
     * caller.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyTicketViewHolder, position: Int) {
        (items[position]).let {
            // The last flag is true only at the final position. With 5 items, only position 4 gets
            // true.
            holder.bindView(it,position, position == itemCount -1)
        }

    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<MyTicketModel>) { items = value }
}
