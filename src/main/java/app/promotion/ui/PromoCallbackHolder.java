package app.promotion.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentMethodBaseBinding;

import app.ui.click.ActionClickListener;

import app.ui.common.SelectionCallback;

public final class PromoCallbackHolder extends RecyclerView.ViewHolder {
    public final PaymentMethodBaseBinding binding;
    public final SelectionCallback listener;
    /**
     * VIEW_TYPE is 0 in all three promotion holders.
     */
    public static final int VIEW_TYPE = 0;

    public PromoCallbackHolder(PaymentMethodBaseBinding paymentMethodBaseBinding, SelectionCallback callback) {
        super(paymentMethodBaseBinding.root);
        View view;
        this.binding = paymentMethodBaseBinding;
        this.listener = callback;
        view = paymentMethodBaseBinding.root;
        // The whole row root takes the click, not an inner icon as in the other promotion holders;
        // the listener gets this holder and code 27.
        view.setOnClickListener(new ActionClickListener(this, 27));
    }
}
