/*
 * Fetches remote content on Android. downloadFile streams a URL through Ion into an internal file
 * path, downloadBitmap decodes a URL to a Bitmap through Glide, and initImage only warms Glide's
 * cache. Results arrive asynchronously through RxJava Consumer callbacks, not return values. The
 * instance methods forward to the companion's downloadBitmap with the context given at
 * construction, so each instance is bound to one context.
 */
package com.dalnovex.majorcineplex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.utils.extensions.getInternalFilePath
import com.koushikdutta.ion.Ion

import io.reactivex.functions.Consumer

import java.io.File

class DownloaderUtils(private val context: Context?) {

    /**
     * A null constructor context makes this call do nothing, with no callback.
     */
    fun downloadBitmap(fileUrl: String?, onSuccess: Consumer<Bitmap>, onError: Consumer<String>? = null) = downloadBitmap(context, fileUrl, onSuccess, onError)

    /** downloadBitmap under the argument names the seat plan presenter gives it. */
    @JvmName("downloadBitmapCall")
    fun downloadBitmap(bitmapUrl: String?, consumerSuccess: Consumer<Bitmap>, consumerFail: Consumer<String>? = null, marker: Unit = Unit) =
        downloadBitmap(context, bitmapUrl, consumerSuccess, consumerFail)

    companion object {
        fun downloadFile(activity: BaseActivity?, fileUrl: String?, onSuccess: Consumer<File>?
                         , onError: Consumer<String>? = null) {
            // A missing activity or url, or an activity whose mIsActivityRunning is false, skips
            // the download without calling either consumer, so callers cannot count on a callback
            // arriving.
            if (activity != null && fileUrl != null && activity.mIsActivityRunning) {
                Ion.with(activity)
                        .load(fileUrl)
                        .write(File(fileUrl.getInternalFilePath(activity)))
                        .setCallback { e, file ->
                            if (e?.cause != null) {
                                // Only an exception that carries a cause reaches this branch. One
                                // with a null cause falls through to the file check below.
                                onError?.accept(e.message!!)
                                e.printStackTrace()
                            } else if (file != null && file.exists()) {
                                onSuccess?.accept(file)
                            } else {
                                // Here the error consumer receives null instead of a message, so
                                // handlers must tolerate a null argument.
                                onError?.accept(null)
                            }
                        }
            }
        }

        /** Loads an image into Glide's cache ahead of its first showing (nothing without a context or url). */
        fun initImage(context: Context?, url: String?) {
            if (context != null && url != null) Glide.with(context).load(url).preload()
        }

        fun downloadBitmap(activity: Context?, fileUrl: String?, onSuccess: Consumer<Bitmap>, onError: Consumer<String>? = null) {
            // As with downloadFile, a null context or url returns without calling either consumer.
            if (activity != null && fileUrl != null) {
                try {
                    Glide.with(activity)
                            .asBitmap()
                            .load(fileUrl)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onSuccess.accept(resource)
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    onError?.accept("")
                                }
                            })
                } catch (e: IllegalArgumentException) {
                    // Both failure paths pass an empty string, so the consumer learns only that
                    // loading failed, not why. This catch covers an IllegalArgumentException
                    // raised while starting the load; Glide throws one, for example, for an
                    // activity already destroyed.
                    onError?.accept("")
                }
            }
        }
    }
}
