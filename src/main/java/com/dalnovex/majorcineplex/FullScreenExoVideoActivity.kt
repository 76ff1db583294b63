/*
 * Plays the video named by the "urlVideo" extra in a full-screen ExoPlayer view, starting at the
 * window and position the caller passes in. The player is built in onResume and released in
 * onPause. On release, the position, window index and play-when-ready flag are saved into fields,
 * so the next onResume continues where playback stopped. The close button, and the back key in
 * portrait, return the current position and window as RESULT_CANCELED extras before finishing. A
 * mute button switches the player volume between 0 and 1 and swaps its icon.
 */
package com.dalnovex.majorcineplex

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Surface
import android.view.View
import android.widget.ImageView

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.video.VideoRendererEventListener

import java.io.Serializable

class FullScreenExoVideoActivity : AppCompatActivity() {
    /**
     * Null while the activity is paused: initializePlayer creates it and releasePlayer nulls it,
     * so every use goes through a safe call.
     */
    private var player: SimpleExoPlayer? = null

    private lateinit var playerView: SimpleExoPlayerView
    private var pathVideo = ""
    /**
     * playbackPosition and currentWindow are the resume point. onCreate seeds them from the
     * intent, releasePlayer overwrites them, and seekTo uses them when a new player is built.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0

    private var playWhenReady: Boolean = true
    private var iv_audio: ImageView? = null
    /**
     * True means the volume was last set to 0 by the mute button.
     */
    private var IsMute: Boolean = false
    private var iv_fullscreen: ImageView? = null
    private var iv_close_video: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_exo_video)
        playerView = findViewById(R.id.video_view)

        iv_audio = findViewById(R.id.iv_audio)
        iv_audio?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Each tap flips the state: muted goes to volume 1 with the sound icon, unmuted
                // goes to volume 0 with the mute icon.
                if (IsMute) {
                    iv_audio?.setImageResource(R.drawable.sound3x)
                    player?.volume = 1f
                    IsMute = false
                } else {
                    iv_audio?.setImageResource(R.drawable.mute3x)
                    player?.volume = 0f
                    IsMute = true
                }
            }
        })

        iv_close_video = findViewById(R.id.iv_close_video)
        iv_close_video?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent()
                // The Long and Int are boxed as Serializable extras; if the player is null, both
                // extras are null.
                intent.putExtra("playbackPosition", player?.currentPosition as Serializable?)
                intent.putExtra("currentWindow", player?.currentWindowIndex as Serializable?)
                // Closing always reports RESULT_CANCELED, and the extras carry where playback had
                // reached.
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        })

        iv_fullscreen = findViewById(R.id.iv_fullscreen)
        // The full-screen toggle is hidden on this screen.
        iv_fullscreen?.visibility = View.GONE


        // The "urlVideo" extra is required: the !! throws and onCreate fails if it is absent.
        pathVideo = this.intent.getStringExtra("urlVideo")!!
        playbackPosition = this.intent.getLongExtra("playbackPosition", 0)
        currentWindow = this.intent.getIntExtra("currentWindow", 0)

    }


    override fun onResume() {
        super.onResume()

        hideSystemUiFullScreen()

        val orientation = resources.configuration.orientation
        // Paired with releasePlayer in onPause, so a player exists only while the activity is
        // resumed.
        initializePlayer(pathVideo)
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    private fun initializePlayer(url: String) {
        // A player is built only if none exists. The seek is queued before prepare, so the saved
        // window and position apply to the new media.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(DefaultRenderersFactory(this), DefaultTrackSelector(), DefaultLoadControl())
            playerView.setPlayer(player)
            player?.playWhenReady = playWhenReady
            player?.seekTo(currentWindow, playbackPosition)
        }
        val uri = Uri.parse(url)
        val mediaSource: MediaSource = buildMediaSource(uri)!!
        // resetPosition is false so the earlier seekTo is kept; resetState is false as well.
        player?.prepare(mediaSource, false, false)

        // A new listener is attached on every call. Once the first frame renders, rotation is
        // unlocked to any sensor orientation.
        player?.addVideoDebugListener(object : VideoRendererEventListener {
            override fun onVideoDecoderInitialized(p0: String?, p1: Long, p2: Long) {}

            override fun onDroppedFrames(p0: Int, p1: Long) {}

            override fun onVideoInputFormatChanged(p0: Format?) {}

            override fun onVideoEnabled(p0: DecoderCounters?) {}

            override fun onVideoDisabled(p0: DecoderCounters?) {}

            fun onVideoSizeChanged(p0: Int, p1: Int, p2: Int, p3: Float) {}

            override fun onRenderedFirstFrame(p0: Any, p1: Long) {

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
            }
        })

    }

    /**
     * Streams the URI over HTTP through an extractor source, with the app name as the user agent
     * string.
     */
    private fun buildMediaSource(uri: Uri): MediaSource? {
        val app_name = getString(R.string.app_name)
        return ExtractorMediaSource.Factory(DefaultHttpDataSourceFactory(app_name)).createMediaSource(uri)
    }

    /**
     * Captures position, window and play-when-ready before release, so onResume can rebuild the
     * player in the same state. If the player is already null, nothing changes.
     */
    private fun releasePlayer() {
        if (player != null) {
            playbackPosition = player?.currentPosition ?: 0
            currentWindow = player?.currentWindowIndex ?: 0
            playWhenReady = player?.playWhenReady ?: false
            player?.release()
            player = null
        }
    }

    /**
     * Immersive-sticky full screen: status and navigation bars are hidden, and the layout stays
     * stable when they reappear. This runs on every resume because the flags can be cleared while
     * the activity is in the background.
     */
    private fun hideSystemUiFullScreen() {
        playerView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val orientation = resources.configuration.orientation
        // In any orientation other than landscape, the close button is made visible.
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            iv_close_video!!.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        val orientation = resources.configuration.orientation
        // Back only returns the result and finishes in portrait. In other orientations super is
        // not called, so back does nothing.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val intent = Intent()
            intent.putExtra("playbackPosition", player?.currentPosition as Serializable?)
            intent.putExtra("currentWindow", player?.currentWindowIndex as Serializable?)
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }
}
