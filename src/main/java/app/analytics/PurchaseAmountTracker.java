/*
 * Records a purchase in Braze for the current cart product, logged under the given order id. It
 * converts an amount in hundredths to a unit price and passes THB as the currency code. As a side
 * effect, the converted price is written into the shared cartProduct's unitPrice. Without a cart
 * product nothing is written or logged.
 */
package app.analytics;

import com.braze.Braze;

import java.math.BigDecimal;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PurchaseAmountTracker extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsTracker repository;
    /**
     * Hundredths of the currency unit, held as a double.
     */
    public final double amountCent;
    public final String orderId;

    public PurchaseAmountTracker(AnalyticsTracker analyticsTracker, double amountCent, String orderId, Continuation continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
        this.amountCent = amountCent;
        this.orderId = orderId;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PurchaseAmountTracker(this.repository, this.amountCent, this.orderId, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((PurchaseAmountTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsTracker analyticsTracker = this.repository;
        CartProduct cartProduct = analyticsTracker.cartProduct;
        if (cartProduct != null) {
            // The amount is given in hundredths of the currency unit.
            double unitPrice = cartProduct.unitPrice = this.amountCent / 100;
            Braze braze = Braze.Companion.getInstance(analyticsTracker.context);
            // Going through String.valueOf gives BigDecimal the short decimal text, 123.45, rather
            // than the exact binary value the double constructor would give.
            braze.logPurchase(this.orderId, "THB", new BigDecimal(String.valueOf(unitPrice)));
        }
        return Unit.INSTANCE;
    }
}
