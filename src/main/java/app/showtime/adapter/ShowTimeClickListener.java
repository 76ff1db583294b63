/*
 * Click handler for a show-time row, with one behaviour per type chosen by ShowTimeViewHolder: 0
 * for the close image, 1 for the whole row, 2 for the share image. Each branch reads the row's
 * header model at click time and does nothing if it is null. Each also casts the holder's listener
 * to ShowTimeFragment without a check. Work is handed to that fragment's view-model actions,
 * ticket repository, selection callback or lifecycle scope.
 */
package app.showtime.adapter;

import android.view.View;

import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment;

import app.showtime.actions.ShareLinkJob;
import app.cinema.list.CinemaListModel;
import app.cinema.list.Section;
import app.databinding.CalendarSearchBinding;
import app.showtimes.ItemLongPressEvent;
import app.model.MovieDetailsModel;


import go.CommonUtilsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTimeClickListener implements View.OnClickListener {
    public final int type;
    public final ShowTimeViewHolder viewHolder;

    public ShowTimeClickListener(ShowTimeViewHolder showTimeViewHolder, int type) {
        this.type = type;
        this.viewHolder = showTimeViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ShowTimeViewHolder showTimeViewHolder = this.viewHolder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(showTimeViewHolder, "this$0");
                CinemaListModel cinemaListModel = showTimeViewHolder.binding.mHeaderViewModel;
                if (cinemaListModel != null) {
                    ShowTimeFragment showTimeFragment = (ShowTimeFragment) showTimeViewHolder.listener;
                    // The long-press event for the cinema is posted first. DismissEvent is posted
                    // only after the analytics call below.
                    showTimeFragment.getViewModel().actions.setValue(new ItemLongPressEvent(cinemaListModel));
                    boolean isFavourite = cinemaListModel.isFavourite;
                    Section section = cinemaListModel.section;
                    // Favourite cinemas are logged as viewed and others as selected. Both calls
                    // send the screen label "Showtime Page" and pass the section name through
                    // String.valueOf, so a null name is sent as the text "null".
                    if (isFavourite) {
                        showTimeFragment.getTicketRepository().logCinemaViewed(cinemaListModel.cinemaId, cinemaListModel.cinemaName, String.valueOf(CommonUtilsKt.getSectionName(section)), cinemaListModel.cinemaName, "Showtime Page");
                    } else {
                        showTimeFragment.getTicketRepository().logCinemaSelected(cinemaListModel.cinemaId, cinemaListModel.cinemaName, String.valueOf(CommonUtilsKt.getSectionName(section)), cinemaListModel.cinemaName, "Showtime Page");
                    }
                    showTimeFragment.getViewModel().actions.setValue(app.showtimes.DismissEvent.INSTANCE);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(showTimeViewHolder, "this$0");
                CinemaListModel cinemaListModel2 = showTimeViewHolder.binding.mHeaderViewModel;
                if (cinemaListModel2 != null) {
                    ((ShowTimeFragment) showTimeViewHolder.listener).onShowTimeSelected(cinemaListModel2);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(showTimeViewHolder, "this$0");
                CinemaListModel cinemaListModel3 = showTimeViewHolder.binding.mHeaderViewModel;
                if (cinemaListModel3 != null) {
                    ShowTimeFragment showTimeFragment2 = (ShowTimeFragment) showTimeViewHolder.listener;
                    // Sharing needs both the row's cinema and the movie held as filterState in the
                    // fragment's binding, which is cast to CalendarSearchBinding. With no movie,
                    // the tap is ignored.
                    MovieDetailsModel movie = ((CalendarSearchBinding) showTimeFragment2.getBinding()).filterState;
                    if (movie != null) {
                        // The job is launched in the fragment's lifecycle scope, so it is
                        // cancelled if that lifecycle is destroyed before the share finishes.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(showTimeFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareLinkJob(showTimeFragment2, movie, cinemaListModel3));
                    }
                }
                return;
        }
    }
}
