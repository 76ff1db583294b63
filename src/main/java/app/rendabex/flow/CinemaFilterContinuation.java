/*
 * Keeps the suspended state of ShowtimeViewModel.observeShowTimeList: label records the step to
 * resume at, result takes the value passed back in, and the other public fields are storage the
 * method can fill before it suspends. invokeSuspend re-enters observeShowTimeList with this object
 * so the run continues from the saved step.
 */
package app.rendabex.flow;

import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter;
import com.norreren.kits.map.model.LatLng;

import java.util.Set;

import app.showtimes.ShowtimeListBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CinemaFilterContinuation extends ContinuationImpl {
    public CinemaFilter cinemaFilter;
    public Set cinemaIds;
    public ShowtimeListBuilder builder;
    public int label;
    public final ShowtimeViewModel outer;
    public Object result;
    public LatLng latLng;
    public String key;
    public ShowtimeViewModel viewModel;

    public CinemaFilterContinuation(ShowtimeViewModel showtimeViewModel, Continuation continuation) {
        super(continuation);
        this.outer = showtimeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.observeShowTimeList(this);
    }
}
