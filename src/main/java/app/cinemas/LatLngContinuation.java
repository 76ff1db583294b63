/*
 * Holds the state of CinemaViewModel.filterCinemas between suspensions: three untyped locals, a
 * LatLng, a label and the last result. On resume it stores the result, sets label's sign bit and
 * calls filterCinemas(null, this) again.
 */
package app.cinemas;

import com.norreren.kits.map.model.LatLng;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class LatLngContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public LatLng L$3;
    public int label;
    public Object result;
    public final CinemaViewModel this$0;

    public LatLngContinuation(CinemaViewModel cinemaViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = cinemaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterCinemas(null, this);
    }
}
