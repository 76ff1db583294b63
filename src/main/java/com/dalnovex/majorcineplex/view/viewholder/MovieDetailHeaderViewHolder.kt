/*
 * Header row with a single title text, set by bindView, built on CinemaViewHolder with no
 * listener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.view.View
import android.widget.TextView

import com.dalnovex.majorcineplex.R

class MovieDetailHeaderViewHolder(val view: View)
    : CinemaViewHolder(view, null) {

    var tvMovieDetailTitle: TextView = view.findViewById(R.id.tv_movie_details_title)

    fun bindView(title:String) {
        tvMovieDetailTitle.text = title
    }
}
