/*
 * Adapter for a strip of movie images, each item an image URL string diffed by StringDiffCallback.
 * Holders are built from the item_movie_detail_image layout and are given this adapter, so taps
 * can be dispatched with it. Binding writes the URL into the holder's binding and requests a
 * rebind.
 */
package app.model.role;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.MovieCardBinding;
import app.databinding.ImageCardBinding;
import app.model.filters.MovieDetailContract;

import com.dalnovex.majorcineplex.R;

public final class ImageAdapter extends BaseBindingAdapter {
    public final MovieDetailContract listener;

    public ImageAdapter(MovieDetailContract listener) {
        super(StringDiffCallback.INSTANCE, 0);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageHolder viewHolder = (ImageHolder)holder;
        String url = (String)getItem(position);
        // Sets the bound image URL and schedules a rebind.
        MovieCardBinding binding = (MovieCardBinding)viewHolder.binding;
        binding.imageUrl = url;
        // The flag is OR-ed in under the binding's lock so a concurrent flag change is not lost;
        // notifyPropertyChanged alerts observers before invalidateAll forces a full rebind.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(50);
        binding.invalidateAll();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageCardBinding b = (ImageCardBinding)BaseBindingAdapter.createBinding(parent, R.layout.item_movie_detail_image);
        return new ImageHolder(this, b);
    }
}
