/*
 * onCreateViewHolder inflates an item_news binding and wraps it in a NewsViewHolder.
 * onBindViewHolder takes the item at that position from the base adapter's diffed list and puts it
 * into the holder's binding.
 */
package app.news;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.NewsItemBinding;
import app.redemption.ItemDiffCallback;
import kotlin.jvm.functions.Function1;

/**
 * The news list of the promotions screen: one item_news row per news item. A tap on a row goes to
 * onNewsClicked with its item.
 */
public final class NewsAdapter extends BaseBindingAdapter {
    public final Function1 onNewsClicked;

    public NewsAdapter(Function1 onNewsClicked) {
        super(new ItemDiffCallback(0), 0);
        this.onNewsClicked = onNewsClicked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsItemBinding binding = (NewsItemBinding) BaseBindingAdapter.createBinding(parent, R.layout.item_news);
        return new NewsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsItemModel item = (NewsItemModel) getItem(position);
        NewsItemBinding binding = ((NewsViewHolder) holder).binding;
        binding.newsItem = item;
        // The item is set as a plain field, not through a generated setter, so invalidateAll is
        // what makes the row re-evaluate its bound expressions.
        binding.invalidateAll();
        // The listener is replaced on every bind, so a recycled row reports the item it was bound
        // to last, not the one it first showed.
        binding.getRoot().setOnClickListener(view -> this.onNewsClicked.invoke(item));
    }

    /** A news row. */
    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final NewsItemBinding binding;

        public NewsViewHolder(NewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
