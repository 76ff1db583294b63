/*
 * Plays a video with IMA ads in this fragment's view and keeps the position across pauses,
 * full-screen trips and view rebuilds. onViewCreated builds the player and ads loader, then
 * attaches a state listener that locks orientation, pauses during buffering and resumes when
 * ready. playMedia wraps the HTTP video in an ads source, seeks and prepares it; onResume calls it
 * with the stored URL and position, and onPause saves the position and stops. A cancelled
 * full-screen activity restarts playback here from its returned position, and onDestroyView
 * releases the player so the next view gets a fresh one.
 */
package com.dalnovex.majorcineplex.features.movie.details.refactor

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.dalnovex.majorcineplex.FullScreenExoVideoActivity
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

class VideoPlayerFragment : BaseFragment() {

    companion object {

        /**
         * The defaults give an empty URL and position 0, and the bundle keys must match the ones
         * read in onCreate.
         */
        fun newInstance(url_video: String = "", seek_video: Long = 0): VideoPlayerFragment {
            val vpf = VideoPlayerFragment()
            val bundle = Bundle()
            bundle.putString("URL_VIDEO", url_video)
            bundle.putLong("SEEK_VIDEO", seek_video)
            vpf.arguments = bundle
            return vpf
        }
    }

    /**
     * Exists only from initializePlayer until onDestroyView, which releases it and sets it back to
     * null.
     */
    private var player: SimpleExoPlayer? = null
    private var adsLoader: ImaAdsLoader? = null

    /**
     * Start position in milliseconds. onPause overwrites it with the player's position so that
     * onResume restarts from there.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playWhenReady = true
    /**
     * Set when playback was wanted as the player went idle or buffering, and consumed by the next
     * READY state. It starts true, so the first READY begins playback.
     */
    private var resumeWhenReady = true

    private var urlVideo: String = ""

    private var isPlay = false
    private var isMute = false
    private var isCurrent = false
    /**
     * Records whether the last orientation seen was not landscape, so full screen opens only on
     * the switch into landscape.
     */
    private var isPortrait = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the field defaults stay, so urlVideo is empty and the position is 0.
        arguments?.let {
            urlVideo = it.getString("URL_VIDEO") ?: ""
            playbackPosition = it.getLong("SEEK_VIDEO")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_player, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView needs the inflated view. initializePlayer must run before the listener calls
        // below, because those calls are skipped while player is null.
        initView()
        initializePlayer()

        player?.addVideoDebugListener(object : VideoRendererEventListener {
            override fun onRenderedFirstFrame(output: Any, renderTimeMs: Long) {
                isPlay = true
            }

            override fun onDroppedFrames(count: Int, elapsedMs: Long) {

            }

            override fun onVideoDecoderInitialized(
                decoderName: String?,
                initializedTimestampMs: Long,
                initializationDurationMs: Long
            ) {

            }

            override fun onVideoDisabled(counters: DecoderCounters?) {

            }

            override fun onVideoEnabled(counters: DecoderCounters?) {

            }

            override fun onVideoInputFormatChanged(format: Format?) {

            }

            fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {

            }
        })

        player?.addListener(object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {

            }

            fun onSeekProcessed() {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {

            }

            override fun onPlayerError(error: com.google.android.exoplayer2.PlaybackException) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            fun onTracksChanged(
                trackGroups: TrackGroupArray?,
                trackSelections: TrackSelectionArray?
            ) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                // Orientation stays fixed while an ad plays or the video buffers
                when (player?.isPlayingAd!!) {
                    true -> {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
                    }
                    false -> {
                        if (playbackState == Player.STATE_BUFFERING) {
                            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
                        } else {
                            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                        }
                    }
                }

                when (playbackState) {
                    Player.STATE_IDLE -> {
                        // Idle and buffering pause the player, show the spinner and hide the
                        // controls. Example: if it is playing, buffering sets resumeWhenReady to
                        // true and pauses; if it is already paused, the flag is left as it was.
                        if (player?.playWhenReady == true) resumeWhenReady = true
                        player?.playWhenReady = false
                        requireView().findViewById<SimpleExoPlayerView>(R.id.video_view)?.useController =
                                false
                        requireView().findViewById<ProgressBar>(R.id.video_view_buffering)?.visibility =
                                View.VISIBLE
                    }
                    Player.STATE_BUFFERING -> {
                        if (player?.playWhenReady == true) resumeWhenReady = true
                        player?.playWhenReady = false
                        requireView().findViewById<SimpleExoPlayerView>(R.id.video_view)?.useController =
                                false
                        requireView().findViewById<ProgressBar>(R.id.video_view_buffering)?.visibility =
                                View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        // The flag is cleared before playback restarts, so the READY event caused
                        // by this change, or a later one after a user pause, does not restart
                        // playback again.
                        if (resumeWhenReady) {
                            resumeWhenReady = false
                            player?.playWhenReady = true
                        }
                        requireView().findViewById<SimpleExoPlayerView>(R.id.video_view)?.useController =
                                true
                        requireView().findViewById<ProgressBar>(R.id.video_view_buffering)?.visibility =
                                View.INVISIBLE
                        // Once the player is ready, the thumbnails are hidden; any other state,
                        // such as ended, changes nothing here.
                        requireView().findViewById<FrameLayout>(R.id.fl_movie_details_trailer_thumbnails).visibility =
                                View.GONE
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun initView() {
        requireView().findViewById<ImageView>(R.id.iv_fullscreen).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                gotoFullScreenVideo()
            }

        })

        requireView().findViewById<ImageView>(R.id.iv_audio)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // isMute mirrors the current volume. A tap flips it, sets the volume to 1 or 0 and
                // swaps the icon.
                if (isMute) {
                    requireView().findViewById<ImageView>(R.id.iv_audio)?.setImageResource(R.drawable.sound3x)
                    player?.volume = 1.0f
                    isMute = false
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_audio).setImageResource(R.drawable.mute3x)
                    player?.volume = 0.0f
                    isMute = true
                }
            }
        })
    }

    private fun initializePlayer() {
        // A player that still exists is reused; after onDestroyView it is null, so a new one is
        // built.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(DefaultRenderersFactory(activity), DefaultTrackSelector(), DefaultLoadControl())
        }
        // A new ads loader is made on each call from the ad tag URL in resources; context!! throws
        // if the fragment is detached.
        adsLoader = ImaAdsLoader(context!!, Uri.parse(getString(R.string.google_ads_video_movie_detail_tag_url)))

    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // Builds a progressive HTTP source that uses the app name as its user agent. The factory
        // made in playMedia goes only to the ads source.
        return ExtractorMediaSource.Factory(DefaultHttpDataSourceFactory(getString(R.string.app_name))).createMediaSource(uri)
    }

    internal fun playMedia(urlVideo: String, playbackPosition: Long) {

        val mediaDataSourceFactory = DefaultDataSourceFactory(
            mActivity,
            Util.getUserAgent(context!!, getString(R.string.app_name))
        )
        val videoSource: MediaSource = buildMediaSource(Uri.parse(urlVideo))

        // The ads source lets the IMA loader insert ads around the video and draw the ad UI over
        // the video view.
        val adsMediaSource = AdsMediaSource(videoSource, mediaDataSourceFactory, adsLoader, requireView().findViewById<SimpleExoPlayerView>(R.id.video_view))

        if (player != null) {
            requireView().findViewById<SimpleExoPlayerView>(R.id.video_view).player = player
        }

        // seekTo runs first, and prepare keeps that position because resetPosition is false.
        // currentWindow stays 0 in this class, so the single source starts at playbackPosition.
        player?.seekTo(currentWindow, playbackPosition)
        player?.prepare(adsMediaSource, false, false)

    }

    fun setSeekAndPlay(urlVideo: String = "", playbackPosition: Long = 0, thumbnail: String) {
        // Storing both values lets onPause and onResume replay the same video from this point.
        this.playbackPosition = playbackPosition
        this.urlVideo = urlVideo
        playMedia(urlVideo, playbackPosition)
    }

    private fun gotoFullScreenVideo() {
        val intent = Intent(activity, FullScreenExoVideoActivity::class.java)
        // Passes the position, window and URL to the full-screen activity; request code 1101 is
        // matched in onActivityResult.
        intent.putExtra("playbackPosition", player?.currentPosition)
        intent.putExtra("currentWindow", player?.currentWindowIndex)
        intent.putExtra("urlVideo", urlVideo)
        startActivityForResult(intent, 1101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1101) {
            // Only a cancelled result resumes here, from the returned position, or from 0 when the
            // data or the extra is missing.
            if (resultCode == Activity.RESULT_CANCELED) {
                setSeekAndPlay(
                    urlVideo,
                    data?.getLongExtra("playbackPosition", 0) ?: 0,
                    ""
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null) {
            // Example: a change from portrait to landscape with isPortrait true opens full screen
            // and sets the flag to false. A second landscape change does nothing, and a return to
            // portrait sets the flag to true.
            isPortrait = when (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                true -> {
                    if (isPortrait) {
                        gotoFullScreenVideo()
                    }
                    false
                }
                false -> {
                    true
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isCurrent = false
        // The position is saved before stop so that onResume restarts from it; with no player it
        // falls back to 0.
        playbackPosition = player?.currentPosition ?: 0
        player?.stop()
    }

    override fun onResume() {
        super.onResume()
        isCurrent = true
        playMedia(urlVideo, playbackPosition)
    }

    override fun onDestroyView() {
        // Releasing and clearing both objects lets initializePlayer build new ones. Resetting the
        // flag makes the next view start playing on its first READY.
        player?.release()
        player = null
        adsLoader?.release()
        adsLoader = null
        resumeWhenReady = true
        super.onDestroyView()
    }

}
