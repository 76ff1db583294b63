@file:JvmName("VideoViewCalls")

package com.dalnovex.majorcineplex.utils.extensions

import android.widget.ImageView
import android.widget.VideoView
import io.reactivex.functions.Consumer

/** initWithSound in the plain-function form FullScreenVideoActivity calls: initWithSound(videoView, imgMute, url, ...). */
fun initWithSound(videoView: VideoView, imgMute: ImageView, videoUrl: String?,
                  preparedConsumer: Consumer<Unit>? = null,
                  completionConsumer: Consumer<Unit>? = null,
                  errorConsumer: Consumer<Unit>? = null) =
    videoView.initWithSound(imgMute, videoUrl, preparedConsumer, completionConsumer, errorConsumer)
