/*
 * Runs a QR-code payment screen on top of OrderConfirmBaseFragment. The constructor sets up a
 * lazily created QrPaymentFlow view model, a Koin-injected DialogCallbacks and a
 * multiple-permission request launcher. When arguments are present, onCreate copies the email,
 * mobile number and PaymentModel from them into the view model, and it throws if any of the three
 * is missing. onViewCreated wires three click listeners and a back callback, observes the view
 * model's state and starts PaymentTokenCoroutine on the view model's scope. saveQrCodeImage saves
 * the view model's QR bitmap, or shows an error dialog when there is no bitmap yet.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.LazyKt;

import app.payment.flow.PaymentFlowBase;
import app.payment.flow.PaymentTokenCoroutine;
import app.payment.flow.QrPaymentFlow;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import callback.FragmentResultCallback;

import result.ResultLauncher;

import app.base.fragment.BaseFragment;
import app.base.fragment.OrderConfirmBaseFragment;
import app.base.fragment.ListState;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.dialog.DialogCallbacks;

import provider.ProviderLambda;

import app.databinding.PromotionBannerBinding;
import app.databinding.TicketQrBinding;

import app.payment.CallbackObserver;
import app.payment.ViewModelFactoryLambda;
import app.payment.ShopeePayClickListener;
import app.payment.ShopeePayResultHandler;

import qrcode.SaveQrCodeCoroutine;

import androidx.core.os.BundleCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.koin.java.KoinJavaComponent;

public final class ShopeePayFragment extends OrderConfirmBaseFragment<PromotionBannerBinding> {

    public static final int $stable = 0;
    /**
     * The fragment's own navigation destination id, which getLayoutId returns instead of the
     * layout resource passed to super.
     */
    public final int destinationId;

    /**
     * Wraps the permission request registered in the constructor. registerForActivityResult has to
     * run before the fragment reaches the created state, which is why it is not deferred to
     * onCreate or later.
     */
    public final ResultLauncher resultLauncher;

    /**
     * Resolved on the first getViewModel call. LazyThreadSafetyMode.NONE does no locking, so the
     * value must only be read from one thread, the main thread here.
     */
    public final Lazy viewModel;

    /**
     * Resolved only when saveQrCodeImage runs, and then passed to the save coroutine.
     */
    public final Lazy dispatchers;

    public ShopeePayFragment() {
        super(R.layout.fragment_shopee_pay);
        this.destinationId = R.id.shopeePayFragment;
        ProviderLambda ownerProducer = new ProviderLambda(this, 14);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProducer, 9));
        this.dispatchers = KoinJavaComponent.inject(DialogCallbacks.class);
        ResultLauncher launcher = new ResultLauncher(registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new FragmentResultCallback(this, 16)));
        this.resultLauncher = launcher;
    }

    @Override
    public final int getLayoutId() {
        return this.destinationId;
    }

    @Override
    public final int getOrderTypeId() {
        return R.id.action_shopeePayFragment_to_paymentSuccessFragment;
    }

    @Override
    public final int getRequestType() {
        // The action to the failure screen is what this override reports, while getOrderTypeId
        // reports the success action.
        return R.id.action_shopeePayFragment_to_paymentFailFragment;
    }

    @Override
    public final PaymentFlowBase getViewModel4() {
        // Exposes the same QrPaymentFlow instance under the base flow type that the parent class
        // works with.
        return getViewModel();
    }

    @Override
    public final void setLoading(boolean loading) {
        PromotionBannerBinding binding = (PromotionBannerBinding) getBinding();
        Boolean isLoading = loading;
        TicketQrBinding bindingImpl = (TicketQrBinding) binding;
        // The binding is cast to its generated implementation so the field can be written
        // directly; an inflated binding of any other class would throw ClassCastException here.
        bindingImpl.selected = isLoading;
        // mark the loading property dirty before asking the binding to rebind
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        // The field write alone does not refresh the view, so observers are notified and a rebind
        // is queued.
        bindingImpl.notifyPropertyChanged(66);
        bindingImpl.requestRebind();
    }

    @Override
    public final QrPaymentFlow getViewModel() {
        return (QrPaymentFlow) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments nothing is read, and the view model keeps whatever values it already
        // has.
        Bundle arguments = getArguments();
        if (arguments != null) {
            QrPaymentFlow viewModel = getViewModel();
            // The values are checked in the order email, mobile number, payment model. The first
            // missing one throws, by which point any earlier values have already been stored on
            // the view model.
            String string = arguments.getString("key_user_email");
            if (string != null) {
                viewModel.email = string;
                QrPaymentFlow viewModel2 = getViewModel();
                String string2 = arguments.getString("key_mobile_number");
                if (string2 != null) {
                    viewModel2.mobileNumber = string2;
                    QrPaymentFlow viewModel3 = getViewModel();
                    // BundleCompat reads a typed Parcelable the same way on every API level, and
                    // it returns null when the key is absent or holds another type.
                    PaymentModel paymentModel = (PaymentModel) BundleCompat.getParcelable(arguments, "key_payment_reference", PaymentModel.class);
                    if (paymentModel == null) {
                        throw new IllegalStateException("PaymentInfo Missing");
                    }
                    viewModel3.paymentModel = paymentModel;
                    return;
                }
                throw new IllegalStateException("Mobile number Missing");
            }
            throw new IllegalStateException("Email Missing");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        PromotionBannerBinding binding = (PromotionBannerBinding) getBinding();
        // All three views get the same listener class, and only its second argument differs
        // between them.
        ShopeePayClickListener subtitleListener = new ShopeePayClickListener(this, 0);
        binding.subtitleText.setOnClickListener(subtitleListener);
        PromotionBannerBinding binding2 = (PromotionBannerBinding) getBinding();
        ShopeePayClickListener titleListener = new ShopeePayClickListener(this, 1);
        binding2.titleText.setOnClickListener(titleListener);
        PromotionBannerBinding binding3 = (PromotionBannerBinding) getBinding();
        ShopeePayClickListener logoListener = new ShopeePayClickListener(this, 2);
        binding3.logoImage.setOnClickListener(logoListener);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // The callback is tied to the view lifecycle owner and enabled from the start, so it
        // intercepts back presses only while this view exists.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new ShopeePayResultHandler(this, 0));
        ListState paymentState = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ShopeePayResultHandler stateHandler = new ShopeePayResultHandler(this, 1);
        // Observing with the view lifecycle owner stops state updates when the view is destroyed,
        // while the view model keeps its state.
        paymentState.observe(viewLifecycleOwner, new CallbackObserver(8, stateHandler));
        QrPaymentFlow viewModel = getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // The coroutine runs on the view model's scope on the IO dispatcher, so it survives view
        // recreation. A new one starts every time onViewCreated runs, for example when the
        // fragment returns from the back stack.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new PaymentTokenCoroutine(viewModel).run(continuation));
    }

    public final void saveQrCodeImage() {
        Unit unit;
        Bitmap qrBitmap = getViewModel().qrBitmap;
        if (qrBitmap != null) {
            DialogCallbacks dispatchers = (DialogCallbacks) this.dispatchers.getValue();
            // The millisecond timestamp gives saves made in different milliseconds different file
            // names.
            String str = "image_" + System.currentTimeMillis();
            // The lifecycle scope cancels the save if the fragment is destroyed, and the Default
            // dispatcher keeps the bitmap work off the main thread.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SaveQrCodeCoroutine(this, str, qrBitmap, dispatchers));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when there was no bitmap, so this error dialog replaces the save.
        if (unit == null) {
            BaseFragment.showErrorDialog(this, "Can not generate QRCode", null, null, null, null, null, null, 126);
        }
    }
}
