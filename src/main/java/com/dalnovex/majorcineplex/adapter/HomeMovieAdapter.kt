/*
 * Shows movies in one of three layouts and, on tap, sends a "view" tracking event and opens the
 * movie details screen. The adapter keeps the caller's list by reference, so the row count and
 * bindings follow that list. The type mode picks both the inflated layout and the view type, and
 * setType switches it for every row at once.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.request.MajorTrackingModel
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.remote.interfaces.MajorTrackingService
import com.dalnovex.majorcineplex.view.viewholder.MovieAvatarViewHolder
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

class HomeMovieAdapter(
        private var isComingSoon: Boolean,
        private var isIMAX: Boolean,
        private var type: Int, // 0 = large, 1 = medium, 2 = list
        private val items: ArrayList<RealMovieModel>,
        private val mMajorTrackingService: MajorTrackingService?,
        private val mUserManager: UserManager?,
        val context: Context,
        val listener: MovieListener.OnClickHomeMovie
) : RecyclerView.Adapter<MovieAvatarViewHolder>() {

    /**
     * Any type other than 1 or 2, including 0, falls back to the large layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieAvatarViewHolder {
        var layout = R.layout.item_home_large
        when(type) {
            1 -> {
                layout = R.layout.item_home_medium
            }
            2 -> {
                layout = R.layout.item_home_list
            }
        }
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        return MovieAvatarViewHolder(isComingSoon, type, view, listener)
    }

    /**
     * Returning the mode as the view type keeps RecyclerView from reusing a holder inflated for
     * one layout after setType switches to another.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MovieAvatarViewHolder, position: Int) {
        val movie = items[position]
        // The context given to the constructor must be a BaseActivity, or this cast throws.
        holder.bindView(context as BaseActivity, movie, isIMAX)

        holder.itemView.setOnClickListener {
            // presale needs is_comingsoon, is_advanceticket and have_showtime all true; a null
            // is_comingsoon or have_showtime counts as false.
            val presale = movie.is_comingsoon?.let { it && movie.is_advanceticket && movie.have_showtime == true } == true
            val intent = NewMovieDetailsActivity.createIntent(context,
                    movie.id,
                    presale = presale,
                    comingSoon = isComingSoon
            )

            // This local string shadows the layout field type; advance tickets win over coming
            // soon, so a movie with both flags is tracked as "advance".
            var type = when {
                movie.is_advanceticket -> "advance"
                movie.is_comingsoon == true -> "coming"
                else -> "showing"
            }

            val body = RequestHelper.getRequestBodyInRaw(MajorTrackingModel(
                    event = "view",
                    movie_id = movie.id,
                    cinemas_id = "",
                    type = type,
                    screenid = "",
                    genre = movie.genres,
                    movie_title = movie.name,
                    movie_title_en = movie.nameAlt,
                    thumbnail = movie.thumbnail,
                    user_id = mUserManager?.mMemberId,
                    amount = "",
                    f_brand = "",
                    campaign_id = ""
                    ))

            // The request shows no progress indicator, and the empty consumer discards the
            // response body.
            RestHelper.makeRequest(context,
                    mMajorTrackingService?.trackingEvent(body),
                    hasProgress = false,
                    consumer = Consumer<ResponseBody> {}
            )

            context.startActivity(intent)
        }

        // The last row gets a bottom margin equal to the bottom bar height; other rows are reset
        // to zero because a recycled holder may still carry that margin.
        if(position == itemCount-1) {
            holder.itemView.layoutParams.apply {
                (this as RecyclerView.LayoutParams).setMargins(0, 0, 0,
                        context.resources.getDimensionPixelOffset(R.dimen.bottom_bar_height))
            }
        } else {
            holder.itemView.layoutParams.apply {
                (this as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, and the changed view type makes rows be recreated
     * with the new layout.
     */
    fun setType(type: Int) {
        this.type = type
        notifyDataSetChanged()
    }
}
