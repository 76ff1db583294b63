/*
 * Base RecyclerView list adapter that diffs submitted lists with a DiffUtil callback and inflates
 * data-binding layouts for its view holders.
 */
package app.base.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {

    public BaseBindingAdapter(DiffUtil.ItemCallback diffUtil) {
        super(diffUtil);
    }

    public BaseBindingAdapter() {
        // Falls back to an OrderConfirmDiffCallback; the cast to this adapter's item type is
        // unchecked.
        this((DiffUtil.ItemCallback<T>) new OrderConfirmDiffCallback());
    }

    public static <B extends ViewDataBinding> B createBinding(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is used directly as the layout resource to inflate, so this works only when
        // view types are layout ids; attachToParent is false because RecyclerView attaches the
        // holder's view itself.
        B binding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
        return binding;
    }

    // default-arguments constructor; the mask is not used
    public BaseBindingAdapter(DiffUtil.ItemCallback<T> diffUtil, int mask) {
        super(diffUtil);
    }
}
