/*
 * Shows a list of cinema rows backed by an internal list that only setUpList replaces. Each row is
 * inflated from item_child_cinema and handed to ChildCinemaViewHolder together with the click
 * listener and optional margin. When colorChildCinema is set, each row gets a background drawable.
 * setUpList does not notify the RecyclerView, so the caller must refresh the adapter after calling
 * it.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.view.viewholder.ChildCinemaViewHolder

class CinemaNearestAdapter(
    var context: Context?,
    private val listener: ChildCinemaViewHolder.OnClickCinemaItem,
    private val colorChildCinema: Int? = null,
    private val margin: Int? = null
) : RecyclerView.Adapter<ChildCinemaViewHolder>() {

    private val itemList = ArrayList<CinemaModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildCinemaViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_child_cinema, parent, false)
        // colorChildCinema is used as a drawable resource id, and context must be non-null here or
        // the !! throws.
        if (colorChildCinema != null) view.background = context!!.let {
            ContextCompat.getDrawable(
                it,
                colorChildCinema
            )
        }
        return ChildCinemaViewHolder(view, listener, margin = margin)
    }

    override fun onBindViewHolder(holder: ChildCinemaViewHolder, position: Int) {
        val model = itemList?.get(position) ?: throw NullPointerException()
        holder.setChildCinema(model, model.iconUrl)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * A null or empty list returns early, so the rows already shown are kept. The list can never
     * be emptied through this method.
     */
    fun setUpList(list: ArrayList<CinemaModel>?) {
        if (list.isNullOrEmpty()){
            return
        }
        itemList?.clear()
        itemList?.addAll(list)
    }
}
