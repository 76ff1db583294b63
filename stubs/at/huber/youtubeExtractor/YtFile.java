// Stand-in for the android-youtubeExtractor library's YtFile (not served): one stream of a video, with its URL.
package at.huber.youtubeExtractor;

public class YtFile {
    private final String url;

    public YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
