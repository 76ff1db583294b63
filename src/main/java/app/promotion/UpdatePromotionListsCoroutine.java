/*
 * Applies two freshly loaded lists to the promotion fragment in one step. The first list goes to
 * the news adapter and decides the empty-state visibility, and the second becomes the cinema
 * filter's options. When any cinemas arrived, a CinemasLoadedEvent carrying them, the current
 * promotion items and the filter state is posted. invoke runs the body once on a new instance from
 * create and returns Unit.
 */
package app.promotion;


import app.databinding.MovieDetailBinding2;

import events.CinemasLoadedEvent;

import filter.CinemaFilter;

import java.util.List;

import app.model.SelectedShowtimeModel;

import news.NewsAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.ListAdapter;

public final class UpdatePromotionListsCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final PromotionFragment2 fragment;
    public final List seatList;
    public final List cinemaList;
    
    public UpdatePromotionListsCoroutine(final PromotionFragment2 fragment, final List seatList, final List cinemaList, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.seatList = seatList;
        this.cinemaList = cinemaList;
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final List seatList = this.seatList;
        final List cinemaList = this.cinemaList;
        return new UpdatePromotionListsCoroutine(this.fragment, seatList, cinemaList, continuation);
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final UpdatePromotionListsCoroutine updatePromotionListsCoroutine = (UpdatePromotionListsCoroutine) this.create(scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        updatePromotionListsCoroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final PromotionFragment2 fragment = this.fragment;
        // Submitting the list replaces the adapter's contents, and that same list object is then
        // checked for emptiness.
        final ListAdapter adapter = (NewsAdapter) fragment.newsAdapter.getValue();
        final List seatList = this.seatList;
        adapter.submitList(seatList);
        final MovieDetailBinding2 binding = (MovieDetailBinding2) fragment.getBinding();
        // The empty state is visible only when there is nothing to list.
        final int visibility = seatList.isEmpty() ? 0 : 8;
        binding.emptyView.setVisibility(visibility);
        final CinemaFilter cinemaFilter = fragment.getCinemaFilter();
        final List cinemaList = this.cinemaList;
        // The filter's cinemas are replaced even by an empty list, so cinemas from an earlier load
        // do not remain.
        cinemaFilter.cinemas = cinemaList;
        // An empty cinema list posts no event.
        if (!cinemaList.isEmpty()) {
            fragment.getViewModel().analytics.setValue(new CinemasLoadedEvent(cinemaList, fragment.getPromotionItems(), (SelectedShowtimeModel) fragment.filterState.getValue()));
        }
        return Unit.INSTANCE;
    }
}
