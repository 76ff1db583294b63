/*
 * Row holder that creates a PromotionAdapter wired to onDiscountCallback and sends header taps to
 * onViewAllCallback through an ActionClickListener. The adapter is kept in discountAdapter here
 * and is not attached to any view in this constructor.
 */
package app.ui.holders;


import app.base.fragment.ActionClickListener;
import app.databinding.ListItemBinding;
import app.home.adapter.PromotionAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class DiscountRowHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ListItemBinding binding;
    public final PromotionAdapter discountAdapter;

    public DiscountRowHolder(ListItemBinding binding, Function1 onDiscountCallback, Function0 onViewAllCallback) {
        super(binding.getRoot());
        this.binding = binding;
        PromotionAdapter adapter = new PromotionAdapter(onDiscountCallback);
        this.discountAdapter = adapter;
        ActionClickListener focusListener = new ActionClickListener(onViewAllCallback, 1);
        binding.lvHeader.setOnClickListener(focusListener);
    }
}
