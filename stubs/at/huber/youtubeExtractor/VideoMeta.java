// Stand-in for the android-youtubeExtractor library's VideoMeta (not served): what is known of the video, its id.
package at.huber.youtubeExtractor;

public class VideoMeta {
    private final String videoId;

    public VideoMeta(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
