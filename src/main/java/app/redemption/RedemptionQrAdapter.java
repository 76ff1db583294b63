/*
 * Shows active kiosk redemptions, each with a live countdown to its expiry. onCreateViewHolder
 * inflates the QR layout into a QrCodeViewHolder. onBindViewHolder works out the milliseconds left
 * and starts a QrCountdownTimer, which stores itself in the holder's timer field. onViewRecycled
 * cancels that timer, so a recycled row does not keep counting for an earlier item. When a
 * countdown ends, the timer calls onShowQrClicked.
 */
package app.redemption;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ActiveKioskRedemption;

import app.base.fragment.BaseBindingAdapter;


import app.common.DateFormats;

import app.databinding.CounterBaseBinding;

import kotlin.jvm.functions.Function1;
import app.listener.ClickListener;

public final class RedemptionQrAdapter extends BaseBindingAdapter {
    public final Function1 onRedeemClicked;
    public final Function1 onShowQrClicked;

    public RedemptionQrAdapter(Function1 clickListener, Function1 listener) {
        // Items must be ActiveKioskRedemption, because onBindViewHolder casts each one without a
        // check.
        super(
                new ItemDiffCallback(1),
                0
        );

        // The first function is kept as onRedeemClicked; the second becomes onShowQrClicked, which
        // QrCountdownTimer calls on finish.
        this.onRedeemClicked = clickListener;
        this.onShowQrClicked = listener;
    }

    /** Lists the coupon's active kiosk redemptions, each with its QR code and countdown. */
    public final void onRedeemClicked(java.util.List redemptions) {
        // The list goes straight to the inherited submitList with no copy or filtering.
        submitList(redemptions);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates QrCodeViewHolder instances.
        QrCodeViewHolder holder = (QrCodeViewHolder) viewHolder;
        Object o = getItem(position);
        ActiveKioskRedemption redemption = (ActiveKioskRedemption) o;

        String expiresOn = redemption.getExpiresOn();
        // A missing expiry becomes 0, so the time left is negative. CountDownTimer.start then
        // calls onFinish at once, and onShowQrClicked fires during the bind.
        long expiryTime = expiresOn != null ?
                DateFormats.parseIsoMillis(expiresOn) : 0;

        // Milliseconds left until the redemption expires
        long timeUntilExpiry = expiryTime - System.currentTimeMillis();

        // This is the same adapter the holder was built with, so the timer reports back to this
        // instance.
        RedemptionQrAdapter redemptionQrAdapter = holder.adapter;

        QrCountdownTimer timer = new QrCountdownTimer(
                holder,
                redemption,
                redemptionQrAdapter,
                timeUntilExpiry
        );

        // Each bind starts a fresh timer. Example: with 120000 ms left, the first tick shows about
        // 2 minutes and 0 seconds.
        holder.timer = timer.start();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new QrCodeViewHolder(
                this,
                (CounterBaseBinding) BaseBindingAdapter.createBinding(
                    viewGroup,
                    R.layout.item_discount_active_qr_code
                )
        );
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        QrCodeViewHolder holder = (QrCodeViewHolder) viewHolder;
        // The base class is called first, then the row's own countdown is stopped.
        super.onViewRecycled(holder);

        CountDownTimer countDownTimer = holder.timer;
        // The null check covers holders that were recycled without a timer ever being set.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Clearing the field drops the reference, so the finished timer and the redemption it
        // holds are not kept alive by the holder.
        holder.timer = null;
    }
}
