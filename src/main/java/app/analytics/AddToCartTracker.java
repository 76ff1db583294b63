package app.analytics;

import com.braze.Braze;

/**
 * Logs ADD_TO_CART, with no properties, only while the tracker holds a cart product.
 */
public final class AddToCartTracker extends hu.i_2 implements ou.c_2 {
    public final AnalyticsTracker repository;

    public AddToCartTracker(AnalyticsTracker analyticsTracker, fu.e_2 continuation) {
        super(1, continuation);
        this.repository = analyticsTracker;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new AddToCartTracker(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((AddToCartTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        AnalyticsTracker analyticsTracker = this.repository;
        // Nothing is read from the cart product; it only gates the event. The event name is upper
        // case, unlike the others, and renaming it records a new event.
        if (analyticsTracker.cartProduct != null) {
            Braze.Companion.getInstance(analyticsTracker.context).logCustomEvent("ADD_TO_CART");
        }
        return bu.a0_2.a;
    }
}
