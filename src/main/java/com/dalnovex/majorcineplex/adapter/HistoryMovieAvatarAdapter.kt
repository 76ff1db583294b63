/*
 * Creates an avatar holder for each movie in a list fixed at construction, with the row count
 * following the list size. Holders are built with useBigSize false, item type 0 and a listener
 * whose fast-buy callback ignores clicks, and the layout is inflated with the context given to the
 * adapter.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.MovieModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.view.viewholder.MovieAvatarViewHolder

class HistoryMovieAvatarAdapter(private val items: List<MovieModel>, val context: Context) : RecyclerView.Adapter<MovieAvatarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieAvatarViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_movie_avatar, parent, false)
        // The clicked movie and thisType are not used, so fast-buy taps on these avatars have no
        // effect.
        val movie = object : MovieListener.OnClickHomeMovie {
            override fun onClickedFastBuyMovie(movie: RealMovieModel?, thisType: Int) {
            }

        }
        return MovieAvatarViewHolder(useBigSize = false,
                itemType = 0,
                itemView = view,
                listener = movie)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MovieAvatarViewHolder, position: Int) {
    }


}
