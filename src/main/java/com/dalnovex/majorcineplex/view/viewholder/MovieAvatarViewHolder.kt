/*
 * Fills one movie card in a RecyclerView list from a RealMovieModel, with the type given at
 * construction choosing the layout work. bindView loads the thumbnail and sets up the fast-buy
 * shortcut, which opens ExpressActivity with the movie's id, thumbnail, name and genres. It shows
 * the advance-buy badge only for coming-soon, advance-ticket movies that have showtimes. It then
 * branches on type: 0 and 1 size the poster from the device width and show an upper-cased title
 * and release date over a blurred background, while 2 shows name, genres and a duration split into
 * hours and minutes. Taps on the whole card report the adapter position to listenerCinema, if one
 * was given.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.express.ExpressActivity
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.loadImageBlurBackground
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground
import com.dalnovex.majorcineplex.utils.extensions.loadMovieThumbnail
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat
import com.dalnovex.majorcineplex.view.custom.ImageViewTopCrop

/**
 * type picks the branch in bindView and should match the layout passed as view, since each branch
 * casts views found by id and expects them to exist.
 */
class MovieAvatarViewHolder(private val isComingSoon: Boolean, private val type: Int,
                            val view: View,
                            val listener: MovieListener.OnClickHomeMovie?,
                            private val listenerCinema: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem? = null)
    : RecyclerView.ViewHolder(view) {

    private val imgAvatar = view.findViewById(R.id.img_item_movie_avatar) as AppCompatImageView
    /**
     * Set only in branches 1 and 2, so it stays null for type 0.
     */
    private var tvMovieName: AppCompatTextView? = null

    /**
     * A null movie returns before any view is touched, so a recycled holder keeps whatever the
     * previous bind left on it.
     */
    fun bindView(activity: BaseActivity?, movie: RealMovieModel?, isIMAX: Boolean) {
        if (movie == null) {
            return
        }
        Glide.with(view.context)
                .load(movie.thumbnail)
                .into(imgAvatar)

        val imgFastBuy = view.findViewById<View>(R.id.img_item_movie_fast_buy)
        val llImgFastBuy = view.findViewById<View>(R.id.ll_item_movie_fast_buy)
        val cvAdvanceBuy = view.findViewById<View>(R.id.cv_item_movie_advance_buy)
        val imgBg = view.findViewById(R.id.img_item_movie_bg) as AppCompatImageView
        val containerDuration = view.findViewById<LinearLayout>(R.id.container_duration)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)

        // Both shortcut views are hidden in every other case, so a recycled holder never keeps a
        // shortcut from an earlier movie.
        if (!isComingSoon && SharedPreferenceHelper.getInstance(view.context).enableExpress) {
            // Students don't get the fast-buy shortcut
            val isStudent = activity?.mUserManager?.mMemberProfile?.isStudentType() ?: false
            // A missing activity, user manager or profile counts as not a student, so the shortcut
            // is shown.
            llImgFastBuy.visibility = if (isStudent) View.GONE else View.VISIBLE
            imgFastBuy.visibility = View.VISIBLE

            llImgFastBuy.setOnClickListener {
                val intent = Intent(activity, ExpressActivity::class.java)
                intent.putExtra("MOVIE_ID", movie.id)
                intent.putExtra("MOVIE_THUMBNAIL", movie.thumbnail)
                intent.putExtra("MOVIE_NAME", movie.name)
                intent.putExtra("MOVIE_GENRES", movie.genres)
                (activity as Activity).startActivity(intent)
            }
        } else {
            llImgFastBuy.visibility = View.GONE
            imgFastBuy.visibility = View.GONE
        }
        // Replaces any listener from an earlier bind; adapterPosition is read at tap time, so it
        // reflects the item's current place in the adapter.
        view.setOnClickListener { listenerCinema?.onClickedAvatar(adapterPosition) }

        cvAdvanceBuy?.let {
            // Both nullable flags must be non-null here or the !! throws; the badge shows only
            // when all three are true, so a coming-soon advance-ticket movie with no showtime
            // stays hidden.
            if (movie.is_comingsoon()!! && movie.is_advanceticket()) {
                if (movie.getHave_showtime()!!) {
                    cvAdvanceBuy.visibility = View.VISIBLE
                } else {
                    cvAdvanceBuy.visibility = View.GONE
                }
            } else {
                cvAdvanceBuy.visibility = View.GONE
            }
        }

        when(type) {
            0 -> {
                imgAvatar.loadMovieThumbnail(view.context, movie.thumbnail)
                val tvMovieDate = view.findViewById(R.id.tv_movie_date) as TextView
                val tvMovieTitle = view.findViewById(R.id.tv_movie_title) as TextView

                // The division is integer before the 1.5 factor: a width of 1080 gives 540 then
                // 810, and 1081 also gives 810.
                imgAvatar.layoutParams.height = (Utils.getDeviceWidth(view.context as BaseActivity)/2*1.5).toInt()
                imgAvatar.requestLayout()
                (imgBg as ImageViewTopCrop).loadMovieBlurBackground(view.context, movie.thumbnail)
                tvMovieDate.text = movie.releaseDate.stringWithFormat("dd MMMM yyyy")
                tvMovieTitle.text = movie.name?.toUpperCase()
            }
            1 -> {
                imgAvatar.loadMovieThumbnail(view.context, movie.thumbnail)

                tvMovieName = view.findViewById(R.id.tv_movie_title)
                val tvMovieDate = view.findViewById(R.id.tv_movie_date) as TextView

                tvMovieName!!.text = movie.name?.toUpperCase()
                tvMovieDate.text = movie.releaseDate.stringWithFormat("dd MMMM yyyy")

                (imgBg as ImageViewTopCrop).loadMovieBlurBackground(view.context, movie.thumbnail)

                // A third of the width, scaled by 1.5: 1080 gives 360 then 540 pixels.
                imgAvatar.layoutParams.height = (Utils.getDeviceWidth(view.context as BaseActivity)/3*1.5).toInt()
                imgAvatar.requestLayout()

                // For IMAX lists the card gets a fixed width from the _95sdp dimension and no end
                // margin; reassigning view.layoutParams applies the change.
                if (isIMAX && activity != null && activity.resources != null) {
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    params.width = activity.resources.getDimensionPixelSize(R.dimen._95sdp)
                    params.marginEnd = 0
                    view.layoutParams = params
                }
            }
            2 -> {
                tvMovieName = view.findViewById(R.id.tvMCName)
                tvMovieName!!.text = movie.name
                view.findViewById<AppCompatTextView>(R.id.actv_movie_release_date).text = movie.releaseDate.stringWithFormat("dd MMMM yyyy")
                val tvGenres = view.findViewById<AppCompatTextView>(R.id.actv_movie_genres)
                tvGenres.text = movie.genres
                // Only an empty string becomes a dash; null genres are not caught by this check.
                if (movie.genres == "") {
                    tvGenres.text = "-"
                }
                if (!movie.getDuration().isNullOrEmpty()) {
                    // Duration must be a whole number of minutes as text, or toInt throws; "135"
                    // gives h=2 and m=15.
                    val h = movie.getDuration()!!.toInt() / 60
                    val m = movie.getDuration()!!.toInt() % 60
                    tvTime.text = String.format(view.context.getString(R.string.movie_details_duration_text2), "" + h, "" + m)
                    containerDuration.visibility = View.VISIBLE
                } else {
                    // Hiding it here keeps a recycled card from showing the previous movie's
                    // duration.
                    containerDuration.visibility = View.GONE
                }

                (imgBg).loadImageBlurBackground(view.context, movie.thumbnail)
            }

        }
    }
}
