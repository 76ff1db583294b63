package app.viewholder;

/**
 * The companion object of ImageViewHolder. It holds no members.
 */
public final class ImageViewHolderCompanion {
}
