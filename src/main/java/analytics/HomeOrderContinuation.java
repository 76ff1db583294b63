/*
 * Keeps the locals of AnalyticsService.buildItemBundles (movie detail, params map, ticket list,
 * order and a service reference) while that method is suspended. invokeSuspend records the resumed
 * value, sets the top bit of state and re-enters buildItemBundles through owner2, the service
 * given to the constructor.
 */
package analytics;

import app.model2.MovieEntity;

import com.dalnovex.majorcineplex.domain.models.OrderModel;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeOrderContinuation extends ContinuationImpl {
    public MovieEntity detail;
    public Object result;
    public Map params;
    public AnalyticsService owner;
    public List tickets;
    public OrderModel order;
    public int state;
    public final AnalyticsService owner2;

    public HomeOrderContinuation(AnalyticsService analyticsService, Continuation continuation) {
        super(continuation);
        this.owner2 = analyticsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner2.buildItemBundles(this);
    }
}
