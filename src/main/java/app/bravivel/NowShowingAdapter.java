package app.bravivel;

import android.view.ViewGroup;


import app.base.fragment.BaseBindingAdapter;
import app.databinding.BraviVelMovieBinding;
import app.databinding.BraviVelMovieBinding2;
import app.databinding.BraviVelMovieBinding3;
import app.databinding.MovieItemBinding3;
import app.bravivel.handlers.BraviVelListener;
import app.ui.viewholders.ActionItemViewHolder;
import app.ui.viewholders.CallbackItemViewHolder;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two row layouts: movies with a featured cover use the wide item_fb_now_showing_wide row, all
 * others use item_fb_now_showing.
 */
public final class NowShowingAdapter extends BaseBindingAdapter {
    public final Function1 listener;
    /**
     * Set to 2 in the constructor; it must differ from viewTypeRegular (1), or featured items
     * would be given the narrow row.
     */
    public final int viewTypeFeatured;
    public final int viewTypeRegular = 1;

    public NowShowingAdapter(BraviVelListener braviVelListener) {
        this.listener = braviVelListener;
        this.viewTypeFeatured = 2;
    }

    @Override
    public final int getItemViewType(int i) {
        return ((FbMovieListModel) getItem(i)).isCoverFeatured() ? this.viewTypeFeatured : this.viewTypeRegular;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder j2_2Var, int i) {
        Intrinsics.checkNotNullParameter(j2_2Var, "holder");
        // Holder class follows view type: CallbackItemViewHolder for regular rows,
        // ActionItemViewHolder for featured rows; a holder of any other class is left unbound.
        if (j2_2Var instanceof CallbackItemViewHolder) {
            CallbackItemViewHolder callbackItemViewHolder = (CallbackItemViewHolder) j2_2Var;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            FbMovieListModel listModel = (FbMovieListModel) item;
            BraviVelMovieBinding2 braviVelMovieBinding = (BraviVelMovieBinding2) callbackItemViewHolder.binding;
            // The model is assigned first, then bit 1 of dirtyFlags is raised under the binding's
            // own lock, and only then comes the notice and the call to l().
            braviVelMovieBinding.movie = listModel;
            synchronized (braviVelMovieBinding) {
                braviVelMovieBinding.dirtyFlags |= 1;
            }
            braviVelMovieBinding.notifyPropertyChanged(115);
            braviVelMovieBinding.l();
            return;
        }
        if (j2_2Var instanceof ActionItemViewHolder) {
            ActionItemViewHolder actionItemViewHolder = (ActionItemViewHolder) j2_2Var;
            Object item2 = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
            FbMovieListModel listModel2 = (FbMovieListModel) item2;
            MovieItemBinding3 bindingAction = (MovieItemBinding3) actionItemViewHolder.binding;
            bindingAction.movieModel = listModel2;
            synchronized (bindingAction) {
                bindingAction.dirtyFlags |= 1;
            }
            bindingAction.notifyPropertyChanged(115);
            bindingAction.l();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int i2 = this.viewTypeRegular;
        Function1 adapter2 = this.listener;
        // Any view type other than viewTypeRegular gets the wide row, not only viewTypeFeatured.
        if (i == i2) {
            return new CallbackItemViewHolder((BraviVelMovieBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_fb_now_showing), adapter2);
        }
        return new ActionItemViewHolder((BraviVelMovieBinding3) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_fb_now_showing_wide), adapter2);
    }
}
