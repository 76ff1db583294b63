package app.redemption;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.BaseContainerBinding2;
import app.databinding.ToggleImageBinding;
import kotlin.jvm.functions.Function1;
import partners.ListPartner;

/**
 * The partner grid of the discounts tab: a partner row (item_discount_partner) per ListPartner and
 * a plain image row for anything else. A tap on a partner row goes to onDiscountClicked with it.
 */
public final class DiscountAdapter extends BaseBindingAdapter {
    public final Function1 onDiscountClicked;

    public DiscountAdapter(Function1 onDiscountClicked) {
        super(new ItemDiffCallback(2), 0);
        this.onDiscountClicked = onDiscountClicked;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof ListPartner ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DiscountViewHolder(this, (BaseContainerBinding2) BaseBindingAdapter.createBinding(parent, R.layout.item_discount_partner));
        }
        return new PlaceholderViewHolder(this, (ToggleImageBinding) BaseBindingAdapter.createBinding(parent, R.layout.item_corporate_ad));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DiscountViewHolder) {
            BaseContainerBinding2 binding = ((DiscountViewHolder) holder).binding;
            binding.viewModel = (ListPartner) getItem(position);
            binding.invalidateAll();
        }
    }
}
