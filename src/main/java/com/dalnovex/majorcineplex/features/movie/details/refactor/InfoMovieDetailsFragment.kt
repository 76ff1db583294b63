/*
 * Shows one movie's poster, name, genres, release date, duration and rating, plus three action
 * icons whose clicks go to a MainMovieDetailsFragment set through setListener. The flags
 * isMarkedInterest and isMarkedWatch are the shared state: setData and the two icon-update methods
 * write them, and the click handlers pass their current value on. setData and the icon updates
 * dereference the fragment's view with !!, so they must run after onViewCreated.
 */
package com.dalnovex.majorcineplex.features.movie.details.refactor

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.model.response.MovieDetailsModel

class InfoMovieDetailsFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, and all content arrives later through setData.
         */
        fun newInstance(): InfoMovieDetailsFragment {
            return InfoMovieDetailsFragment()
        }
    }

    /**
     * These are passed unchanged to the listener on click. The fragment never flips them itself;
     * only updateInterestIcon, updateWatchedIcon and setData change them.
     */
    private var isMarkedInterest = false
    private var isMarkedWatch = false
    /**
     * Stays null until setListener runs, and the ?. calls in the click handlers drop any click
     * made before that.
     */
    private var listener: MainMovieDetailsFragment? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_info_movie_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_interest).setOnClickListener {
            listener?.onClickInterest(isMarkedInterest)
        }

        this.view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_watch).setOnClickListener {
            listener?.onClickWatch(isMarkedWatch)
        }

        this.view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_share).setOnClickListener {
            listener?.onClickShare()
        }
    }

    fun setListener(listener: MainMovieDetailsFragment) {
        this.listener = listener
    }

    /**
     * Records the new state first so the next interest click reports it, then shows the yellow
     * heart when selected and the plain heart otherwise.
     */
    fun updateInterestIcon(selected: Boolean) {
        isMarkedInterest = selected
        if (selected) {
            view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_interest)?.setImageResource(R.drawable.ic_heart_movie_detail_yellow)
        } else {
            view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_interest)?.setImageResource(R.drawable.ic_heart_movie_detail)
        }
    }

    /**
     * Works the same way as updateInterestIcon but for the watch flag and icon, so the next watch
     * click reports this value.
     */
    fun updateWatchedIcon(selected: Boolean) {
        isMarkedWatch = selected
        if (selected) {
            view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_watch)?.setImageResource(R.drawable.ic_watch_movie_detail_yellow)
        } else {
            view!!.findViewById<AppCompatImageView>(R.id.acimv_movie_watch)?.setImageResource(R.drawable.ic_watch_movie_detail)
        }
    }

    fun setData(mMovieModel: MovieDetailsModel) {
        // Returns early when the host activity is gone, because Glide refuses to start a load tied
        // to a destroyed activity.
        if (activity == null || activity!!.isDestroyed || activity!!.isFinishing) {
            return
        }
        view!!.findViewById<AppCompatImageView>(R.id.img_movie_poster)?.let {
            Glide.with(requireContext())
                .load(mMovieModel.thumbnail)
                .placeholder(R.drawable.icon_major_default)
                .into(it)
        }
        view!!.findViewById<AppCompatTextView>(R.id.actv_movie_name)?.text = mMovieModel.name
        view!!.findViewById<AppCompatTextView>(R.id.actv_movie_genres)?.text = mMovieModel.genres
        // An empty genres string is shown as "-", while a null one leaves the text empty.
        if (mMovieModel.genres != null && mMovieModel.genres!!.isEmpty()) {
            view!!.findViewById<AppCompatTextView>(R.id.actv_movie_genres)?.text = "-"
        }

        view!!.findViewById<AppCompatTextView>(R.id.actv_movie_release_date)?.text = mMovieModel.releaseDateString
        var hours = ""
        var minutes: String
        if (mMovieModel.duration != null) {
            // The duration is in minutes and is split into hours and remainder, so "135" gives
            // hours "2" and minutes "15". A null duration leaves the view's layout text in place.
            val duration = Integer.parseInt(mMovieModel.duration!!)
            hours += (duration / 60);
            minutes = "" + (duration % 60)
            view!!.findViewById<AppCompatTextView>(R.id.actv_movie_duration)?.let {
                it.text = String.format(getString(R.string.movie_details_duration_text2), hours, minutes)
            }
        }
        view!!.findViewById<AppCompatTextView>(R.id.tv_movie_details_rating)?.text = mMovieModel.rating
        // The marks come from the model only for a logged-in user. Otherwise the flags and icons
        // keep their current state.
        mActivity?.mUserManager?.let {
            if (it.mIsLoggedIn) {
                isMarkedInterest = mMovieModel.isInterested
                isMarkedWatch = mMovieModel.isWatched
                updateInterestIcon(isMarkedInterest)
                updateWatchedIcon(isMarkedWatch)
            }
        }
    }
}
