/*
 * Shows a coming-soon list in a RecyclerView where month header rows and movie rows share one
 * list, comingSoonDisplayModel, and a row counts as a header when its typeDisplay equals
 * HEADER_ITEM. getItemViewType decides which holder onCreateViewHolder inflates and how
 * onBindViewHolder binds it, and isStickyHeader reuses it so those same header rows stick to the
 * top. Touching a movie row finds the header at or before it through whichever sticky layout
 * manager was passed in, then reports that header's index in the full list through onStickyChange.
 * The same consumer also receives positions passed to onChangeSticky.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.response.CommingSoonModel
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat
import com.dalnovex.majorcineplex.utils.extensions.toDate
import com.dalnovex.majorcineplex.view.viewholder.CommingSoonViewHolder
import com.dalnovex.majorcineplex.view.viewholder.MovieAvatarViewHolder
import com.jay.widget.StickyHeaders
import com.jay.widget.StickyHeadersGridLayoutManager
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.jay.widget.StickyHeadersStaggeredGridLayoutManager

import io.reactivex.functions.Consumer

/**
 * When items is null the list has no rows. typeViewMovie picks the movie row layout, and
 * layoutManager is only read when looking up headers.
 */
class CommingSoonMovieAdapter(val context: Context,
                              val items: CommingSoonModel?,
                              val typeViewMovie: Int,
                              val layoutManager: RecyclerView.LayoutManager?,
                              val listener: MovieListener.OnClickHomeMovie,
                              var onStickyChange: Consumer<Int>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders, StickyHeaders.ViewSetup {

    /**
     * Non-header rows fall through to the base adapter's default view type, which is 0, so only
     * typeDisplay 1 counts as a header.
     */
    private val HEADER_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_comming_soon, parent, false)
            return CommingSoonViewHolder(view)

        } else {
            // Any typeViewMovie other than 1 or 2 keeps the large layout; for example, 0 or 3 both
            // inflate item_home_large.
            var id = R.layout.item_home_large

            when (typeViewMovie) {
                1 -> id = R.layout.item_home_medium
                2 -> id = R.layout.item_home_list
            }

            val view = LayoutInflater.from(context).inflate(id, parent, false)
            return MovieAvatarViewHolder(true, typeViewMovie, view, listener)
        }
    }

    override fun getItemCount(): Int {
        // A null model or a null display list yields zero rows.
        return items?.comingSoonDisplayModel?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        if (items?.comingSoonDisplayModel?.get(position)?.typeDisplay == HEADER_ITEM)
            return HEADER_ITEM

        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The double negation with == true passes only when the list exists and has at least one
        // element, so nothing is bound otherwise.
        if (!items?.comingSoonDisplayModel.isNullOrEmpty() == true) {
            if (getItemViewType(position) == HEADER_ITEM) {
                // The header text is parsed as year-month and shown as the full month name plus
                // year. Text that does not parse binds an empty string, and empty text skips
                // binding, so the recycled holder keeps whatever it showed before.
                val comingSoonHeader = items?.comingSoonDisplayModel?.get(position)?.messageComingSoonHeader ?: ""

                if (comingSoonHeader.isNotEmpty()) {
                    (holder as CommingSoonViewHolder).bindView(comingSoonHeader.toDate(format = "yyyy-MM")?.stringWithFormat(format = "MMMM yyyy")
                            ?: "")
                }

            } else {
                // The cast of context to BaseActivity below throws ClassCastException if the
                // adapter was built with any other Context.
                val movie = items?.comingSoonDisplayModel?.get(position)

                (holder as MovieAvatarViewHolder).bindView(context as BaseActivity, movie, false)

                // The medium layout gets zero margins here, but setBottomLastItem still runs
                // afterwards and sets the final bottom margin.
                if (typeViewMovie == 1) {
                    val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                }

                // A null flag counts as false, so a login check is requested only when all three
                // flags are present and true.
                holder.itemView.setOnClickListener {
                    // Advance tickets apply only to coming-soon movies that already have showtimes
                    val isAdvanceTicket = (movie?.is_comingsoon ?: false)
                            && (movie?.is_advanceticket ?: false)
                            && (movie?.have_showtime ?: false)
                    context.startActivity(NewMovieDetailsActivity.createIntent(context, movie?.id,
                            isForCheckLoggedIn = isAdvanceTicket,
                            isFirstLaunch = true))
                }

                // The position is captured at bind time. The event is then handed on to the row's
                // own onTouchEvent so that the click listener above still fires.
                holder.itemView.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        notiHeaderPositionChangeByItemPosition(position)
                        return holder.itemView.onTouchEvent(event)
                    }
                })
            }

            // This runs for both header and movie rows, so every recycled view gets its bottom
            // margin set again.
            setBottomLastItem(holder, position)
        }
    }

    /**
     * The headers are filtered in list order. The layout manager's result indexes into that
     * filtered list, and indexOf maps the chosen header back to its full-list position. A result
     * of -1 reports nothing, and a layout manager of any other type also reports nothing.
     */
    private fun notiHeaderPositionChangeByItemPosition(itemPosition: Int) {
        val header = items?.comingSoonDisplayModel?.filter { it.typeDisplay == HEADER_ITEM }

        if (layoutManager is StickyHeadersStaggeredGridLayoutManager<*>) {

            val headerItemPosition = (layoutManager as StickyHeadersStaggeredGridLayoutManager<*>).findHeaderIndexOrBefore(itemPosition)
            val index = items?.comingSoonDisplayModel?.indexOf(header?.get(headerItemPosition))
            if ((index ?: -1) > -1) {
                onStickyChange?.accept(index ?: -1)
            }

        } else if (layoutManager is StickyHeadersGridLayoutManager<*>) {

            val headerItemPosition = (layoutManager as StickyHeadersGridLayoutManager<*>).findHeaderIndexOrBefore(itemPosition)
            val index = items?.comingSoonDisplayModel?.indexOf(header?.get(headerItemPosition))
            if ((index ?: -1) > -1) {
                onStickyChange?.accept(index ?: -1)
            }

        } else if (layoutManager is StickyHeadersLinearLayoutManager<*>) {

            val headerItemPosition = (layoutManager as StickyHeadersLinearLayoutManager<*>).findHeaderIndexOrBefore(itemPosition)
            val index = items?.comingSoonDisplayModel?.indexOf(header?.get(headerItemPosition))
            if ((index ?: -1) > -1) {
                onStickyChange?.accept(index ?: -1)
            }
        }
    }

    /**
     * The else branch must clear the margin, because a recycled view that was once the last row
     * would otherwise keep the extra bottom space.
     */
    private fun setBottomLastItem(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

        if (position == itemCount - 1) {
            layoutParams.setMargins(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.bottom_bar_height))
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
        }
    }

    /**
     * This raises elevation to 10 when the header view is torn down, while setup below sets it
     * back to 0.
     */
    override fun teardownStickyHeaderView(stickyHeader: View) {
        ViewCompat.setElevation(stickyHeader, 10f)
    }

    override fun setupStickyHeaderView(stickyHeader: View) {
        ViewCompat.setElevation(stickyHeader, 0f)
    }

    /**
     * The position is forwarded unchanged to the same consumer that the touch path uses.
     */
    override fun onChangeSticky(position: Int) {
        onStickyChange?.accept(position)
    }

    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == HEADER_ITEM
    }

    /**
     * In a staggered grid, header rows are made full span so they cover the whole width. Other
     * layout params are left untouched, and the check uses the layout position at attach time.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams && isStickyHeader(holder.layoutPosition)) {
            lp.isFullSpan = true
        }
    }
}
