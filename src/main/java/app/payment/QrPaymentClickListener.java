/*
 * Handles taps on the QR payment screen: action 0 saves a snapshot of the screen's body as an
 * image, and any other code closes the screen and then checks the order status in the background.
 */
package app.payment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import com.dalnovex.majorcineplex.ui.payment.fragments.QrPaymentFragment;

import app.databinding.ActionPanelBinding;
import app.payment.flow.CardPaymentFlow;
import app.payment.flow.FetchOrderContinuation;
import app.payment.flow.QrOrderStatusContinuation;
import app.ui.dialog.DialogCallbacks;
import imagesave.SaveImageTask;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class QrPaymentClickListener implements View.OnClickListener {
    public final int action;
    public final QrPaymentFragment fragment;

    public QrPaymentClickListener(QrPaymentFragment qrPaymentFragment, int action) {
        this.action = action;
        this.fragment = qrPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        QrPaymentFragment qrPaymentFragment = this.fragment;
        switch (action) {
            case 0:
                // The body must already be laid out, because Bitmap.createBitmap rejects a width
                // or height of 0.
                View constraintLayout = ((ActionPanelBinding) qrPaymentFragment.getBinding()).bodyLayout;
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // Draws the current view tree into the ARGB_8888 bitmap on the main thread, so the
                // saved image matches what is on screen at the moment of the tap.
                constraintLayout.draw(new Canvas(bitmapCreateBitmap));
                DialogCallbacks dispatchers = (DialogCallbacks) qrPaymentFragment.sharedViewModelLazy2.getValue();
                // The booking code is passed to SaveImageTask as the file name. The task runs on
                // the Default dispatcher in the fragment's lifecycle scope, so it is cancelled if
                // the fragment is destroyed first.
                String filename = qrPaymentFragment.getViewModel().bookingCode;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(qrPaymentFragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SaveImageTask(qrPaymentFragment, filename, bitmapCreateBitmap, dispatchers, null));
                return;
            default:
                // The status check starts after onCloseClick and runs in the view model's scope,
                // so it is not tied to the screen that is closing.
                qrPaymentFragment.onCloseClick();
                CardPaymentFlow viewModel = qrPaymentFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new QrOrderStatusContinuation(viewModel));
                return;
        }
    }
}
