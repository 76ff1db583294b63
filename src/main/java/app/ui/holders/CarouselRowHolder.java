package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j2_2;

import app.coupons.FragmentArgumentProvider;
import app.databinding.ListWithEmptyBinding;
import app.home.adapter.MovieListAdapter;
import bu.p_2;
import ou.c_2;

/**
 * A horizontal carousel row nested inside a vertically scrolling list.
 */
public final class CarouselRowHolder extends j2_2 {
    public final ListWithEmptyBinding binding;
    public final c_2 callback;
    public final p_2 adapterLazy;

    public CarouselRowHolder(ListWithEmptyBinding binding, c_2 callback) {
        super(binding.d);
        this.binding = binding;
        this.callback = callback;
        // The adapter is wrapped lazily, but the getValue call just below forces it to be created
        // during construction.
        this.adapterLazy = os.b_2.n(new FragmentArgumentProvider(this, 4));
        MovieListAdapter fullScreenLogoId = (MovieListAdapter) adapterLazy.getValue();
        RecyclerView carouFredSelActivityListener = binding.recyclerView;
        carouFredSelActivityListener.setAdapter(fullScreenLogoId);
        CarouselScrollListener onClickListener = new CarouselScrollListener(this);
        // Registers the angle check so that mostly horizontal drags keep the parent from
        // intercepting.
        carouFredSelActivityListener.q.add(onClickListener);
    }
}
