// Stand-in for the android-youtubeExtractor library's YouTubeExtractor (at.huber.youtubeExtractor, not served): it
// resolves a YouTube page to its stream files by reading YouTube's pages, which cannot be had here, so every
// extraction completes with no files (null) and the page's id as its only meta data.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public abstract class YouTubeExtractor {
    public YouTubeExtractor(Context context) {
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        String videoId = youtubeLink == null ? null : Uri.parse(youtubeLink).getQueryParameter("v");
        VideoMeta meta = new VideoMeta(videoId);
        new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(null, meta));
    }
}
