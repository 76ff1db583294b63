/*
 * Detail section that hosts a nested RecyclerView of video thumbnails. Its VideoAdapter comes from
 * a lazy built by AdapterFactory from the outer adapter and is forced at once, so it is attached
 * as soon as the holder exists.
 */
package app.model.role;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.ItemSpacingDecoration;

import com.dalnovex.majorcineplex.R;

import app.databinding.MovieListBinding2;

public final class VideoSectionHolder extends RecyclerView.ViewHolder {
    public final MovieListBinding2 binding;

    public final Lazy videoAdapterLazy;

    public VideoSectionHolder(MovieDetailAdapter adapter, MovieListBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.videoAdapterLazy = LazyKt.lazy(new AdapterFactory(adapter, 1));
        // The cast requires the factory to build a VideoAdapter for the argument 1.
        VideoAdapter adapters = ((VideoAdapter)this.videoAdapterLazy.getValue());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapters);
        // The decoration is added once per holder, here, so rebinding never stacks spacing.
        ItemSpacingDecoration decorator = new ItemSpacingDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.movie_detail_people_space));
        recyclerView.addItemDecoration(decorator);
    }
}
