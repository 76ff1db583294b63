/*
 * Lists promotions as cards: each row is a MovieRowHolder over the item_home_discount layout,
 * bound by writing the PromotionModel at that position into the card binding and running its
 * pending bindings at once. Taps go to the ClickListener given at construction, which the second
 * constructor builds from a plain function, and OrderConfirmDiffCallback drives list diffing.
 */
package app.home.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import app.base.fragment.BaseBindingAdapter;
import app.base.fragment.OrderConfirmDiffCallback;

import app.listener.ClickListener;
import kotlin.jvm.functions.Function1;


import app.databinding.PromotionBinding4;
import app.databinding.PromotionCardBinding2;

import app.ui.holders.MovieRowHolder;
import app.ui.text.ViewExtensionsKt;

public final class PromotionAdapter extends BaseBindingAdapter {
    public final ClickListener callback;

    public PromotionAdapter(ClickListener clickListener) {
        super(new OrderConfirmDiffCallback(), 0);
        // A null listener is rejected here with a NullPointerException, so every holder built
        // later is handed a non-null callback.
        Intrinsics.checkNotNullParameter(clickListener, "callback");
        this.callback = clickListener;
    }

    /** For a row callback given as a plain function: each tapped promotion is handed to it. */
    public PromotionAdapter(Function1 onClick) {
        this((ClickListener) promotion -> onClick.invoke(promotion));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast runs before the null check, so only holders made by onCreateViewHolder below
        // can be bound here; any other holder type throws ClassCastException.
        MovieRowHolder movieRowHolder = (MovieRowHolder) viewHolder;
        ViewExtensionsKt.checkNotNullParameter(movieRowHolder, "holder");
        PromotionModel listModel = (PromotionModel) getItem(position);
        PromotionCardBinding2 binding = (PromotionCardBinding2) movieRowHolder.binding;
        // Store the bound value, mark it dirty, notify observers and rebind
        binding.promotion = listModel;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(114);
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewExtensionsKt.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same layout and the same listener, whatever viewType is passed in.
        return new MovieRowHolder((PromotionBinding4) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_home_discount), this.callback);
    }
}
