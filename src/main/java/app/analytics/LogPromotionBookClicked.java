/*
 * Logs a Braze custom event when a promotion book is clicked, tagged with the category given at
 * construction. invoke builds a new instance through create, carrying over host and category, and
 * runs invokeSuspend at once. The event is sent synchronously and Unit is returned.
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

public final class LogPromotionBookClicked extends SuspendLambda implements Function1<Object, Object> {
  public final AnalyticsTracker host;
  public final String category;

  public LogPromotionBookClicked(AnalyticsTracker host, String category, Continuation continuation) {
    super(1, continuation);
    this.host = host;
    this.category = category;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // The Braze instance is looked up from the host's context on each run, and the single property
    // is keyed promotion_category.
    Braze.Companion.getInstance(this.host.context).logCustomEvent("promotion_book_clicked", new BrazeProperties(MapsKt.mapOf(new Pair("promotion_category", category))));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    return new LogPromotionBookClicked(this.host, this.category, continuation);
  }

  @Override
  public final Object invoke(Object continuation) {
    ((LogPromotionBookClicked) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
