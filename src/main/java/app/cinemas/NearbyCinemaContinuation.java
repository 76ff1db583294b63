/*
 * Holds the state of CinemaBaseViewModel.filterCinemas between suspensions: the view model, a
 * LatLng, a List, one untyped local, a label and the last result. On resume it stores the result,
 * sets label's sign bit and calls filterCinemas(null, null, this) again.
 */
package app.cinemas;

import com.norreren.kits.map.model.LatLng;


import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NearbyCinemaContinuation extends ContinuationImpl {
    public CinemaBaseViewModel L$0;
    public LatLng L$1;
    public List L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final CinemaBaseViewModel this$0;

    public NearbyCinemaContinuation(CinemaBaseViewModel bookingViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = bookingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterCinemas(null, null, this);
    }
}
