/*
 * Binds one movie tile of a watch list: an icon chosen by list type, a thumbnail loaded with Glide
 * and cropped with rounded corners, and the title. Tapping the row opens NewMovieDetailsActivity
 * for the movie id. Only type 0 also gives the icon its own tap, which reports the position and
 * item to the optional OnWatchListClickListener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.listener.OnWatchListClickListener
import com.dalnovex.majorcineplex.model.response.WatchListModel
import com.dalnovex.majorcineplex.utils.Utils

class WatchListMovieViewHolder(

    private val listener: OnWatchListClickListener? = null, var view: View
) : RecyclerView.ViewHolder(view) {

    private val ivIcon = view.findViewById<AppCompatImageView>(R.id.iv_icon)
    private val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_movie_title)
    private val ivThumbnail = view.findViewById<AppCompatImageView>(R.id.iv_thumbnail)
    private val llRoot = view.findViewById<LinearLayout>(R.id.ll_root_watch_list_item)

    fun bindView(movieItem: WatchListModel?, position: Int, movieType: Int) {

        // movieType picks the icon. Type 0 is the toggleable favourite, shown filled when
        // isChecked is true; type 1 is the watched mark and type 2 the recommended mark. Any other
        // value yields 0.
        var iconType = when (movieType) {
            0 -> {
                // movieItem may be null and is passed to the listener unchanged. With a null
                // listener the tap does nothing.
                ivIcon.setOnClickListener {
                    listener?.onWatchListItemClicked(position, movieItem)
                }
                if (movieItem?.isChecked == true) R.drawable.ic_favorite_marked else R.drawable.ic_favorite
            }
            1 -> {
                R.drawable.ic_watch_marked
            }
            2 -> {
                R.drawable.ic_recommended
            }
            else -> 0
        }

        ivIcon.setImageDrawable(Utils.getDrawable(view.context, iconType))

        // Center crop runs first, then the corners are rounded by the _3sdp dimension converted to
        // pixels.
        val options = RequestOptions().transforms(
            CenterCrop(),
            RoundedCorners(view.context.resources.getDimensionPixelOffset(R.dimen._3sdp))
        )

        Glide.with(view.context)
            .load(movieItem?.mMovieThumbnail)
            .apply(options)
            .into(ivThumbnail)

        tvTitle.text = movieItem?.mMovieName

        llRoot.setOnClickListener {
            view.context.startActivity(NewMovieDetailsActivity.createIntent(view.context, movieItem?.mMovieId))
        }
    }
}
