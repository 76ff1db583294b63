/*
 * Two static helpers on the companion: one grabs a still frame from a video path, the other
 * rescales a bitmap to an exact width and height.
 */
package com.dalnovex.majorcineplex.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.os.Build

class BitmapUtils {
    companion object {
        /**
         * Returns null if the source cannot be opened or decoded, because the exception is only
         * printed; the retriever is released in finally either way.
         */
        fun retriveVideoFrameFromVideo(videoPath: String): Bitmap? {
            var mediaMetadataRetriever: MediaMetadataRetriever? = null
            var bitmap: Bitmap? = null
            try {
                mediaMetadataRetriever = MediaMetadataRetriever()
                if (Build.VERSION.SDK_INT >= 14) {
                    // The header-map overload is used from API 14 on; the map is empty, so no
                    // extra headers are sent.
                    mediaMetadataRetriever.setDataSource(videoPath, HashMap<String, String>())
                } else {
                    mediaMetadataRetriever.setDataSource(videoPath)
                }
                // The time is in microseconds, so this asks for the frame nearest the very start
                // of the video.
                bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mediaMetadataRetriever?.release()
            }
            return bitmap
        }

        fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bm.width
            val height = bm.height
            // Each axis scales on its own: 400x200 to 200x200 gives 0.5 and 1.0, so the aspect
            // ratio is not kept.
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            // CREATE A MATRIX FOR THE MANIPULATION
            val matrix = Matrix()
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight)

            // "RECREATE" THE NEW BITMAP
            val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
            // bm is recycled here unless it is the bitmap returned, so callers must not use it afterwards.
            if (resizedBitmap !== bm) bm.recycle()
            return resizedBitmap
        }
    }
}
