/*
 * Runs as a coroutine body that, given a scope, launches a child coroutine in that scope to run
 * ClearMatchingLoyaltyOrder with the stored view model and promo code. The create method builds a
 * fresh copy tied to the caller's continuation and records the scope on it. The invoke method
 * chains create and then invokeSuspend, so the scope field is filled before the body reads it.
 */
package app.account;

import app.coroutine.CoroutineLauncher;
import app.coroutine.CoroutineScopeCompat;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PromoLookupContinuation extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScopeCompat and launches into it.
     */
    public Object scope;
    public final LoyaltyViewModel repository;
    public final String promoCode;

    public PromoLookupContinuation(LoyaltyViewModel loyaltyViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = loyaltyViewModel;
        this.promoCode = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PromoLookupContinuation promoLookupContinuation = new PromoLookupContinuation(this.repository, this.promoCode, continuation);
        // Must be assigned before invokeSuspend runs, since the body takes its scope from this
        // field.
        promoLookupContinuation.scope = obj;
        return promoLookupContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PromoLookupContinuation) create((CoroutineScopeCompat) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        CoroutineScopeCompat coroutineScopeCompat = (CoroutineScopeCompat) this.scope;
        String str = this.promoCode;
        LoyaltyViewModel loyaltyViewModel = this.repository;
        // Nothing here suspends, so the value returned is whatever launch gives back; mask 3 marks
        // the two null arguments as unset so the launcher's defaults apply.
        return CoroutineLauncher.launch$default(coroutineScopeCompat, null, null, new ClearMatchingLoyaltyOrder(loyaltyViewModel, str, null), 3);
    }
}
