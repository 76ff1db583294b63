/*
 * Holds the suspended state of AnalyticsService.buildCheckoutItems: the fields keep its locals
 * (pair arrays, text, index) and state between resumptions, and invokeSuspend stores the resumed
 * value, sets the top bit of state and re-enters that method with this object.
 */
package analytics;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeItemsContinuation extends ContinuationImpl {
    public Pair[] items;
    public String text;
    public Pair[] extras;
    public int index;
    public Object result;
    public int state;
    public final AnalyticsService owner;

    public HomeItemsContinuation(AnalyticsService analyticsService, Continuation continuation) {
        super(continuation);
        this.owner = analyticsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.buildCheckoutItems(this);
    }
}
