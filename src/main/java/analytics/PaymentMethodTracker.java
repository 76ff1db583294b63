package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

import app.util.CommonUtilsKt;

/**
 * Sends the payment method under a caller-chosen event name. If no payment method is given,
 * nothing is sent.
 */
public final class PaymentMethodTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsService bookingAnalytics;
    public final PaymentMethodModel paymentMethod;
    public final String eventName;

    public PaymentMethodTracker(PaymentMethodModel paymentMethodModel, AnalyticsService bookingAnalytics, String eventName, fu.e_2 completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.paymentMethod = paymentMethodModel;
        this.eventName = eventName;
    }

    @Override
    public final fu.e_2 create(fu.e_2 completion) {
        // The constructor takes the payment method first and analytics second, unlike the field
        // order, so create passes them in that order.
        return new PaymentMethodTracker(this.paymentMethod, this.bookingAnalytics, this.eventName, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PaymentMethodTracker) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        if (this.paymentMethod != null) {
            FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
            // payment_provider carries the raw type and payment_type carries its display title.
            // Both come from the same getType() value.
            firebaseAnalytics.a(ap.a_2.j(
                    new bu.k_2("payment_provider", this.paymentMethod.getType()),
                    new bu.k_2("payment_type", CommonUtilsKt.getPaymentMethodTitle(this.bookingAnalytics.context, this.paymentMethod.getType()))
            ), this.eventName);
        }
        return bu.a0_2.a;
    }
}
