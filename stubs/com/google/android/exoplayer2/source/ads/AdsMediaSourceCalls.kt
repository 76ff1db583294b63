// Stand-in for old ExoPlayer's AdsMediaSource(content, dataSourceFactory, adsLoader, adUiViewGroup), which the
// served ExoPlayer (2.19.1) no longer has: the same source under its new constructor, the ads' media built with
// the given data source factory and shown in the given player view. No ad tag is given: the old loader held it.
@file:JvmName("AdsMediaSourceCalls")

package com.google.android.exoplayer2.source.ads

import android.net.Uri
import android.view.ViewGroup
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec

fun AdsMediaSource(contentMediaSource: MediaSource, dataSourceFactory: DataSource.Factory, adsLoader: AdsLoader?,
                   adUiViewGroup: ViewGroup): AdsMediaSource =
    AdsMediaSource(contentMediaSource, DataSpec(Uri.EMPTY), Any(), DefaultMediaSourceFactory(dataSourceFactory),
        adsLoader!!, adUiViewGroup as AdViewProvider)
