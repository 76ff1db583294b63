// Stand-in for ExoPlayer's ExtractorMediaSource, which the served ExoPlayer (2.19.1) no longer has: its Factory
// makes a progressive (plain file) media source for a URI, through ProgressiveMediaSource.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
    private ExtractorMediaSource() {
    }

    public static final class Factory {
        private final ProgressiveMediaSource.Factory delegate;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.delegate = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public MediaSource createMediaSource(Uri uri) {
            return delegate.createMediaSource(MediaItem.fromUri(uri));
        }
    }
}
