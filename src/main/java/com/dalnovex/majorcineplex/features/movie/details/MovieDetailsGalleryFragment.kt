/*
 * Shows the movie's gallery as a two-column grid, using the movie model held by the hosting
 * NewMovieDetailsActivity. The model is first read in onActivityCreated. Its gallery list feeds
 * both the adapter and the visibility of the empty label.
 */
package com.dalnovex.majorcineplex.features.movie.details

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MovieDetailsGalleryAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.model.response.MovieDetailsModel

class MovieDetailsGalleryFragment : BaseFragment() {

    private lateinit var rclMovieDetailsGallery: RecyclerView
    private lateinit var tv_empty: TextView

    /**
     * Resolved on first access and then cached; any host other than NewMovieDetailsActivity yields
     * null, so the adapter then receives a null list.
     */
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
        return R.layout.fragment_movie_details_gallery
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // view is set by this point in the lifecycle, so the non-null assertion holds here.
        rclMovieDetailsGallery = view!!.findViewById(R.id.rcl_movie_details_gallery)
        val gridLayoutManager = GridLayoutManager(activity, 2)
        rclMovieDetailsGallery.layoutManager = gridLayoutManager
        rclMovieDetailsGallery.adapter = MovieDetailsGalleryAdapter(mMovieModel?.galleiesList)

        tv_empty = view!!.findViewById(R.id.tv_empty)
        // A list with items hides the empty label and a list with zero items shows it; a null list
        // also hides it.
        if (mMovieModel?.galleiesList != null) {
            tv_empty.visibility = if (mMovieModel?.galleiesList?.isNotEmpty()!!) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            tv_empty.visibility = View.GONE
        }
    }
}
