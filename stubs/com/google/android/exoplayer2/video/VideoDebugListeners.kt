// Stand-in for old ExoPlayer's SimpleExoPlayer.addVideoDebugListener, which the served ExoPlayer (2.19.1) no
// longer has: the player's analytics events for video reach the listener's VideoRendererEventListener methods.
// The older generation's packages call it through their own addVideoDebugListener extensions.
@file:JvmName("VideoDebugListeners")

package com.google.android.exoplayer2.video

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation

fun addVideoDebugListener(player: ExoPlayer, listener: VideoRendererEventListener) {
    // Only these seven events reach the listener: its onVideoDecoderReleased,
    // onVideoFrameProcessingOffset and onVideoCodecError are never called, though ExoPlayer's
    // AnalyticsListener reports decoder release, frame processing offsets and codec errors.
    player.addAnalyticsListener(object : AnalyticsListener {
        override fun onVideoEnabled(eventTime: EventTime, counters: DecoderCounters) = listener.onVideoEnabled(counters)
        override fun onVideoDecoderInitialized(eventTime: EventTime, decoderName: String, initializedTimestampMs: Long,
                                               initializationDurationMs: Long) =
            listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs)
        override fun onVideoInputFormatChanged(eventTime: EventTime, format: Format, evaluation: DecoderReuseEvaluation?) {
            listener.onVideoInputFormatChanged(format)
            listener.onVideoInputFormatChanged(format, evaluation)
        }
        override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) =
            listener.onDroppedFrames(droppedFrames, elapsedMs)
        override fun onVideoDisabled(eventTime: EventTime, counters: DecoderCounters) = listener.onVideoDisabled(counters)
        override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) =
            listener.onRenderedFirstFrame(output, renderTimeMs)
        override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) = listener.onVideoSizeChanged(videoSize)
    })
}
