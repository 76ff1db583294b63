package videoplayer;

/** The companion of VideoPlayerActivity; it holds nothing. */
public final class VideoPlayerCompanion {
}
