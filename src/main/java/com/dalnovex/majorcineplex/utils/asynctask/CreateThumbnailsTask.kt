/*
 * Builds a thumbnail from a video frame off the main thread and then puts it on a view. The
 * constructor keeps weak references to the target view and its context. doInBackground takes the
 * first path argument, asks BitmapUtils for a frame and scales it to 320x240. onPostExecute then
 * shows the result on the image view, or as the background of the video view. A view that has been
 * collected by then is skipped.
 */
package com.dalnovex.majorcineplex.utils.asynctask

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.widget.ImageView
import android.widget.VideoView
import com.dalnovex.majorcineplex.utils.BitmapUtils
import java.lang.ref.WeakReference

class CreateThumbnailsTask(videoView: VideoView?, imageView: ImageView? = null) :
    AsyncTask<String, Void, BitmapDrawable>() {

    private var mContext: WeakReference<Context>? = null
    private var mVideoView: WeakReference<VideoView>? = null
    private var mImageView: WeakReference<ImageView>? = null


    /**
     * When both views are given, only the image view is kept. When neither is given, mContext
     * stays null and no thumbnail is made.
     */
    init {
        if (imageView != null) {
            mContext = WeakReference(imageView.context)
            mImageView = WeakReference(imageView)
        } else {
            videoView?.let {
                mContext = WeakReference(it.context)
                mVideoView = WeakReference(it)
            }
        }
    }

    override fun doInBackground(vararg params: String?): BitmapDrawable? {

        if (params.isEmpty() || params[0] == null) return null

        var thumb: BitmapDrawable? = null

        mContext?: return thumb

        params[0]?.let {
            val bitmap = BitmapUtils.retriveVideoFrameFromVideo(it)

            bitmap?.let {
                // The size is fixed and the aspect ratio is not kept, so a 1920x1080 frame is
                // squeezed to 320x240.
                val scaled = Bitmap.createScaledBitmap(it, 320, 240, false)
                thumb = BitmapDrawable(mContext?.get()?.resources, scaled)
            }
        }

        return thumb
    }

    override fun onPostExecute(result: BitmapDrawable?) {
        super.onPostExecute(result)

        result ?: return

        // The branch follows which reference init stored, not whether that view is still alive.
        if (mImageView != null) {
            mImageView?.get()?.setImageDrawable(result)
        } else {
            mVideoView?.get()?.apply {
                // The thumbnail goes on as a background only while the video is not playing, so it
                // does not cover running playback.
                if (!this.isPlaying) setBackground(result)
            }
        }
    }

}
