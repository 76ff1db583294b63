package homeadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.databinding.MovieItemBaseBinding
import app.diff.MovieDiffCallback
import app.ui.holders.ProductRowHolder
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel

/**
 * The home screen's featured-movie carousel. Two or more movies are repeated so that the carousel
 * appears endless (3 movies report 300 positions; one movie shows once); a tapped movie goes to
 * [onMovieClick].
 */
class HomeCarouselAdapter(private val onMovieClick: (Any?) -> Unit) :
    BaseBindingAdapter<MovieListModel.Movie>(MovieDiffCallback()) {

    override fun getItemCount(): Int {
        val size = currentList.size
        return if (size >= INFINITY_MIN_SIZE) INFINITY_MULTIPLIER * size else size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductRowHolder(createBinding<MovieItemBaseBinding>(parent, R.layout.item_featured_movie), onMovieClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A repeated position maps back to its movie: position 7 with 3 movies binds movie 1.
        val binding = (holder as ProductRowHolder).binding
        binding.movie = getItem(position % currentList.size)
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    companion object {
        const val INFINITY_MULTIPLIER = 100
        const val INFINITY_MIN_SIZE = 2
    }
}
