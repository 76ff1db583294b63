/*
 * Extension functions that start a VideoView playing a URL and scale a TextureView's video. Both
 * setup functions parse the URL, set it on the view, take focus and register prepared and
 * completion listeners. When the player is ready they set volume 0.8 and either hand control to
 * the prepared consumer or start playback themselves. initWithSound also wires an ImageView as a
 * mute toggle once the player exists. centerCrop and fitCenter build a Matrix from the view and
 * video sizes and apply it with setTransform, so they need the player's video size to be known
 * (non-zero).
 */
package com.dalnovex.majorcineplex.utils.extensions

import android.graphics.Matrix
import android.media.MediaPlayer
import android.net.Uri
import android.util.Size
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.VideoView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.utils.MajorLog

import io.reactivex.functions.Consumer

fun VideoView.initWith(videoUrl: String?,
                       preparedConsumer: Consumer<Unit>? = null,
                       completionConsumer: Consumer<Unit>? = null,
                       errorConsumer: Consumer<Unit>? = null) {
    // A null URL does nothing: no listeners are set and no consumer is called.
    videoUrl?.run {
        try {
            val uri: Uri = Uri.parse(this)
            setVideoURI(uri)
            this@initWith.requestFocus()
            setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mediaplayer: MediaPlayer) {
                    val volume = 0.8f
                    mediaplayer.setVolume(volume, volume)
                    // The Elvis branch runs only when preparedConsumer is null, because accept
                    // yields Unit otherwise; a given consumer therefore must start playback
                    // itself.
                    preparedConsumer?.accept(Unit) ?: run {
                        this@initWith.start()
                    }
                }
            })
            setOnCompletionListener(object : MediaPlayer.OnCompletionListener{
                override fun onCompletion(mediaplayer: MediaPlayer?) {
                    completionConsumer?.accept(Unit)
                }
            })
        } catch (error: Exception) {
            // Only exceptions thrown while setting up reach here; no error listener is registered
            // for failures during playback.
            MajorLog.error("VideoView", "Video Play Error :" + error.toString())
            errorConsumer?.accept(Unit)
        }

    }


}

fun VideoView.initWithSound(imgMute:ImageView,videoUrl: String?,
                       preparedConsumer: Consumer<Unit>? = null,
                       completionConsumer: Consumer<Unit>? = null,
                       errorConsumer: Consumer<Unit>? = null) {
    videoUrl?.run {
        try {

            // Filled in onPrepared and read by the mute click handler, which is attached only
            // after this assignment, so the non-null assertions hold.
            var mediaplayer:MediaPlayer? = null
            val uri: Uri = Uri.parse(this)
            setVideoURI(uri)
            this@initWithSound.requestFocus()
            // Mute state lives per call, so each setup starts unmuted with the sound icon's
            // behaviour.
            var mute:Boolean=false

            setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(element: MediaPlayer?) {
                    val volume = 0.8f
                    mediaplayer=element

                    imgMute.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            mute=!mute
                            if (mute){
                                imgMute.setImageResource(R.drawable.mute3x)
                                mediaplayer!!.setVolume(0f,0f)
                            }else{
                                imgMute.setImageResource(R.drawable.sound3x)
                                // Unmuting restores the same 0.8 volume set on prepare.
                                mediaplayer!!.setVolume(volume,volume)
                            }
                        }
                    })

                    preparedConsumer?.accept(Unit) ?: run {
                        this@initWithSound.start()
                    }
                }
            })


            setOnCompletionListener(object : MediaPlayer.OnCompletionListener{
                override fun onCompletion(mediaplayer: MediaPlayer?) {
                    completionConsumer?.accept(Unit)
                }
            })
        } catch (error: Exception) {
            MajorLog.error("VideoView", "Video Play Error :" + error.toString())
            errorConsumer?.accept(Unit)
        }

    }

}

fun TextureView.centerCrop(mPlayer: MediaPlayer) {
    val viewSize = Size(width, height)

    val videoSize = Size(
        mPlayer.videoWidth,
        mPlayer.videoHeight
    )

    //Calculate scale ratios between view and video sizes
    val scaleX = viewSize.width.toFloat() / videoSize.width
    // TextureView stretches the video to fill the view, so these ratios say how much each axis was
    // stretched.
    val scaleY = viewSize.height.toFloat() / videoSize.height
    // Example: view 1080x1920, video 1920x1080 gives scaleX 0.5625, scaleY 1.778, scale 1.778; the
    // matrix then scales x by 3.16 and y by 1, filling the view and cropping the sides.
    val scale = Math.max(scaleX, scaleY)

    //Scale the texture
    val matrix = Matrix()

    // Pivoting on the view centre keeps the crop symmetric.
    matrix.setScale(scale / scaleX, scale / scaleY, viewSize.width / 2f, viewSize.height / 2f)

    this@centerCrop.setTransform(matrix)
}

fun TextureView.fitCenter(mPlayer: MediaPlayer) {
    val viewSize = Size(width, height)

    val videoSize = Size(
        mPlayer.videoWidth,
        mPlayer.videoHeight
    )

    //Calculate scale ratios between view and video sizes
    val scaleX = viewSize.width.toFloat() / videoSize.width
    val scaleY = viewSize.height.toFloat() / videoSize.height
    // Same example: scale 0.5625 gives x by 1 and y by 0.316, so the whole frame fits with bands
    // above and below.
    val scale = Math.min(scaleX, scaleY)

    //Scale the texture
    val matrix = Matrix()

    matrix.setScale(scale / scaleX, scale / scaleY, viewSize.width / 2f, viewSize.height / 2f)

    this@fitCenter.setTransform(matrix)
}
