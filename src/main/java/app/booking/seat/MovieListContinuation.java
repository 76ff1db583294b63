/*
 * Suspension record for SeatSelectionViewModel.loadMovieList, with an FbMovieListModel slot beside
 * the view model; resuming stores the result and calls loadMovieList again with this object.
 */
package app.booking.seat;

import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MovieListContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public FbMovieListModel L$1;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public MovieListContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is the sign bit alone, so this flags a resume while leaving the step
        // number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMovieList(this);
    }
}
