/*
 * Lists the user's MCash entries followed by one extra trailing row, so the count is one more than
 * the list size. The holder binds each row with flags for the trailing row, the single-entry case
 * and disabled top-up, and user actions go back through OnMCashClickListener.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.view.viewholder.MCashViewHolder

class MCashAdapter(
    val context: Context,
    val list: ArrayList<MCashResponseResult>?,
    val disableTopup: Boolean,
    var onMCashClickListener: OnMCashClickListener? = null
) : RecyclerView.Adapter<MCashViewHolder>() {

    override fun onBindViewHolder(holder: MCashViewHolder, position: Int) {
        // With two entries the count is 3: positions 0 and 1 bind list items, and position 2
        // equals the size, so it binds the trailing row with a null item.
        if (position == list!!.size){
            holder.bindView(context = context, dimTransfer = false, item = null, position = position, isLastItem = true, disableTopup = disableTopup, onMCashClickListener = onMCashClickListener)
        }else {
            // dimTransfer is true only when the list holds exactly one entry, not for position 0.
            holder.bindView(context = context, dimTransfer = list!!.size == 1, item = list[position], position = position, isLastItem = false, disableTopup = disableTopup, onMCashClickListener = onMCashClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MCashViewHolder {
        val row = LayoutInflater.from(context).inflate(R.layout.my_m_cash_item, parent, false)
        return MCashViewHolder(row)
    }

    override fun getItemCount(): Int = list!!.size + 1

    /** Set new list.  */
    fun setData(list: ArrayList<MCashResponseResult>?) {
        // A null list keeps the current contents; otherwise the entries are copied into the
        // adapter's existing list.
        if (list == null) return
        this.list?.clear()
        this.list?.addAll(list)
        this.notifyDataSetChanged()
    }

    interface OnMCashClickListener {
        fun onAddNewCard()
        fun onSetDefaultCard(strCardNo: String?)
        fun onTopUp(position: Int)
        fun onTranfer(item: MCashResponseResult)
    }
}
