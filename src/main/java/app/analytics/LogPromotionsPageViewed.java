/*
 * Logs a Braze event for a viewed promotions page, with the given page type as its property.
 * invoke runs a fresh copy made by create, with the same host and pageType, through invokeSuspend.
 * Each call sends one event and returns Unit.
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

public final class LogPromotionsPageViewed extends SuspendLambda implements Function1<Object, Object> {
  public final AnalyticsTracker host;
  public final String pageType;

  public LogPromotionsPageViewed(AnalyticsTracker host, String pageType, Continuation continuation) {
    super(1, continuation);
    this.host = host;
    this.pageType = pageType;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // Uses the same page_type key as the movies page event, so the two pages differ only by event
    // name.
    Braze.Companion.getInstance(this.host.context).logCustomEvent("promotions_page_viewed", new BrazeProperties(MapsKt.mapOf(new Pair("page_type", pageType))));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    return new LogPromotionsPageViewed(this.host, this.pageType, continuation);
  }

  @Override
  public final Object invoke(Object continuation) {
    ((LogPromotionsPageViewed) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
