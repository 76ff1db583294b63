package app.model.role

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.common.formatDayMonthYearOrNA
import app.common2.AppUtils
import app.logging.Logger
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

/**
 * Takes the fragment but keeps it only as MovieDetailContract. AdapterFactory hands this listener
 * to the image and video adapters.
 */
class MovieDetailAdapter(listener: MovieDetailFragment) :
    BaseBindingAdapter<MovieDetailItem>(ItemInfoDiffCallback) {

    val listener: MovieDetailContract = listener

    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Valid types are 1–4, 6 and 7. Type 5 has no holder and throws like any unknown type.
        // Cast and crew share one layout and holder class, distinguished by PeopleType.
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
                // A null releaseDate leaves the text null. Otherwise it is formatted with the
                // locale from AppUtils.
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
                // title is a string resource id, resolved with the row's context.
                holder.binding.titleText.text =
                    holder.binding.root.context.getString(data.title)
                // Each bind replaces the nested list with this item's people, so a recycled holder
                // shows the new movie's data.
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
                Logger.debug("ViewHolder else")
            }
        }
    }
}
