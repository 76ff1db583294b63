/*
 * Coroutine body that hands a payment confirmation back to the screen beneath the OTP web view and
 * then closes the web view. It writes the same PaymentConfirmationModel into two holders, the
 * shared view model's paymentResult and the session manager's paymentConfirmation, and only then
 * calls navigateUp.
 */
package app.payment;

import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;
import com.dalnovex.majorcineplex.ui.payment.fragments.OtpWebViewFragment;

import app.base.fragment.BaseFragment;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.CoroutineScope;

public final class DeliverResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtpWebViewFragment this$0;
    public final PaymentConfirmationModel $result;

    public DeliverResultContinuation(OtpWebViewFragment otpWebViewFragment, PaymentConfirmationModel paymentConfirmationModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = otpWebViewFragment;
        this.$result = paymentConfirmationModel;
    }

    /**
     * Builds a fresh instance bound to the given continuation; the captured fragment and result
     * are reused, so every copy delivers the same result.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeliverResultContinuation(this.this$0, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeliverResultContinuation deliverResultContinuation = (DeliverResultContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deliverResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BaseFragment fragment = this.this$0;
        // The controller is looked up before the writes; findNavController throws
        // IllegalStateException if the fragment has no NavController.
        NavController navController = NavHostFragment.findNavController(fragment);
        fragment.getSharedViewModel().paymentResult = this.$result;
        // The wallet screens (LINE Pay, TrueMoney) read the answer from the session manager, the card
        // screen from the shared view model, so both hold it.
        fragment.getSessionManager().paymentConfirmation = this.$result;
        // Navigating up only after both writes means the destination that resumes can already read
        // the result.
        navController.navigateUp();
        return Unit.INSTANCE;
    }
}
