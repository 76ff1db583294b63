/*
 * Drives a movie list with four row kinds: date captions (type 1), movies (2), corporate banners
 * (3) and ad banners (4). onCreateViewHolder maps each type to a layout and holder.
 * onBindViewHolder fills the binding through private extensions at the end of the file. Three
 * pieces of state shape binding: gridType picks the movie text sizes, the top-level
 * corporateAdIndex rotates corporate banners across every adapter instance, and each ad-block
 * holder keeps its banner in its callback field. That banner is created on the first bind, then
 * paused and resumed as the row leaves and enters the window.
 */
package app.model.role

import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdBannerSize
import content.ContentCallback as AdBannerView
import app.caption.CaptionModel as CaptionText
import app.base.fragment.BaseBindingAdapter
import app.databinding.CaptionBinding
import app.databinding.FrameBaseBinding
import app.databinding.MovieItemBinding4
import app.databinding.ToggleImageBinding
import app.ui.movielist.MovieListLayout
import app.movies.model.Adblock
import app.movies.model.CaptionModel
import app.movies.model.CorporateAd
import app.movies.model.MovieListItem
import app.movies.ui.MovieClickReference
import app.movies.ui.UrlActionHandler
import app.viewholder.AdViewHolder
import app.viewholder.ContentViewHolder
import app.viewholder.ItemViewHolder
import app.viewholder.MovieViewHolder
import coil.load
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie

class MoviesListAdapter(
    private val movieListener: MovieClickReference,
    private val corporateAdListener: UrlActionHandler,
) : BaseBindingAdapter<Any>(GridTypeDiffCallback.INSTANCE) {

    /**
     * The grid type is read only in onBindViewHolder, so rows already bound keep their text sizes
     * until they are bound again.
     */
    var gridType: MovieListLayout = MovieListLayout.TWO_GRIDS

    override fun getItemViewType(position: Int): Int {
        // Items must be MovieListItem; a type outside 1 to 4 makes onCreateViewHolder throw.
        return (getItem(position) as MovieListItem).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val dateModel = getItem(position) as CaptionModel
                holder.binding.pendingCaption = dateModel
                holder.binding.executePendingBindings()
            }
            is MovieViewHolder -> {
                val currentGridType = gridType
                val movie = getItem(position) as Movie
                holder.binding.pendingMovie = movie

                // The binding shows the first and second genre (genreText) itself.

                holder.binding.ratingText.setTextSize(
                    COMPLEX_UNIT_PX,
                    when (currentGridType) {
                        // Sizes are in pixels (COMPLEX_UNIT_PX). In two grids every movie uses the
                        // rating size. In other layouts only cover-featured movies do; for
                        // example, a plain movie in three grids gets textCaption3 here and
                        // textBodySmall for duration and release.
                        MovieListLayout.TWO_GRIDS -> holder.textRating
                        else -> if (movie.isCoverFeatured) holder.textRating else holder.textCaption3
                    }
                )

                holder.binding.durationText.setTextSize(
                    COMPLEX_UNIT_PX,
                    when (currentGridType) {
                        MovieListLayout.TWO_GRIDS -> holder.textCaption
                        else -> if (movie.isCoverFeatured) holder.textCaption else holder.textBodySmall
                    }
                )

                holder.binding.releaseText.setTextSize(
                    COMPLEX_UNIT_PX,
                    when (currentGridType) {
                        MovieListLayout.TWO_GRIDS -> holder.textCaption
                        else -> if (movie.isCoverFeatured) holder.textCaption else holder.textBodySmall
                    }
                )
            }
            is AdViewHolder -> {
                val corporate = getItem(position) as CorporateAd
                // The banner row starts selected and is switched off below when the ad has no
                // items list or an empty one.
                holder.binding.pendingSelected = true

                corporate.items?.let { items ->
                    when {
                        items.isEmpty() -> holder.binding.pendingSelected = false
                        else -> {
                            // The shown ad rotates with an index shared by all bindings
                            corporateAdIndex %= items.size
                            holder.binding.pendingImageUrl =
                                items[corporateAdIndex].bannerUrl
                            // Link URL and target are copied into locals, so the click listener
                            // opens the banner shown now even after the shared index moves on.
                            val linkUrl = items[corporateAdIndex].linkUrl
                            val linkTarget =
                                items[corporateAdIndex].linkTarget

                            holder.binding.iconView.setOnClickListener {
                                corporateAdListener(
                                    linkUrl,
                                    linkTarget,
                                )
                            }
                            corporateAdIndex++
                        }
                    }
                } ?: kotlin.run { holder.binding.pendingSelected = false }
            }
            is ContentViewHolder -> {
                val adBlock = getItem(position) as Adblock
                // The banner is created and loaded only once per holder
                if (holder.adViewBanner == null) {
                    val layout = holder.binding.container
                    val context = holder.binding.root.context
                    // The inner block sets a default size and unit id and attaches a fresh AdView.
                    // The ad block's own size and unit id then replace those defaults.
                    val adViewBanner = AdBannerView(context, null, 0).apply {
                        apply {
                            bannerAdSize = AdBannerSize.LARGE_BANNER
                            adUnitId = ""
                            adView = AdView(context)
                            addView(adView)
                        }
                        bannerAdSize = adBlock.bannerSize
                        adUnitId = adBlock.adUnitId
                    }
                    // Storing the banner on the holder is what lets the null check above skip this
                    // setup on later binds. It also lets the attach and detach hooks find the
                    // banner.
                    holder.adViewBanner = adViewBanner

                    layout.addView(adViewBanner)

                    val adUnitId = adViewBanner.adUnitId
                    // The AdView needs its unit id and size before loadAd, so both are copied from
                    // the wrapper first.
                    adViewBanner.adView.adUnitId = adUnitId
                    val adSize =
                        when (adViewBanner.bannerAdSize) {
                            AdBannerSize.BANNER -> AdSize.BANNER
                            AdBannerSize.FULL_BANNER -> AdSize.FULL_BANNER
                            AdBannerSize.LARGE_BANNER -> AdSize.LARGE_BANNER
                            AdBannerSize.LEADERBOARD -> AdSize.LEADERBOARD
                            AdBannerSize.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
                        }
                    adViewBanner.adView.setAdSize(adSize)
                    val adRequest = AdRequest.Builder().build()
                    adViewBanner.adView.loadAd(adRequest)
                }
            }
            else -> throw Exception("View type ${getItemViewType(position)}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ItemViewHolder(
                createBinding<CaptionBinding>(
                    parent,
                    R.layout.item_movies_date
                )
            )
            // The corporate-ad holder and the movie holder receive their listeners at creation.
            // The corporate click itself is set per bind in onBindViewHolder.
            3 -> AdViewHolder(
                createBinding<ToggleImageBinding>(
                    parent,
                    R.layout.item_corporate_ad
                ),
                corporateAdListener
            )
            4 -> ContentViewHolder(
                createBinding<FrameBaseBinding>(
                    parent,
                    R.layout.item_movies_ad_block
                )
            )
            2 -> MovieViewHolder(
                createBinding<MovieItemBinding4>(
                    parent,
                    R.layout.item_movies_movie
                ),
                movieListener
            )
            else -> throw Exception("View type $viewType")
        }
    }

    /**
     * Only ad-block holders that already own a banner are resumed; other rows are ignored.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ContentViewHolder) {
            val adViewBanner = holder.adViewBanner
            if (adViewBanner != null) {
                adViewBanner.adView.resume()
            }
        }
    }

    /**
     * Pausing the AdView when its row leaves the window stops its work while off screen. It is
     * resumed when the row attaches again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ContentViewHolder) {
            val adViewBanner = holder.adViewBanner
            if (adViewBanner != null) {
                adViewBanner.adView.pause()
            }
        }
    }

    /**
     * T is not reified, so a binding class that differs from T fails with ClassCastException at
     * the call site, not inside this method.
     */
    private fun <T> createBinding(parent: ViewGroup, layoutId: Int): T {
        @Suppress("UNCHECKED_CAST")
        return BaseBindingAdapter.createBinding(parent, layoutId) as T
    }
}

/** Which corporate banner the next ad row shows; shared by all lists. */
private var corporateAdIndex = 0

// The rows' bindings and holders as this adapter writes them.
private var CaptionBinding.pendingCaption: CaptionModel
    get() = throw UnsupportedOperationException()
    set(value) {
        // Only the date is carried into a new caption object. invalidateAll marks every expression
        // dirty so that the executePendingBindings call in onBindViewHolder applies it at once.
        mCaptionModel = CaptionText(value.date)
        invalidateAll()
    }

private var MovieItemBinding4.pendingMovie: Movie?
    get() = movie
    set(value) {
        movie = value
        invalidateAll()
    }

/**
 * The getter turns the binding's nullable selected value into false when it is null.
 */
private var ToggleImageBinding.pendingSelected: Boolean
    get() = selected == true
    set(value) = setSelected(value)

private var ToggleImageBinding.pendingImageUrl: String?
    get() = null
    set(value) {
        // Coil loads the image asynchronously into iconView. The getter always returns null, so
        // this property is in effect write-only.
        iconView.load(value)
    }

/**
 * The banner is kept in the holder's callback field, so the bind check and the attach and detach
 * hooks all see the same instance.
 */
private var ContentViewHolder.adViewBanner: AdBannerView?
    get() = callback
    set(value) {
        callback = value
    }

private val FrameBaseBinding.container get() = frameLayout

// Two-grid and three-grid text sizes of a movie row (TextSizeProvider kinds 0-3).
private val MovieViewHolder.textRating get() = lazyRating.value as Float
/**
 * Each size is a lazy value of the holder cast to Float. It is computed on first access and reused
 * afterwards, and a non-Float value throws ClassCastException.
 */
private val MovieViewHolder.textCaption3 get() = lazySynopsis.value as Float
private val MovieViewHolder.textCaption get() = lazyPoster.value as Float
private val MovieViewHolder.textBodySmall get() = lazyDuration.value as Float
