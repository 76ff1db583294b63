/*
 * Handles three kinds of tap on a QR wallet screen: action 0 saves the QR image after a storage
 * permission check, action 1 confirms the payment in the background, and any other code closes the
 * screen. The permission check uses two action-lambda callbacks, variant 0 when access is granted
 * and variant 1 when it is not, plus the fragment's resultLauncher for a permission request.
 */
package app.payment;

import android.view.View;


import com.dalnovex.majorcineplex.ui.payment.fragments.ShopeePayFragment;

import result.ResultLauncher;
import app.payment.flow.PaymentConfirmCoroutine;
import app.payment.flow.QrPaymentFlow;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ShopeePayClickListener implements View.OnClickListener {
    public final int action;
    public final ShopeePayFragment fragment;

    public ShopeePayClickListener(ShopeePayFragment shopeePayFragment, int action) {
        this.action = action;
        this.fragment = shopeePayFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ShopeePayFragment shopeePayFragment = this.fragment;
        switch (action) {
            case 0:
                // Nothing happens on this tap until the view model holds a QR bitmap.
                if (shopeePayFragment.getViewModel().qrBitmap != null) {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"};
                    int deniedIndex = 0;
                    ShopeePayActionLambda onGranted = new ShopeePayActionLambda(shopeePayFragment, 0);
                    ShopeePayActionLambda onDenied = new ShopeePayActionLambda(shopeePayFragment, 1);
                    ResultLauncher resultLauncher = shopeePayFragment.resultLauncher;
                    // requireActivity throws IllegalStateException here if the fragment is
                    // detached, before any permission is checked.
                    shopeePayFragment.requireActivity();
                    int index = 0;
                    while (index < 2) {
                        String permission = permissions[index];
                        // 0 is PackageManager.PERMISSION_GRANTED; each granted permission moves
                        // the loop on to the next one.
                        if (ContextCompat.checkSelfPermission(shopeePayFragment.requireActivity(), permission) == 0) {
                            index++;
                            continue;
                        }
                        for (; deniedIndex < 2; deniedIndex++) {
                            String deniedPermission = permissions[deniedIndex];
                            if (ContextCompat.checkSelfPermission(shopeePayFragment.requireActivity(), deniedPermission) != 0) {
                                onDenied.invoke();
                                return;
                            }
                        }
                        resultLauncher.launch(permissions);
                        return;
                    }
                    // Reached only when both storage permissions report granted.
                    onGranted.invoke();
                }
                break;
            case 1:
                QrPaymentFlow viewModel = shopeePayFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // Runs PaymentConfirmCoroutine on IO in the view model's scope; onClick returns
                // without waiting for it.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new PaymentConfirmCoroutine(viewModel).run(continuation));
                break;
            default:
                shopeePayFragment.onCloseClick();
                break;
        }
    }
}
