/*
 * Logs a Braze event for a promotion's details page with two properties, the promotion name and
 * the promotion category. invoke calls create to get a new instance bound to the passed
 * continuation, then calls invokeSuspend on it directly. The event is sent once per call and Unit
 * is returned.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;

public final class LogPromotionDetailsViewed extends SuspendLambda implements Function1<Object, Object> {
  public final AnalyticsTracker host;
  public final String promotionName;
  public final String promotionCategory;

  public LogPromotionDetailsViewed(AnalyticsTracker host, String promotionName, String promotionCategory, Continuation cont) {
    super(1, cont);
    this.host = host;
    this.promotionName = promotionName;
    this.promotionCategory = promotionCategory;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    ResultKt.throwOnFailure(value);
    // Both pairs go into one map; the keys differ, so neither value replaces the other.
    Braze.Companion.getInstance(this.host.context).logCustomEvent("promotions_page_details", new BrazeProperties(MapsKt.mapOf(new Pair("promotion_name", promotionName), new Pair("promotion_category", promotionCategory))));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Continuation completion) {
    // The two strings are copied to locals and host is passed as is; the new instance takes
    // completion as its continuation.
    String promotionName = this.promotionName;
    String promotionCategory = this.promotionCategory;
    return new LogPromotionDetailsViewed(host, promotionName, promotionCategory, completion);
  }

  @Override
  public final Object invoke(Object p1) {
    ((LogPromotionDetailsViewed) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
