/*
 * Lists PromotionModel items using the item_discount layout. onCreateViewHolder inflates the
 * binding and wraps it in a PromotionViewHolder, which wires up the click handling;
 * onBindViewHolder then pushes the promotion and an availability flag into the binding. Items must
 * be PromotionModel and bindings must be DiscountViewBinding, because both are cast without a
 * check.
 */
package app.redemption;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import app.base.fragment.BaseBindingAdapter;


import app.model.PromotionType;

import app.databinding.BasePromotionBinding;
import app.databinding.DiscountViewBinding;

import kotlin.jvm.functions.Function1;
import app.listener.ClickListener;

public final class PromotionAdapter extends BaseBindingAdapter {

    public final Function1 onPromotionClicked;

    public PromotionAdapter(final Function1 onPromotionClicked) {
        // The diff callback and the second argument go straight to BaseBindingAdapter, which holds
        // the list that getItem reads.
        super(
                new ItemDiffCallback(3),
                0
        );

        this.onPromotionClicked = onPromotionClicked;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // Safe only because onCreateViewHolder always creates a PromotionViewHolder.
        final PromotionViewHolder promotionViewHolder = (PromotionViewHolder) holder;

        final Object item = this.getItem(n);
        final PromotionModel promotionModel = (PromotionModel) item;

        // A BasePromotionBinding that is not a DiscountViewBinding would throw ClassCastException
        // here.
        final DiscountViewBinding binding = (DiscountViewBinding) promotionViewHolder.binding;
        binding.setPromotion(promotionModel);

        final BasePromotionBinding holderBinding = promotionViewHolder.binding;
        // The flag is true only for VOUCHER promotions; every other type binds isAvailable as
        // false.
        final Boolean b = promotionModel.getType() == PromotionType.VOUCHER;
        final DiscountViewBinding discountViewBinding = (DiscountViewBinding) holderBinding;
        discountViewBinding.setIsAvailable(b);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The view type is not consulted, so every row inflates item_discount.
        return new PromotionViewHolder(
                this,
                (BasePromotionBinding) BaseBindingAdapter.createBinding(
                        viewGroup,
                        R.layout.item_discount
                )
        );
    }
}
