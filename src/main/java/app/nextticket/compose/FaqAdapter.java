/*
 * Binds FaqModel items into item_faq rows. The caller supplies the diff callback instead of this
 * class fixing it. Each holder gets this adapter for its ClickDispatcher.
 */
package app.nextticket.compose;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.ChevronExpandBinding;
import app.databinding.ItemBinding;
import app.model.FaqModel;

public final class FaqAdapter extends BaseBindingAdapter {
    public FaqAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback, 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
        Object item = getItem(i);
        FaqModel faqModel = (FaqModel) item;
        // The model is written to the binding field and its dirty bit raised under the binding's
        // lock. The bindings are then executed at once, so the recycled row shows the new entry
        // right after binding.
        ChevronExpandBinding chevronExpandBinding = (ChevronExpandBinding) faqViewHolder.binding;
        chevronExpandBinding.mItem = faqModel;
        synchronized (chevronExpandBinding) {
            chevronExpandBinding.dirtyFlags |= 1L;
        }
        chevronExpandBinding.notifyPropertyChanged(114);
        chevronExpandBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FaqViewHolder(this, (ItemBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_faq));
    }
}
