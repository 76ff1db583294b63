/*
 * Drives an expandable list of cinemas in which each group row holds a set of cinemas and each
 * child row shows a single cinema. Optional constructor values style the rows: isHilightColor
 * gives group rows a dark background, colorChildCinema is a drawable resource id for child
 * backgrounds, and margin is passed to both holder types. Child taps go to the listener handed to
 * each ChildCinemaViewHolder.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandModel
import com.dalnovex.majorcineplex.view.viewholder.ChildCinemaViewHolder
import com.dalnovex.majorcineplex.view.viewholder.CinemaViewHolder

import expandablerecyclerview.ExpandableRecyclerViewAdapter
import expandablerecyclerview.models.ExpandableGroup

class CinemaAdapter(cinemasExpandList: List<ExpandableGroup<out Any>>,
                    private val listener: ChildCinemaViewHolder.OnClickCinemaItem,
                    private val isHilightColor: Boolean = false,
                    private val colorChildCinema: Int? = null,
                    private val margin: Int? = null) : ExpandableRecyclerViewAdapter<CinemaViewHolder, ChildCinemaViewHolder>(cinemasExpandList) {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CinemaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_cinema, parent, false)
        if (isHilightColor) view.background = ContextCompat.getDrawable(parent.context, R.color.dark_black_main)
        return CinemaViewHolder(view, margin)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildCinemaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_child_cinema, parent, false)
        // When colorChildCinema is null, the child keeps the background from its layout.
        colorChildCinema?.let { view.background = ContextCompat.getDrawable(parent.context, it) }
        return ChildCinemaViewHolder(view, listener, margin)
    }

    override fun onBindChildViewHolder(holder: ChildCinemaViewHolder, flatPosition: Int, group: ExpandableGroup<out Any>, childIndex: Int) {
        // Every child item is expected to be a CinemaModel, and any other type fails this cast.
        val child = group.items.get(childIndex) as CinemaModel
        // Only CinemaExpandModel groups provide the parent icon URL, so children of other group
        // types are not bound here.
        if (group is CinemaExpandModel) holder.setChildCinema(child, group.parent.iconUrl)
    }

    override fun onBindGroupViewHolder(holder: CinemaViewHolder, flatPosition: Int, group: ExpandableGroup<out Any>) {
        holder.setParentCinema(group)
    }
}
