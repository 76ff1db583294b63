/*
 * Handles a tap on a showtime by checking it, copying the movie's details onto the show, and then
 * either navigating to the seat map or explaining in a dialog why not. The checks run in order: a
 * movie must be present in filterState, then sales must have opened. Only after both pass is the
 * show filled, logged and labelled. The result is false when a check stops the flow and true once
 * the show has been routed, including when a maintenance dialog is shown. Dialogs go through
 * MessageDialogs, and ShowClickAction supplies the callbacks that continue to the seat map or open
 * the website.
 */
package app.showtime.actions

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.common.DateFormats
import app.common2.BackNavigator
import app.model.MovieDetailsModel
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.common.MessageDialog
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel

class ShowSelectHandler(private val receiver: ShowTimeFragment) :
    Function1<ShowModel, Boolean> {
    override fun invoke(show: ShowModel): Boolean {
        // Recent cinemas are cleared before any check, so even a rejected tap empties them.
        receiver.sharedViewModel.recentCinemas.clear()
        if (receiver.binding.filterState == null) {
            return false
        }

        val now = System.currentTimeMillis()
        // A missing sales-open date counts as 0, which lets the show through at once.
        val start = show.selectedShow.salesOpenDate?.time ?: 0L

        // Sales have not opened yet: tell the user when booking opens.
        if (now < start) {
            val title = receiver.getString(R.string.advance_booking_error_title)
            // The date is always present in this branch, because a missing date makes start 0 and
            // the branch is skipped.
            val dateStr = show.selectedShow.salesOpenDate?.let { date ->
                DateFormats.formatDateTimeGmt7(date, BackNavigator.getLocale(receiver))
            }
            val msg = receiver.getString(R.string.advance_booking_error_message, dateStr)
            val ok = receiver.getString(R.string.common_ok)
            MessageDialogs.showErrorDialog(
                MessageDialog.DisplayModel(title, msg, btnPositive = ok),
                receiver.childFragmentManager,
            )
            return false
        }

        // filterState was checked for null at the top of invoke.
        val movie: MovieDetailsModel = receiver.binding.filterState!!
        show.movieId = movie.id
        show.movieTitle = movie.title
        show.posterUrl = movie.posterUrl
        // The cast is unchecked, so an element that is not a String only fails later, when it is
        // read as one.
        @Suppress("UNCHECKED_CAST")
        show.genres = movie.genres as List<String>
        show.runtime = movie.runtime
        show.rating = movie.rating

        val repo = receiver.ticketRepository
        // The name of the fragment's checkoutType is logged along with the show.
        repo.logShowtimeSelected(show, receiver.checkoutType.name)
        receiver.sharedViewModel.favouriteCinemasLabel = show.section.name

        // An open show without an event goes straight to the seat map. With an event, a special
        // dialog appears whose button continues via ShowClickAction. Under maintenance without a
        // website, the user gets an OK-only dialog. Under maintenance with a website, the positive
        // button opens that site.
        if (!show.isMaintenance) {
            if (show.selectedShow.eventModel == null) {
                receiver.navigateToSeatmap(show)
            } else {
                val event = show.selectedShow.eventModel
                val desc = event?.description
                val title = event?.title
                val btn = receiver.getString(R.string.continue_on_greeting)
                val cover = event?.coverUrl
                receiver.showSpecialShowDialog(
                    desc, title, btn, true, cover, ShowClickAction(receiver, show)
                )
            }
        } else if (show.websiteUrl.isEmpty()) {
            val title = receiver.getString(R.string.cinema_maintenance_title)
            val msg = receiver.getString(R.string.cinema_maintenance_description)
            val ok = receiver.getString(R.string.common_ok)
            MessageDialogs.showErrorDialog(
                MessageDialog.DisplayModel(title, msg, btnPositive = ok),
                receiver.childFragmentManager,
            )
        } else {
            val title = receiver.getString(R.string.cinema_maintenance_title_with_link)
            val msg = receiver.getString(R.string.cinema_maintenance_description_with_link)
            val pos = receiver.getString(R.string.cinema_maintenance_button_with_link)
            val neg = receiver.getString(R.string.close)
            MessageDialogs.showErrorDialog(
                MessageDialog.DisplayModel(title, msg, btnPositive = pos, btnNegative = neg),
                receiver.childFragmentManager,
                onPositiveClick = ShowClickAction(show, receiver),
            )
        }

        return true
    }
}

/** Shows a message dialog with its content under the dialog's key_content argument. */
private object MessageDialogs {
    /**
     * Each call creates a new dialog with the given positive callback, which by default does
     * nothing, and shows it under the tag message_dialog.
     */
    fun showErrorDialog(model: MessageDialog.DisplayModel, fragmentManager: FragmentManager, onPositiveClick: () -> Unit = {}) {
        val dialog = MessageDialog(positiveCallback = onPositiveClick)
        // The arguments are set before show so they are in place when the dialog is added.
        // bundleOf throws for a model type that a Bundle cannot hold.
        dialog.arguments = bundleOf("key_content" to model)
        dialog.show(fragmentManager, "message_dialog")
    }
}
