package app.cinema;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MembershipLoadLambda extends SuspendLambda implements Function2 {
    public final List $memberships;
    public final MembershipViewModel this$0;

    public MembershipLoadLambda(MembershipViewModel membershipViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = membershipViewModel;
        this.$memberships = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MembershipLoadLambda(this.this$0, this.$memberships, continuation);
    }

    /**
     * Builds a fresh instance for the given continuation and always returns the unit value,
     * whatever invokeSuspend yields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MembershipLoadLambda membershipLoadLambda = (MembershipLoadLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        membershipLoadLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Hands the captured list to mutableMemberships, the same object the view model exposes as
        // memberships.
        this.this$0.mutableMemberships.h(this.$memberships);
        return Unit.INSTANCE;
    }
}
