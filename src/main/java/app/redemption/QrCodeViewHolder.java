/*
 * ViewHolder for a QR redemption row that keeps its CounterBaseBinding, its adapter and the
 * countdown currently running for the row.
 */
package app.redemption;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CounterBaseBinding;

import app.listeners.ClickDispatcher;

public final class QrCodeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Mutable on purpose: RedemptionQrAdapter sets it on each bind, then cancels it and sets it to
     * null in onViewRecycled.
     */
    public CountDownTimer timer;
    public final RedemptionQrAdapter adapter;

    public final CounterBaseBinding binding;

    public QrCodeViewHolder(final RedemptionQrAdapter adapter, final CounterBaseBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;

        // ClickDispatcher receives the constant 19, this holder and the adapter; the root view is
        // the click target.
        this.binding.getRoot().setOnClickListener(
                new ClickDispatcher(
                        19,
                        this,
                        adapter
                )
        );
    }
}
