/*
 * Binds one movie avatar tile. It draws the avatar from a resource looked up by name. A seek bar
 * shows this movie's votes out of numVoting. A tap on the tile reports the movie to the listener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatSeekBar
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.VotingMovieModel
import com.dalnovex.majorcineplex.utils.Utils

class ModMovieAvatarViewHolder(val view: View, val listener: MovieListener.OnClickMovieItem) : RecyclerView.ViewHolder(view) {
    private val imgAvatar = view.findViewById(R.id.img_item_movie_avatar) as AppCompatImageView
    private val sbVoting = view.findViewById(R.id.sb_voting) as AppCompatSeekBar
    private val flAvatar = view.findViewById(R.id.fl_item_movie_avatar) as FrameLayout

    fun bindView(movie: VotingMovieModel) {
        imgAvatar.setImageDrawable(Utils.getDrawable(view.context, movie.avatar))
        // The max is set before progress because SeekBar clamps progress to the current max.
        // Otherwise a vote count above the old max would be cut short.
        sbVoting.max = movie.numVoting
        sbVoting.progress = movie.voting
        flAvatar.setOnClickListener {
            listener.onClickedModAvatar(movie)
        }
    }
}
