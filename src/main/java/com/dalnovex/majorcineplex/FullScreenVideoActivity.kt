/*
 * Shows the video from the "VIDEO_URL_PATH_BUNDLE_KEY" extra in a title-less, full-screen
 * VideoView with a MediaController, starting locked to sensor landscape. Sound setup and the mute
 * icon are handed to initWithSound. Tapping the close icon, or a configuration change away from
 * landscape, calls closeFullScreen. closeFullScreen returns the last known orientation to the
 * caller and finishes.
 */
package com.dalnovex.majorcineplex

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView

import com.dalnovex.majorcineplex.utils.extensions.initWithSound

import io.reactivex.functions.Consumer

class FullScreenVideoActivity : AppCompatActivity() {

    private lateinit var mCloseIcon: FrameLayout
    private lateinit var videoView: VideoView
    private lateinit var mediaController: MediaController
    /**
     * Last orientation seen by onConfigurationChanged; it is sent back as the result extra.
     */
    private var orientation = Configuration.ORIENTATION_LANDSCAPE
    private lateinit var img_mute: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags and the no-title feature are set before setContentView, because
        // requestWindowFeature must precede adding content.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_video_full_screen)
        videoView = findViewById(R.id.video_view) as VideoView
        img_mute = findViewById(R.id.img_mute) as ImageView
        var videoPath = intent.getStringExtra("VIDEO_URL_PATH_BUNDLE_KEY")

        videoView?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer?) {
                videoView.start()
            }
        })

        mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)
        videoView.requestFocus()

        // The Consumer passed to initWithSound starts playback when invoked.
        initWithSound(videoView, img_mute, videoPath, object : Consumer<Unit> {
            override fun accept(t: Unit?) {
                videoView.start()
            }

        })

        videoView?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // After preparation, rotation is widened from sensor landscape to any orientation,
                // so a turn to portrait can reach onConfigurationChanged.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
                videoView.start()
            }
        })

        mCloseIcon = findViewById(R.id.fl_close_icon) as FrameLayout
        mCloseIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeFullScreen()
            }
        })

        // Playback starts in either landscape direction; the prepared listener widens this later.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Landscape only updates the field. Any other orientation, including a null config,
        // records PORTRAIT and closes the screen.
        if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        } else {
            newConfig?.orientation = Configuration.ORIENTATION_LANDSCAPE
            orientation = Configuration.ORIENTATION_PORTRAIT
            closeFullScreen()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        // Pausing in both onPause and onDestroy keeps playback from continuing after the activity
        // leaves the foreground.
        videoView.pause()
    }

    override fun onDestroy() {
        videoView.pause()
        super.onDestroy()
    }

    public fun closeFullScreen() {
        var intent: Intent = Intent()
        // The extra is PORTRAIT after a close triggered by rotation, and LANDSCAPE after a tap on
        // the close icon while still in landscape.
        intent.putExtra("VIDEO_SCREEN_ORIENTATION", orientation)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }


}
