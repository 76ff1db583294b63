/*
 * Feeds a sticky-header list in which each movie has a header row (typeDisplay equal to
 * HEADER_ITEM) and screen rows that share its movieId. Header rows bind a MovieAvatarViewHolder
 * and every other row binds a CinemaShowtimeViewHolder. StickyAdapter calls
 * getHeaderPositionForItem to find which header belongs to the item at the top of the list. It
 * then builds and binds that header through onCreateHeaderViewHolder and onBindHeaderViewHolder,
 * which reuse the same view type and binding as the in-list header rows. The items list is fixed
 * when the adapter is constructed.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.response.CinemaShowtimeMovieDisplayModel
import com.dalnovex.majorcineplex.utils.extensions.removeAllItemDecoration
import com.dalnovex.majorcineplex.view.viewholder.CinemaShowtimeViewHolder
import com.dalnovex.majorcineplex.view.viewholder.MovieAvatarViewHolder
import com.shuhart.stickyheader.StickyAdapter

class CinemaShowtimeAdapter(
    private val cinemaId: String?,
    private val operatorCode: String?,
    private val items: ArrayList<CinemaShowtimeMovieDisplayModel>?,
    private val sectionTopic: String?,
    val context: Context,
    private val listener: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem
) : StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {

    /**
     * Serves as both the view type of header rows and the typeDisplay value that marks them. Every
     * other typeDisplay maps to view type 0.
     */
    private val HEADER_ITEM = 1

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup?): RecyclerView.ViewHolder {
        // Routes through RecyclerView's createViewHolder with HEADER_ITEM, so the sticky header is
        // the same kind of holder as the in-list headers. A null parent throws.
        return createViewHolder(viewGroup ?: throw NullPointerException(), HEADER_ITEM)
    }

    override fun onBindHeaderViewHolder(
        holder: RecyclerView.ViewHolder?,
        headerPosition: Int
    ) {
        // Null items throws. A header position past the end leaves the holder unbound.
        if ((items?.size ?: throw NullPointerException()) <= headerPosition) return
        val movieModel = items?.get(headerPosition)?.movie ?: return
        (holder as MovieAvatarViewHolder).bindView(context as BaseActivity, movieModel, false)
    }

    // Position of the header row of the movie the item belongs to
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Example: with items [header A, screen A, screen A, header B, screen B], item 2 returns 0
        // and item 4 returns 3. An out-of-range position returns 0, and a movieId with no header
        // row gives -1 from indexOfFirst.
        if ((items?.size ?: throw NullPointerException()) <= itemPosition) return 0
        val movieId = items?.get(itemPosition)?.movieId
        return items.indexOfFirst {
            it.movieId == movieId && it.typeDisplay == HEADER_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            HEADER_ITEM -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_home_list, parent, false)
                MovieAvatarViewHolder(true, 2, view, null, listener)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_movie_cinema, parent, false)
                CinemaShowtimeViewHolder(item = view, sectionTopic = sectionTopic, listener = listener)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Returns true only for the final position. When items is null it returns false, because null
     * never equals position.
     */
    private fun checkLastItem(position: Int): Boolean {
        if (items?.size?.minus(1) == position) return true
        return false
    }

    override fun getItemViewType(position: Int): Int {
        // Null items, a null row or a null typeDisplay all fall through to the ordinary row type
        // 0.
        return when (items?.get(position)?.typeDisplay){
            HEADER_ITEM -> HEADER_ITEM
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER_ITEM -> {
                // A header row whose movie is null is left unbound.
                val movieModel = items?.get(position)?.movie ?: return
                (holder as MovieAvatarViewHolder).bindView(context as BaseActivity, movieModel, false)
            }
            else -> {
                // The last-item flag from checkLastItem is passed to the screen row together with
                // the cinema and operator identifiers.
                val screen = items?.get(position)?.screen ?: return
                (holder as CinemaShowtimeViewHolder).bindView(cinemaId, operatorCode, screen, checkLastItem(position))
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeAllItemDecoration()
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
