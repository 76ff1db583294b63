/*
 * Counts down to a redemption's expiry in one-second steps. Each tick writes the remaining minutes
 * and seconds into the holder's binding. At the end it zeroes both values and passes the
 * redemption to the adapter's onShowQrClicked.
 */
package app.redemption;

import android.os.CountDownTimer;

import com.dalnovex.majorcineplex.domain.models.ActiveKioskRedemption;

import app.databinding.CounterBaseBinding;

public final class QrCountdownTimer extends CountDownTimer {
    public final QrCodeViewHolder holder;
    public final ActiveKioskRedemption redemption;
    public final RedemptionQrAdapter adapter;

    public QrCountdownTimer(QrCodeViewHolder qrCodeViewHolder,
                            ActiveKioskRedemption activeKioskRedemption,
                            RedemptionQrAdapter redemptionQrAdapter, long j) {
        // j is the total time in milliseconds and 1000L is the tick interval, so the display
        // updates about once a second.
        super(j, 1000L);
        this.holder = qrCodeViewHolder;
        this.redemption = activeKioskRedemption;
        this.adapter = redemptionQrAdapter;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        QrCodeViewHolder qrCodeViewHolder = this.holder;
        // Both values are cleared before the callback runs, so the row shows zero even if the
        // callback does nothing further.
        qrCodeViewHolder.binding.setCount(0);
        qrCodeViewHolder.binding.setMaxCount(0);

        this.adapter.onShowQrClicked.invoke(
                this.redemption
        );
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Worked example: j = 125000 gives 125 whole seconds, shown as count 2 and maxCount 5.
        QrCodeViewHolder qrCodeViewHolder = this.holder;
        CounterBaseBinding counterBaseBinding = qrCodeViewHolder.binding;

        // Whole minutes left
        counterBaseBinding.setCount(
                (int) (j / 1000 / ((long) 60))
        );

        // This reads the holder again; it is the same binding as above, so both values land in one
        // view.
        QrCodeViewHolder qrCodeViewHolder2 = this.holder;
        CounterBaseBinding binding = qrCodeViewHolder2.binding;
        // Remaining seconds within the current minute
        binding.setMaxCount(
            (int) ((j / 1000) % 60)
        );
    }
}
