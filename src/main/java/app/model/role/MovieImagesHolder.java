/*
 * Detail section that hosts a nested RecyclerView of images. Its adapter comes from a lazy built
 * by AdapterFactory from the outer adapter and is forced at once, so it is attached as soon as the
 * holder exists.
 */
package app.model.role;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.ItemSpacingDecoration;

import com.dalnovex.majorcineplex.R;

import app.databinding.MovieListBinding2;

public final class MovieImagesHolder extends RecyclerView.ViewHolder {
    public final MovieListBinding2 binding;
    public final Lazy imagesAdapterLazy;

    public MovieImagesHolder(MovieDetailAdapter adapter, MovieListBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.imagesAdapterLazy = LazyKt.lazy(new AdapterFactory(adapter, 0));
        // The lazy's value is cast to ImageAdapter, so the factory must build that type for the
        // argument 0.
        ImageAdapter adapters = ((ImageAdapter)this.imagesAdapterLazy.getValue());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapters);
        // The spacing decoration is added once, in the constructor, so rebinding the section does
        // not stack extra spacing.
        ItemSpacingDecoration decorator = new ItemSpacingDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.movie_detail_people_space));
        recyclerView.addItemDecoration(decorator);
    }
}
