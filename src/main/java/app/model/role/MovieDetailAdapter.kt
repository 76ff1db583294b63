/*
 * Lays out a movie's detail screen as rows: an info block, a synopsis, cast and crew lists, videos
 * and images. Each item carries a viewType. onCreateViewHolder maps that type to a layout and
 * holder. onBindViewHolder casts the item to the model the type implies and hands it either to the
 * binding or, for list sections, to the holder's nested adapter. Private extensions at the end of
 * the file hide the binding field names and the lazily built nested adapters.
 */
package app.model.role

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.common.DateFormats
import app.common2.AppUtils
import timber.log.Timber
import app.model.role.ActionHandler as PeopleType
import app.model.filters.MovieDetailContract
import app.movie.detail.MovieDetailItem
import app.movie.detail.MovieInfoModel
import app.movie.detail.MovieSynopsisModel
import app.movie.detail.MoviePeopleModel
import app.movie.detail.MovieVideoModel
import app.movie.detail.MovieImageModel
import app.databinding.MovieDetailInfoBindingBase
import app.databinding.MovieListBinding2
import app.databinding.ModelBinding
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.movies.fragment.MovieDetailFragment

class MovieDetailAdapter(listener: MovieDetailFragment) :
    BaseBindingAdapter<Any>(ItemInfoDiffCallback.INSTANCE) {

    /**
     * The fragment is kept only through the MovieDetailContract interface. AdapterFactory reads
     * this field to give the image and video adapters the same listener.
     */
    val listener: MovieDetailContract = listener

    /**
     * Types 1 to 4, 6 and 7 are handled; 5 or any other value makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int) = (getItem(position) as MovieDetailItem).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                DetailHolder(
                    createBinding<MovieDetailInfoBindingBase>(
                        parent,
                        R.layout.item_movie_detail_info
                    )
                )
            }
            2 -> {
                SectionHolder(createBinding<ModelBinding>(parent, R.layout.item_movie_detail_sysnopsis))
            }
            3 -> {
                // Cast and crew share one layout and holder class; only the CAST or CREW value
                // passed in tells them apart.
                PeopleSectionHolder(
                    createBinding<MovieListBinding2>(
                        parent,
                        R.layout.item_movie_detail_recycler_view,
                    ),
                    PeopleType.CAST
                )
            }
            4 -> {
                PeopleSectionHolder(
                    createBinding<MovieListBinding2>(
                        parent,
                        R.layout.item_movie_detail_recycler_view,
                    ),
                    PeopleType.CREW
                )
            }
            6 -> {
                // The video and image holders also receive this adapter, the kind of instance
                // AdapterFactory takes to build an image or video adapter with its listener.
                VideoSectionHolder(
                    this,
                    createBinding<MovieListBinding2>(
                        parent,
                        R.layout.item_movie_detail_recycler_view,
                    )
                )
            }
            7 -> {
                MovieImagesHolder(
                    this,
                    createBinding<MovieListBinding2>(
                        parent,
                        R.layout.item_movie_detail_recycler_view,
                    )
                )
            }
            else -> throw Exception("Invalid View type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DetailHolder -> {
                val movieInfo = getItem(position) as MovieInfoModel
                holder.binding.pendingMoiveInfo = movieInfo
                // A missing release date leaves the text null. Otherwise the date is formatted
                // with the locale AppUtils reports for the row's context.
                holder.binding.pendingReleaseDateText = movieInfo.releaseDate?.let {
                    val context = holder.binding.root.context
                    val currentLocal = AppUtils.getLocale(context)
                    it.formatDayMonthYearOrNA(currentLocal)
                }
            }
            is SectionHolder -> {
                holder.binding.pendingSynopsisModel = getItem(position) as MovieSynopsisModel
            }
            is PeopleSectionHolder -> {
                val data = getItem(position) as MoviePeopleModel
                holder.binding.titleText.text =
                    holder.binding.root.context.getString(data.title)
                // The nested list is replaced on every bind, so a recycled holder shows this
                // section's people and not the ones it held before.
                holder.peopleAdapter.submitList(data.peopleList)
            }
            is VideoSectionHolder -> {
                val data = getItem(position) as MovieVideoModel
                holder.binding.titleText.text =
                    holder.binding.root.context.getString(data.title)
                holder.videoAdapter.submitList(data.videoUrl)
            }
            is MovieImagesHolder -> {
                val data = getItem(position) as MovieImageModel
                holder.binding.titleText.text =
                    holder.binding.root.context.getString(data.title)
                holder.imagesAdapter.submitList(data.images)
            }
            else -> {
                // Holders not matched above are only logged and left unbound.
                Logger.debug("ViewHolder else")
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

// The rows' bindings and holders as this adapter writes them.
private var MovieDetailInfoBindingBase.pendingMoiveInfo: MovieInfoModel?
    get() = movieInfo
    set(value) = setMovieInfo(value)

private var MovieDetailInfoBindingBase.pendingReleaseDateText: String?
    get() = releaseDateValue
    set(value) = setReleaseDateValue(value)

private var ModelBinding.pendingSynopsisModel: MovieSynopsisModel?
    get() = viewModel
    set(value) {
        viewModel = value
        invalidateAll()
    }

/**
 * The section title goes into the binding's emptyText view. All three list sections use this one
 * view as their heading.
 */
private val MovieListBinding2.titleText get() = emptyText
/**
 * Each nested adapter sits in a lazy on its holder and is created on first access. The cast throws
 * ClassCastException if the lazy yields another adapter type.
 */
private val PeopleSectionHolder.peopleAdapter get() = peopleAdapterLazy.value as PersonAdapter
private val VideoSectionHolder.videoAdapter get() = videoAdapterLazy.value as VideoAdapter
private val MovieImagesHolder.imagesAdapter get() = imagesAdapterLazy.value as ImageAdapter

private fun AppUtils.getLocale(context: android.content.Context) = getCurrentLocale(context)

/**
 * Delegates to DateFormats with this date and the given locale, so the formatting rule lives in
 * one place.
 */
private fun java.util.Date.formatDayMonthYearOrNA(locale: java.util.Locale) = DateFormats.formatDayMonthYearOrNA(this, locale)

private object Logger {
    fun debug(message: String) = Timber.d(message)
}
