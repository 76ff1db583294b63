/*
 * Shows a promotion's QR code on a kiosk screen and counts down to the code's expiry.
 * onViewCreated binds the promotion, draws the QR bitmap from the content argument at full screen
 * width, and observes the view model's state. onResume works out the seconds left from the expiry
 * and buffer arguments: when none are left it shows the timeout dialog at once, otherwise it
 * launches a ticking job in the view model's scope. onPause cancels that job, so each resume
 * starts a fresh countdown from the current clock rather than continuing the old one.
 */
package com.dalnovex.majorcineplex.ui.fenlebex;

import kotlin.LazyKt;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;



import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import app.databinding.PromotionBinding;


import ui.kiosk.dialog.FenleBexTimeoutDialogFragment;

import app.quarevo.FragmentEventHandler;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.fenlebex.CollectTicksJob;
import app.fenlebex.FenleBexArgumentReader;
import app.fenlebex.FenleBexCodeCompanion;
import app.fenlebex.ResponseMapper;

import app.mgen.ui.KindedCallback;



import viewmodels.OwnerProducer;
import viewmodels.ViewModelProducer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.MapsKt;

public final class FenleBexCodeFragment extends BaseFragment {
    public static final FenleBexCodeCompanion Companion = new FenleBexCodeCompanion();
    public final Lazy promoQrCodeViewModel$delegate;
    public final Lazy promotion$delegate;
    public final Lazy bufferMillis$delegate;
    public final Lazy expiryMillis$delegate;
    public final Lazy qrContent$delegate;

    public FenleBexCodeFragment() {
        super(R.layout.fragment_kiosk_qr_code);
        OwnerProducer ownerProducer = new OwnerProducer(this, 22);
        // LazyThreadSafetyMode.NONE skips locking, so this view model must only be fetched on the
        // main thread, where every lifecycle callback here runs.
        this.promoQrCodeViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer, 19));
        // Each argument value is computed on first use and then cached, so repeated reads in
        // onResume and onViewCreated return the same object.
        this.promotion$delegate = LazyKt.lazy(new FenleBexArgumentReader(this, 2));
        this.bufferMillis$delegate = LazyKt.lazy(new FenleBexArgumentReader(this, 4));
        this.expiryMillis$delegate = LazyKt.lazy(new FenleBexArgumentReader(this, 0));
        this.qrContent$delegate = LazyKt.lazy(new FenleBexArgumentReader(this, 1));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ResponseMapper) this.promoQrCodeViewModel$delegate.getValue();
    }

    /**
     * The highlight flag is set before the duplicate check, so a repeat call still refreshes it.
     * The tag lookup keeps a second dialog from stacking when the time runs out again after a
     * resume. setCancelable(false) stops back presses and outside taps from dismissing the dialog;
     * it is given the same reader index that the badge click uses.
     */
    public final void showTimeoutDialog() {
        ((PromotionBinding) this.getBinding()).setHighlighted(Boolean.TRUE);
        if (this.getChildFragmentManager().findFragmentByTag("tag_kiosk_qr_code_timeout") != null) {
            return;
        }
        DialogFragment dialog = new FenleBexTimeoutDialogFragment(new FenleBexArgumentReader(this, 3));
        dialog.setCancelable(false);
        dialog.show(this.getChildFragmentManager(), "tag_kiosk_qr_code_timeout");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelled when the screen leaves the foreground; the cancelled job stays in the field
        // until onResume replaces it.
        Job timerJob = ((ResponseMapper) this.promoQrCodeViewModel$delegate.getValue()).timerJob;
        if (timerJob != null) {
            timerJob.cancel((CancellationException) null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Seconds left until the code expires, minus the safety buffer
        int secondsLeft = (int) TimeUnit.MILLISECONDS.toSeconds(((Number) this.expiryMillis$delegate.getValue()).longValue() - System.currentTimeMillis()
                - ((Number) this.bufferMillis$delegate.getValue()).intValue());
        // Example: an expiry 65,000 ms ahead with a 5,000 ms buffer leaves 60,000 ms, so a
        // 60-second job starts. With 999 ms left, toSeconds truncates to 0 and the dialog shows,
        // as it also does for an expiry already past, which gives a negative value.
        if (secondsLeft <= 0) {
            this.showTimeoutDialog();
        } else {
            ResponseMapper model = (ResponseMapper) this.promoQrCodeViewModel$delegate.getValue();
            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(model);
            // The job runs on the IO dispatcher inside the view model's scope, so it also stops if
            // the view model is cleared; CollectTicksJob receives the starting second count and
            // the model.
            model.timerJob = BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CollectTicksJob(secondsLeft, model));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PromotionBinding binding = (PromotionBinding) this.getBinding();
        PromotionModel promotion = (PromotionModel) this.promotion$delegate.getValue();
        binding.setPromotion(promotion);
        ((PromotionBinding) this.getBinding()).setHighlighted(Boolean.FALSE);
        PromotionBinding binding1 = (PromotionBinding) this.getBinding();
        String content = (String) this.qrContent$delegate.getValue();
        final ImageView ivArrow = ((PromotionBinding) this.getBinding()).ivArrow;
        final String text = (String) this.qrContent$delegate.getValue();
        // The code is drawn as a square as wide as the screen in pixels, for example 1080 by 1080.
        final int widthPixels = this.requireContext().getResources().getDisplayMetrics().widthPixels;
        Pair[] hints = new Pair[2];
        EncodeHintType errorCorrection = EncodeHintType.ERROR_CORRECTION;
        // Error correction level Q and a one-module margin are the only hints passed to the
        // encoder.
        ErrorCorrectionLevel q = ErrorCorrectionLevel.Q;
        hints[0] = new Pair(errorCorrection, q);
        EncodeHintType margin = EncodeHintType.MARGIN;
        Integer n = 1;
        hints[1] = new Pair(margin, n);
        Map hintMap = MapsKt.mapOf(hints);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, widthPixels, widthPixels, hintMap);
        } catch (WriterException e) {
            // An encoding failure is rethrown unchecked, so it crashes onViewCreated instead of
            // leaving an empty image.
            throw new IllegalArgumentException(e);
        }
        // Black for set modules, white otherwise
        int[] pixels = new int[widthPixels * widthPixels];
        // Pixels fill a flat row-major array at y * width + x, the layout setPixels expects when
        // the stride equals the width; a 1080-pixel screen needs 1,166,400 entries.
        for (int y = 0; y < widthPixels; y++) {
            for (int x = 0; x < widthPixels; x++) {
                pixels[y * widthPixels + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPixels, widthPixels, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPixels, 0, 0, widthPixels, widthPixels);
        ivArrow.setImageBitmap(bitmap);
        LiveData state = ((ResponseMapper) this.promoQrCodeViewModel$delegate.getValue()).state;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        FragmentEventHandler handler = new FragmentEventHandler(this, 1);
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and a
        // recreated view does not receive duplicate callbacks.
        state.observe(viewLifecycleOwner, new KindedCallback(16, handler));
        PromotionBinding binding3 = (PromotionBinding) this.getBinding();
        // The back arrow closes the screen.
        binding3.ivBadge.setOnClickListener(v -> new FenleBexArgumentReader(this, 3).invoke());
    }
}
