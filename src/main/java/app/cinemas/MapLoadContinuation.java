/*
 * Holds the state of CinemaListViewModel.refreshData between suspensions: two view model
 * references, a List, a Set, a LatLng, a label and the last result. On resume it stores the
 * result, sets label's sign bit and calls refreshData again with itself.
 */
package app.cinemas;

import com.norreren.kits.map.model.LatLng;


import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapLoadContinuation extends ContinuationImpl {
    public CinemaListViewModel L$0;
    public CinemaListViewModel L$1;
    public List L$2;
    public Set L$3;
    public LatLng L$4;
    public int label;
    public Object result;
    public final CinemaListViewModel this$0;

    public MapLoadContinuation(CinemaListViewModel cinemaListViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = cinemaListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshData(this);
    }
}
