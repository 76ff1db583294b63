/*
 * Starts playback in a VideoPlayerFragment when a view is clicked. It hands over the stored URL
 * and position, then hides the trailer thumbnail frame.
 */
package com.dalnovex.majorcineplex.features.movie.details.refactor

import android.view.View
import android.widget.FrameLayout

import com.dalnovex.majorcineplex.R

internal class SeekAndPlayClickListener constructor(
    private val fragment: VideoPlayerFragment,
    private val urlVideo: String,
    private val playbackPosition: Long
) :// Constructor Injection
    View.OnClickListener {


    override fun onClick(p0: View?) {
        fragment.setSeekAndPlay(urlVideo, playbackPosition, "")
        // requireView throws if the fragment has no view at this point.
        fragment.requireView().findViewById<FrameLayout>(R.id.fl_movie_details_trailer_thumbnails).visibility =
                View.GONE
    }
}
