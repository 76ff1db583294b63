/*
 * Hands a payment outcome back through OtpWebViewFragment. deliverResult first clears the
 * fragment's webViewClient field, which PaymentStatusCallback checks before every delivery, so
 * later status callbacks find null and deliver nothing until a new notifier is set. It then starts
 * DeliverResultContinuation on the main dispatcher.
 */
package app.payment;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;
import com.dalnovex.majorcineplex.ui.payment.fragments.OtpWebViewFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

public final class PaymentResultNotifier {
    public final OtpWebViewFragment fragment;

    public PaymentResultNotifier(OtpWebViewFragment otpWebViewFragment) {
        this.fragment = otpWebViewFragment;
    }

    public final void deliverResult(PaymentConfirmationModel result) {
        OtpWebViewFragment otpWebViewFragment = this.fragment;
        otpWebViewFragment.webViewClient = null;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(otpWebViewFragment);
        // forces the lazily injected value to initialize before launching
        otpWebViewFragment.titleLazy.getValue();
        // The lifecycle scope is cancelled when the fragment is destroyed, so a result that
        // arrives after that point is dropped without navigating.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DeliverResultContinuation(otpWebViewFragment, result, null));
    }
}
