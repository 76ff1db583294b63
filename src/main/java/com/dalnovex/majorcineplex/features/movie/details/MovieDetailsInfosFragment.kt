/*
 * Fills the movie info tab with synopsis, directors and cast from the hosting
 * NewMovieDetailsActivity's model, and lets the user expand or collapse the synopsis. The model is
 * read lazily when onActivityCreated first touches it. Each section whose text is null or blank is
 * hidden. The empty label appears only when all three are blank. The arrow toggles the synopsis
 * between two maxLines values with an animated layout change.
 */
package com.dalnovex.majorcineplex.features.movie.details

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.transition.TransitionManager
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.model.response.MovieDetailsModel

class MovieDetailsInfosFragment : BaseFragment() {

    /**
     * Collapsed and expanded line limits; a click compares the synopsis view's current maxLines
     * with the collapsed value to choose the next state.
     */
    private val mSynopsisMinLines = 100
    private val mSynopsisMaxLines = 500

    private val mMovieModel: MovieDetailsModel?
        by lazy {
            val activity = activity
            if (activity is NewMovieDetailsActivity) {
                activity.movieModel
            } else {
                null
            }
        }

    override fun layoutId(): Int {
        return R.layout.fragment_movie_details_infos
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val mImvArrowDown = view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_details_synopsis_expand)
        mImvArrowDown?.setOnClickListener {
            // Animates the synopsis container's resize caused by the maxLines change made below.
            TransitionManager.beginDelayedTransition(view!!.findViewById<RelativeLayout>(R.id.rl_movie_details_synopsis))
            with(view!!.findViewById<AppCompatTextView>(R.id.actv_movie_details_synopsis)) {
                // Only maxLines exactly equal to 100 counts as collapsed and expands to 500 with
                // the up arrow. Any other value, such as 500, collapses back to 100 with the gray
                // down arrow.
                if (this != null && maxLines == mSynopsisMinLines) {
                    view!!.findViewById<AppCompatTextView>(R.id.actv_movie_details_synopsis)?.maxLines = mSynopsisMaxLines
                    view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_details_synopsis_expand)?.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    view!!.findViewById<AppCompatTextView>(R.id.actv_movie_details_synopsis)?.maxLines = mSynopsisMinLines
                    view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_details_synopsis_expand)?.setImageResource(R.drawable.ic_arrow_down_gray)
                }
            }
        }

        // A null model or synopsis leaves the text view holding null text.
        view!!.findViewById<AppCompatTextView>(R.id.actv_movie_details_synopsis)?.text = mMovieModel?.synopsis

        // isNullOrBlank is also true when the model itself is null, so with no model every section
        // is hidden.
        if (mMovieModel?.directors.isNullOrBlank()) {
            view!!.findViewById<LinearLayout>(R.id.ll_director).visibility = View.GONE
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.tv_director).text = mMovieModel?.directors
        }

        if (mMovieModel?.actors.isNullOrBlank()) {
            view!!.findViewById<LinearLayout>(R.id.ll_cast).visibility = View.GONE
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.tv_cast).text = mMovieModel?.actors
        }

        // The synopsis text was already set above, so only the hide case needs handling here.
        if (mMovieModel?.synopsis.isNullOrBlank()) {
            view!!.findViewById<LinearLayout>(R.id.ll_story).visibility = View.GONE
        }

        // The empty label is shown only when all three fields are null or blank, e.g. a model with
        // only actors keeps it hidden.
        if (mMovieModel?.synopsis.isNullOrBlank()
                && mMovieModel?.actors.isNullOrBlank()
                && mMovieModel?.directors.isNullOrBlank()) {
            view!!.findViewById<AppCompatTextView>(R.id.tv_empty).visibility = View.VISIBLE
        }
    }
}
