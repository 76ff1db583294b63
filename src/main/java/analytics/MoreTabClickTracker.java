/*
 * Reports a button press on the More tab, tagged with the button's name. The name and the
 * AnalyticsService are fixed per instance; create passes both to each new copy, and invoke runs
 * that copy straight away.
 */
package analytics;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import androidx.core.os.BundleKt;
import app.binding.util.AppHelpers;

public final class MoreTabClickTracker extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Stored as given and logged verbatim as the button_name value.
     */
    public final String buttonName;
    public final AnalyticsService service;

    public MoreTabClickTracker(AnalyticsService analyticsService, String buttonName, Continuation continuation) {
        super(1, continuation);
        this.service = analyticsService;
        this.buttonName = buttonName;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each new copy keeps the same buttonName, so repeated runs log the same name.
        return new MoreTabClickTracker(this.service, this.buttonName, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MoreTabClickTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * throwOnFailure aborts with the carried exception if the input is a failure; otherwise the
     * event is logged once and Unit returned with no suspension point.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.service.analytics.logEvent("more_tab_button_clicked", BundleKt.bundleOf(new Pair("button_name", this.buttonName)));
        return Unit.INSTANCE;
    }
}
