/*
 * Records a click on the existing-link login option, together with the account type and whether
 * the entry was manual. Both values are fixed at construction and handed to every copy that create
 * makes, so each run of one tracker logs the same pair of values.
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

public final class LoginLinkClickTracker extends SuspendLambda implements Function1<Object, Object> {
    public final String accountType;
    public final boolean manualEntry;
    public final AnalyticsService service;

    public LoginLinkClickTracker(AnalyticsService analyticsService, String accountType, boolean manualEntry, Continuation continuation) {
        super(1, continuation);
        this.service = analyticsService;
        this.accountType = accountType;
        this.manualEntry = manualEntry;
    }

    /**
     * Copies accountType and manualEntry along with the service, so the new instance logs exactly
     * the same values.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        return new LoginLinkClickTracker(this.service, this.accountType, this.manualEntry, continuation);
    }

    /**
     * Casts the argument to a Continuation and runs the fresh copy immediately with Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((LoginLinkClickTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the carried exception if the input is a failure, and in that case no event is
        // sent.
        ResultKt.throwOnFailure(obj);
        // The boolean is boxed for the bundle, so manualEntry true is logged as the pair
        // ("manual_entry", Boolean.TRUE) next to ("account_type", accountType).
        this.service.analytics.logEvent("log_in_existing_link_clicked", BundleKt.bundleOf(new Pair("account_type", this.accountType), new Pair("manual_entry", Boolean.valueOf(this.manualEntry))));
        return Unit.INSTANCE;
    }
}
