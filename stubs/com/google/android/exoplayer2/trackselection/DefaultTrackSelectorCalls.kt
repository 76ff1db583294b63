// Stand-in for the no-argument DefaultTrackSelector constructor of old ExoPlayer, which the served ExoPlayer
// (2.19.1) no longer has: a selector with the default parameters that need no Context and adaptive selection.
@file:JvmName("DefaultTrackSelectorCalls")

package com.google.android.exoplayer2.trackselection

fun DefaultTrackSelector(): DefaultTrackSelector =
    DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, AdaptiveTrackSelection.Factory())
