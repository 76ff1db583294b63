/*
 * Detail section that lists people in a nested RecyclerView. It keeps the ActionHandler it was
 * given and creates its PersonAdapter lazily through a FragmentArgumentProvider that receives this
 * holder. The lazy is forced at once, and the adapter is attached with spacing taken from
 * movie_detail_people_space.
 */
package app.model.role;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.coupons.FragmentArgumentProvider;
import app.ui.decoration.ItemSpacingDecoration;

import com.dalnovex.majorcineplex.R;

import app.databinding.MovieListBinding2;

public final class PeopleSectionHolder extends RecyclerView.ViewHolder {
    public final MovieListBinding2 binding;
    public final ActionHandler peopleType;

    public final Lazy peopleAdapterLazy;

    public PeopleSectionHolder(MovieListBinding2 binding, ActionHandler peopleType) {
        super(binding.getRoot());
        this.binding = binding;
        this.peopleType = peopleType;
        // peopleType is assigned before the lazy is created and forced, so it is already set if
        // the provider reads it from this holder.
        this.peopleAdapterLazy = LazyKt.lazy(new FragmentArgumentProvider(this, 18));
        // The cast requires the provider to yield a PersonAdapter.
        PersonAdapter adapters = ((PersonAdapter)this.peopleAdapterLazy.getValue());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapters);
        // The decoration is added once per holder, here, so spacing never accumulates across
        // binds.
        ItemSpacingDecoration decorator = new ItemSpacingDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.movie_detail_people_space));
        recyclerView.addItemDecoration(decorator);
    }

    /** The role (cast or crew) whose people this section lists. */
    public final ActionHandler getAllowedRole() {
        return this.peopleType;
    }
}
