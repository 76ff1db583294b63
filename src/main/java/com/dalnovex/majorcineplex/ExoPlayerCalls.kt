@file:JvmName("ExoPlayerCalls")

package com.dalnovex.majorcineplex

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoRendererEventListener

/** Old ExoPlayer's addVideoDebugListener as this package calls it (see the exoplayer2.video stand-in). */
fun SimpleExoPlayer.addVideoDebugListener(listener: VideoRendererEventListener) =
    com.google.android.exoplayer2.video.addVideoDebugListener(this, listener)
