/*
 * Builds an expandable list where each group is a cinema row or a header row and each child is one
 * screen showtime. Groups are inflated from the cinema layout and tinted with colorItem. Children
 * receive the section topic and the time-slot click listener. getSuperItemViewType reports
 * HEADER_ITEM for groups whose typeShowtime is HEADER, and onBindGroupViewHolder reads that value
 * back to choose between setHeader and setParentCinema.
 */
package com.dalnovex.majorcineplex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.expandable.MovieShowtimeExpandModel
import com.dalnovex.majorcineplex.model.expandable.MovieShowtimeType
import com.dalnovex.majorcineplex.view.viewholder.CinemaViewHolder
import com.dalnovex.majorcineplex.view.viewholder.MovieShowtimeChildViewHolder

import expandablerecyclerview.ExpandableRecyclerViewAdapter
import expandablerecyclerview.models.ExpandableGroup

class MovieShowTimeAdapter(groups: List<ExpandableGroup<*>>,
                           private val sectionTopic: String?,
                           private var onTimeSlotClickListener: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem,
                           private val colorItem: Int? = null) : ExpandableRecyclerViewAdapter
<CinemaViewHolder, MovieShowtimeChildViewHolder>(groups) {

    // View type returned for header groups. onBindGroupViewHolder compares against it, so both
    // places must use this same value.
    private val HEADER_ITEM = 1

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CinemaViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.list_item_cinema,
                parent, false)
        return CinemaViewHolder(inflater, colorItem = colorItem)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MovieShowtimeChildViewHolder {
        val inflater = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_movie_details_showtime, parent, false)
        return MovieShowtimeChildViewHolder(inflater, sectionTopic, onTimeSlotClickListener)
    }

    override fun onBindChildViewHolder(holder: MovieShowtimeChildViewHolder,
                                       flatPosition: Int,
                                       group: ExpandableGroup<*>,
                                       childIndex: Int) {
        // Every group is assumed to be a MovieShowtimeExpandModel whose items are
        // ScreenShowtimeModel. Any other type throws ClassCastException here or on the next line.
        val item = (group.items[childIndex] as ScreenShowtimeModel)
        val parent = (group as MovieShowtimeExpandModel).parent
        // The holder gets the group's showtime type as a lowercase string, converted with the
        // default locale.
        holder.setupInfos(item, parent, group.typeShowtime.toString().toLowerCase())
    }

    override fun onBindGroupViewHolder(holder: CinemaViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        if (getSuperItemViewType(flatPosition) == HEADER_ITEM) {
            holder.setHeader(group)
        } else {
            holder.setParentCinema(group)
        }
    }

    override fun getSuperItemViewType(position: Int): Int {
        // The size check keeps the index in range. With 3 groups, position 2 is looked up, while
        // position 3 gives null and falls through to the library's own type.
        val model = if (this.groups.size >= position + 1) {
            getGroups()[position] as? MovieShowtimeExpandModel
        } else {
            null
        }
        // Elvis binds tighter than ==, so this reads as (typeShowtime or null) == HEADER. A
        // missing model or a non-header type compares false.
        return if (model?.typeShowtime ?: null == MovieShowtimeType.HEADER) {
            HEADER_ITEM
        } else {
            super.getSuperItemViewType(position)
        }
    }
}
