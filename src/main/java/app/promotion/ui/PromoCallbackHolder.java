/*
 * Binds one payment-method row in a RecyclerView list and keeps a two-argument callback beside the
 * binding, making the row clickable through an ActionClickListener with code 27.
 */
package app.promotion.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentMethodBaseBinding;

import app.ui.click.ActionClickListener;

import kotlin.jvm.functions.Function2;

public final class PromoCallbackHolder extends RecyclerView.ViewHolder {
    public final PaymentMethodBaseBinding binding;
    public final Function2 listener;
    public static final int VIEW_TYPE = 0;

    public PromoCallbackHolder(PaymentMethodBaseBinding paymentMethodBaseBinding, Function2 callback) {
        super(paymentMethodBaseBinding.getRoot());
        View view;
        this.binding = paymentMethodBaseBinding;
        this.listener = callback;
        // Unlike the icon-only holders, the whole row root takes the click, and the listener
        // receives this holder so it can reach its public fields.
        view = paymentMethodBaseBinding.getRoot();
        view.setOnClickListener(new ActionClickListener(this, 27));
    }
}
