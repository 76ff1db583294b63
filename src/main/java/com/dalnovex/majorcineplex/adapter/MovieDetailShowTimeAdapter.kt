/*
 * Drives an expandable list of a movie's showtimes. Each group is either a header or a cinema, and
 * an expanded cinema lists its screen showtimes as children. getItemViewType reports HEADER_ITEM
 * when the entry in groups is a MovieShowtimeExpandModel of type HEADER. That choice makes
 * onCreateGroupViewHolder inflate the header layout instead of the cinema layout, and it makes
 * onBindGroupViewHolder skip binding. Each child holder receives the section topic and the
 * time-slot listener given to the constructor.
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
import com.dalnovex.majorcineplex.view.viewholder.MovieDetailHeaderViewHolder
import com.dalnovex.majorcineplex.view.viewholder.MovieShowtimeChildViewHolder

import expandablerecyclerview.ExpandableRecyclerViewAdapter
import expandablerecyclerview.models.ExpandableGroup
import expandablerecyclerview.viewholders.GroupViewHolder

class MovieDetailShowTimeAdapter(groups: List<ExpandableGroup<*>>, private val sectionTopic: String?, private var onTimeSlotClickListener: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem) : ExpandableRecyclerViewAdapter<GroupViewHolder, MovieShowtimeChildViewHolder> (groups) {
    
    /**
     * This code is compared in onCreateGroupViewHolder, where any other group view type gets the
     * cinema layout.
     */
    private val HEADER_ITEM = 1
    
    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        var viewHolder : GroupViewHolder
        if(viewType == HEADER_ITEM){
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.list_item_movie_detail_header, parent, false)
            viewHolder = MovieDetailHeaderViewHolder(view)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.list_item_cinema, parent, false)
            viewHolder = CinemaViewHolder(view)
        }

        return viewHolder
    }

    /** Groups of HEADER type get the header view type; the header view needs no bound data. **/
    override fun getItemViewType(position: Int): Int {
        // The position is used as an index into groups. For example, with 3 groups, position 3
        // gives null, and a group of another class also gives null.
        val obj = (if(groups.size >= position+1) groups[position] else null) as? MovieShowtimeExpandModel
        // A null obj makes the left side null, which is not equal to HEADER, so the library's own
        // view type is returned.
        return if (obj?.getTypeShowtime() ?: null == MovieShowtimeType.HEADER) HEADER_ITEM else super.getItemViewType(position)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MovieShowtimeChildViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_movie_details_showtime, parent, false)
        return MovieShowtimeChildViewHolder(v, sectionTopic, onTimeSlotClickListener)
    }

    override fun onBindChildViewHolder(holder: MovieShowtimeChildViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        // Children of a group are cast to ScreenShowtimeModel, and the cast throws for any other
        // type.
        val screenShowtime = group.items[childIndex] as ScreenShowtimeModel
        // The child holder receives the showtime and the group's parent. The cast requires the
        // group to be a MovieShowtimeExpandModel.
        holder.setupInfos(screenShowtime, (group as MovieShowtimeExpandModel).getParent())
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        // Header groups are left as inflated. Other groups are bound only when the holder is a
        // CinemaViewHolder, and the as? cast skips any other holder.
        if ((getItemViewType(flatPosition) !=  HEADER_ITEM)) {
            (holder as? CinemaViewHolder)?.setParentCinema(group)
        }
    }


}
