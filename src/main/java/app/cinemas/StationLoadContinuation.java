/*
 * Holds the state of CinemaViewModel2.loadCinemas between suspensions. Its fields can keep the
 * view model, a List, two Collections, an Iterator, a LatLng, two untyped locals, the label and
 * the last result. On resume it stores the result, sets label's sign bit and calls loadCinemas
 * again with itself.
 */
package app.cinemas;

import com.norreren.kits.map.model.LatLng;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StationLoadContinuation extends ContinuationImpl {
    public CinemaViewModel2 L$0;
    public List L$1;
    public Collection L$2;
    public Iterator L$3;
    public Object L$4;
    public LatLng L$5;
    public Object L$6;
    public Collection L$7;
    public int label;
    public Object result;
    public final CinemaViewModel2 this$0;

    public StationLoadContinuation(CinemaViewModel2 cinemaViewModel2, Continuation continuation) {
        super(continuation);
        this.this$0 = cinemaViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCinemas(this);
    }
}
