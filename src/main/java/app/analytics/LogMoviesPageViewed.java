/*
 * Logs a Braze custom event for a viewed movies page, with the page type as its only property. The
 * class is a one-step coroutine body. invoke builds a fresh copy through create, bound to the
 * given continuation, then runs invokeSuspend at once. Each call therefore logs a single event and
 * returns Unit without suspending.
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

public final class LogMoviesPageViewed extends SuspendLambda implements Function1<Object, Object> {
  public final AnalyticsTracker host;
  public final String pageType;

  public LogMoviesPageViewed(AnalyticsTracker host, String pageType, Continuation continuation) {
    super(1, continuation);
    this.host = host;
    this.pageType = pageType;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    Braze.Companion.getInstance(this.host.context).logCustomEvent("movies_page_viewed", new BrazeProperties(MapsKt.mapOf(new Pair("page_type", pageType))));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    // create copies host and pageType into the new instance, so every run sends the values given
    // at construction.
    return new LogMoviesPageViewed(this.host, this.pageType, continuation);
  }

  @Override
  public final Object invoke(Object continuation) {
    ((LogMoviesPageViewed) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
