/*
 * Carries resumption state for ShowtimeViewModel.observeUpdateCinemaList: label tracks the step,
 * result receives the resumed value, and cinemaModels, builder and latLng are storage the method
 * can fill before suspending. invokeSuspend re-enters it with two null arguments and this object.
 */
package app.rendabex.flow;

import com.norreren.kits.map.model.google.GLatLng;

import java.util.ArrayList;

import app.showtimes.ShowtimeListBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LatLngContinuation extends ContinuationImpl {
    public ArrayList cinemaModels;
    public ShowtimeListBuilder builder;
    public GLatLng latLng;
    public int label;
    public final ShowtimeViewModel outer;
    public Object result;
    public ShowtimeViewModel viewModel;

    public LatLngContinuation(ShowtimeViewModel showtimeViewModel, Continuation continuation) {
        super(continuation);
        this.outer = showtimeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.observeUpdateCinemaList(null, null, this);
    }
}
