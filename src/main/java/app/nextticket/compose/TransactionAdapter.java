/*
 * Shows TransactionModel items as item_transaction rows with a DiffUtil callback the caller
 * supplies. Unlike the other adapters here, holders are built without an adapter reference and
 * attach no click listener.
 */
package app.nextticket.compose;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.CardItemBinding;
import app.databinding.TransactionItemBinding;
import app.model.TransactionModel;

public final class TransactionAdapter extends BaseBindingAdapter {
    public TransactionAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback, 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        Object item = getItem(i);
        TransactionModel transactionModel = (TransactionModel) item;
        // The holder's binding is typed as CardItemBinding and cast down; this works only while
        // item_transaction inflates a TransactionItemBinding.
        TransactionItemBinding transactionItemBinding = (TransactionItemBinding) transactionViewHolder.binding;
        transactionItemBinding.itemModel = transactionModel;
        // The bit is raised under the binding's lock before notifying, or the transaction is not
        // rendered.
        synchronized (transactionItemBinding) {
            transactionItemBinding.mDirtyFlags |= 1L;
        }
        transactionItemBinding.notifyPropertyChanged(114);
        // Forces the pending binding to evaluate now instead of on the next frame.
        transactionItemBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TransactionViewHolder((CardItemBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_transaction));
    }
}
