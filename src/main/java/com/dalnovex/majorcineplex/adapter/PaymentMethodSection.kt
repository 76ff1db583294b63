/*
 * Describes one titled group of payment items for the sectioned RecyclerView adapter library. The
 * library asks this section for its item count, creates holders through getHeaderViewHolder and
 * getItemViewHolder from the two layouts given to SectionParameters, and then calls the bind
 * methods. The header shows sectionTitle, or an empty string when the title is null.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.view.viewholder.PaymentMethodHeaderViewHolder
import com.dalnovex.majorcineplex.view.viewholder.PaymentMethodItemViewHolder

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class PaymentMethodSection(var sectionTitle: String?,
                           var itemsList: ArrayList<PaymentMethodItem>?,
                           var itemClickedListener: PaymentItemClickedListener? = null) : StatelessSection(SectionParameters.builder()
        .itemResourceId(R.layout.list_item_payment_method)
        .headerResourceId(R.layout.list_header_payment_method)
        .build())
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemClickedListenerCall") fun setItemClickedListener(value: PaymentItemClickedListener?) { itemClickedListener = value }

    override fun getContentItemsTotal(): Int {
        // A null itemsList counts as zero items, so the section shows only its header.
        return itemsList?.size ?: 0
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        super.onBindHeaderViewHolder(holder)
        (holder as PaymentMethodHeaderViewHolder).setHeader(sectionTitle ?: "")
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Positions past the end of the list are skipped. For example, position 3 with two items
        // leaves the reused holder showing its previous content.
        if(position < getContentItemsTotal()) {
            (holder as PaymentMethodItemViewHolder).loadPaymentItem(itemsList?.get(position))
        }
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        // The view is asserted non-null. The listener is captured by each holder when it is
        // created.
        return PaymentMethodItemViewHolder(view!!, itemClickedListener)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return PaymentMethodHeaderViewHolder(view!!)
    }


}
