/*
 * Collects flow values for ShowtimeViewModel in one of two ways, chosen by caseIndex at
 * construction. Case 0 expects a Set and reruns observeShowTimeList, while any other index expects
 * a Boolean, stores it with setNearbyEnabled and publishes an ErrorState wrapping an
 * AddressSuccessResult of that flag.
 */
package app.rendabex.flow;

import java.util.Set;

import result.AddressSuccessResult;
import app.showtimes.ErrorState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendBlock implements FlowCollector {
    public final int caseIndex;
    public final ShowtimeViewModel owner;

    public SuspendBlock(ShowtimeViewModel showtimeViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = showtimeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // The emitted set itself is never read; each emission only triggers a fresh
                // observeShowTimeList run.
                Set set = (Set) obj;
                Object sectionResult = this.owner.observeShowTimeList(continuation);
                // Returning COROUTINE_SUSPENDED passes the suspension up to the flow; otherwise
                // emit completes with Unit.
                return sectionResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sectionResult : unit;
            default:
                boolean enabled = ((Boolean) obj).booleanValue();
                ShowtimeViewModel showtimeViewModel = this.owner;
                showtimeViewModel.setNearbyEnabled(enabled);
                Object stateResult = showtimeViewModel.publishViewState(new ErrorState(new AddressSuccessResult(enabled)), continuation);
                if (stateResult == CoroutineSingletons.COROUTINE_SUSPENDED) return stateResult;
                return unit;
        }
    }
}
