/*
 * Logs a Braze custom event when the account page is viewed. invoke makes a fresh instance through
 * create and runs invokeSuspend directly, so one call sends one event and returns Unit.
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

public final class LogMyAccountPageViewed extends SuspendLambda implements Function1<Object, Object> {
  public final AnalyticsTracker host;

  public LogMyAccountPageViewed(AnalyticsTracker host, Continuation continuation) {
    super(1, continuation);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // The property key repeats the event name and its value is a fixed label, so no caller data
    // goes into this event.
    Braze.Companion.getInstance(this.host.context).logCustomEvent("my_account_page_viewed", new BrazeProperties(MapsKt.mapOf(new Pair("my_account_page_viewed", "My Account Viewed"))));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    return new LogMyAccountPageViewed(this.host, continuation);
  }

  @Override
  public final Object invoke(Object continuation) {
    ((LogMyAccountPageViewed) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
