/*
 * Sends a payment-method Firebase event under a name chosen by the caller, so one class serves
 * several events. The event carries the method's raw type as payment_provider. It also carries, as
 * payment_type, a title derived from that type through getPaymentMethodTitle, which receives the
 * service's context as well. invoke gets a fresh instance from create and runs invokeSuspend on
 * it.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

import go.CommonUtilsKt;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    public final PaymentMethodModel paymentMethod;
    public final String eventName;

    /**
     * The payment method comes before the service here, unlike the other trackers, and create
     * keeps that order.
     */
    public PaymentMethodTracker(PaymentMethodModel paymentMethodModel, AnalyticsService bookingAnalytics, String eventName, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.paymentMethod = paymentMethodModel;
        this.eventName = eventName;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PaymentMethodTracker(this.paymentMethod, this.bookingAnalytics, this.eventName, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PaymentMethodTracker) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null payment method sends nothing and the body still returns Unit.
        if (this.paymentMethod != null) {
            FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
            firebaseAnalytics.logEvent(this.eventName, BundleKt.bundleOf(
                    new Pair("payment_provider", this.paymentMethod.getType()),
                    new Pair("payment_type", CommonUtilsKt.getPaymentMethodTitle(this.bookingAnalytics.context, this.paymentMethod.getType()))
            ));
        }
        return Unit.INSTANCE;
    }
}
