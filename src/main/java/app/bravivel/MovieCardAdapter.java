/*
 * Binds FbMovieListModel items into a RecyclerView list of movie cards. onCreateViewHolder
 * inflates R.layout.item_fb_view_movies into a PromoItemViewHolder that carries the listener given
 * at construction. onBindViewHolder puts the item at each position into that holder's binding and
 * renders it at once. The casts in onBindViewHolder need every item to be an FbMovieListModel and
 * every binding a BraviVelMovieBinding4.
 */
package app.bravivel;

import android.view.ViewGroup;


import app.base.fragment.BaseBindingAdapter;
import app.databinding.BraviVelMovieBinding4;
import app.databinding.FbMovieItemBinding;
import app.dispatch.DispatchLambda;
import app.ui.viewholders.PromoItemViewHolder;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class MovieCardAdapter extends BaseBindingAdapter {
    /**
     * Handed unchanged to every PromoItemViewHolder created here; the adapter itself never calls
     * it.
     */
    public final Function1 listener;

    public MovieCardAdapter(DispatchLambda dispatchLambda) {
        this.listener = dispatchLambda;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder j2_2Var, int i) {
        PromoItemViewHolder promoItemViewHolder = (PromoItemViewHolder) j2_2Var;
        Intrinsics.checkNotNullParameter(promoItemViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FbMovieListModel listModel = (FbMovieListModel) item;
        BraviVelMovieBinding4 braviVelMovieBinding4 = (BraviVelMovieBinding4) promoItemViewHolder.binding;
        braviVelMovieBinding4.movieItem = listModel;
        // Sets the lowest dirty bit under the binding's own lock, so that executePendingBindings
        // below redraws from the new movie rather than keeping the recycled row's old one.
        synchronized (braviVelMovieBinding4) {
            braviVelMovieBinding4.mDirtyFlags |= 1;
        }
        braviVelMovieBinding4.notifyPropertyChanged(115);
        // Renders now, during the bind call, instead of on a later frame.
        braviVelMovieBinding4.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type i is ignored, so every row gets the same layout and holder.
        return new PromoItemViewHolder((FbMovieItemBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_fb_view_movies), this.listener);
    }
}
