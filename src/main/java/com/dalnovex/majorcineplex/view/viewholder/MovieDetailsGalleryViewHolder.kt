/*
 * Binds one gallery cell on a movie's details screen. It sizes the cell to half the screen width
 * at a fixed aspect ratio, loads the item's image with Glide, and chooses a tap handler from the
 * item type. For a video, it shows a play overlay; a tap either resolves a youtube.com link
 * through YouTubeExtractor or passes the URL straight to openFullScreenVideo, which starts
 * FullScreenExoVideoActivity. For any other item, it builds a one-item ImageViewer that gets its
 * URL through ImageFormatter. The click listener and the asynchronous extraction callback share
 * the isClick flag, so taps are ignored while a link is being resolved.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile
import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.FullScreenExoVideoActivity
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.GalleryItemType
import com.dalnovex.majorcineplex.model.MovieGalleryItem
import com.dalnovex.majorcineplex.utils.Utils
import com.stfalcon.frescoimageviewer.ImageViewer

class MovieDetailsGalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built only in the non-video branch of loadGalleryItem and read by the click listener at tap
     * time.
     */
    private var mImageViewer: ImageViewer? = null

    private val root = itemView.findViewById<RelativeLayout>(R.id.rl_root)
    private val mImageView: ImageView = itemView.findViewById(R.id.acimv_movie_details_gallery_item)
    private val mPlayIconWrapper: RelativeLayout = itemView.findViewById(R.id.rl_play_button_wrapper)
    /**
     * loadGalleryItem returns early when this is null, and openFullScreenVideo casts it to
     * Activity to start the player.
     */
    internal var mContext: Context? = itemView.context

    /**
     * Set on the first tap of a video item and cleared just before a URL is opened, or at once
     * when the item has no video URL.
     */
    private var isClick = false

    init {
        mImageView.setImageBitmap(null)
    }

    fun loadGalleryItem(galleryItem: MovieGalleryItem?) {
        if (mContext == null) {
            return
        }
        // Half the screen wide and taller than wide: a 1080 px screen gives width 540 and height
        // 540 / 0.6750902527075813 = 799.89, which toInt truncates to 799.
        root.layoutParams.width = Utils.getScreenWidth() / 2
        root.layoutParams.height = (root.layoutParams.width / 0.6750902527075813).toInt()
        Glide
                .with(mContext!!)
                .load(galleryItem?.imageUrl).into(mImageView)

        // A null galleryItem fails this check and takes the image branch.
        if (galleryItem?.type == GalleryItemType.VIDEO.value) {
            mPlayIconWrapper.visibility = View.VISIBLE
            // Setting the listener on every bind replaces any handler left from the item this
            // recycled holder showed before.
            itemView.setOnClickListener {
                if (!isClick) {
                    isClick = true
                    val videoUrl = galleryItem.videoUrl
                    if (videoUrl != null) {
                        if (videoUrl.contains("youtube.com")) {
                            // Extraction is asynchronous; isClick stays true until
                            // onExtractionComplete produces a URL, so taps made during extraction
                            // do nothing.
                            object : YouTubeExtractor(mContext!!) {
                                override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, vMeta: VideoMeta) {
                                    if (ytFiles != null) {
                                        val url = ytFiles.get(22).url
                                        isClick = false
                                        openFullScreenVideo(url)
                                    }
                                }
                            }.extract(videoUrl, true, true)
                        } else {
                            // Links without youtube.com are played directly, with no extraction.
                            isClick = false
                            openFullScreenVideo(videoUrl)
                        }
                    } else {
                        // With no video URL the flag is reset, so later taps are not blocked.
                        isClick = false
                    }
                }
            }
        } else {
            mPlayIconWrapper.visibility = View.GONE
            // The lambda reads mImageViewer only when tapped, so the assignment on the next line
            // still takes effect.
            itemView.setOnClickListener { mImageViewer?.show() }
            // The viewer is given a list holding only this item, and swipe-to-dismiss is turned
            // off.
            mImageViewer = ImageViewer.Builder(mContext, listOf(galleryItem))
                    .setFormatter(ImageFormatter)
                    .allowSwipeToDismiss(false)
                    .build()
        }
    }

    /**
     * Opens the player from the start: playbackPosition and currentWindow are both 0, and the URL,
     * which may be null, goes under the urlVideo extra.
     */
    internal fun openFullScreenVideo(downloadUrl: String?) {
        val intent = Intent(mContext, FullScreenExoVideoActivity::class.java)
        intent.putExtra("playbackPosition", 0)
        intent.putExtra("currentWindow", 0)
        intent.putExtra("urlVideo", downloadUrl)
        (mContext as Activity).startActivity(intent)
    }

    /**
     * Tells ImageViewer which image URL to load for an item; a null item yields null.
     */
    private object ImageFormatter : ImageViewer.Formatter<MovieGalleryItem> {
        override fun format(item: MovieGalleryItem?): String? = item?.imageUrl
    }
}
