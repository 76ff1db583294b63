/*
 * Handles a showtime choice and reports whether it was accepted. It first records the system type
 * and pet-cinema flag, then compares the current time with the showtime's sales opening date. When
 * sales are open it tracks a view-item event, stores the showtime and cinema id, and picks a
 * maintenance dialog, a special-event dialog or a PaymentNavigationState event. When sales are not
 * open it shows the advance-booking error and returns false.
 */
package app.bravivel.handlers

import app.deferred.ActionDispatchLambda
import app.deferred.DeferredAction
import analytics.ViewItemTracker
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.common.MessageDialog
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import app.databinding.SeatSelectionBinding
import state.PaymentNavigationState

class ShowTimeSelectHandler(
    private val fragment: BraviVelFragment,
) : (ShowTimeModel, String, String, String) -> Boolean {

    /**
     * Handles show time selection.
     * @return true if the selection is accepted, false if ticket sales are not yet open.
     */
    override fun invoke(
        showtime: ShowTimeModel,
        cinemaId: String,
        systemType: String,
        cinemaName: String,
    ): Boolean {
        // systemType and the pet-cinema flag are written before the sales check, so they change
        // even when the selection is refused.
        fragment.viewModel.systemType = systemType

        val binding = fragment.binding as SeatSelectionBinding
        // Both literals are matched exactly and case-sensitively.
        val isPetCinema =
            systemType.equals("PET_CINEMA") || systemType.equals("PRAMY_PET_CINEMA")

        binding.isPetCinema = isPetCinema

        val currentTimeMillis = System.currentTimeMillis()

        // A null opening date counts as 0, so a showtime without one is always on sale; with >=
        // the opening millisecond itself counts as open.
        if (currentTimeMillis >= (showtime.salesOpenDate?.time ?: 0L)) {
            val bookingAnalytics = fragment.bookingAnalytics
            bookingAnalytics.launchTracking(
                ViewItemTracker(
                    bookingAnalytics,
                    fragment.viewModel.selectedMovie,
                    showtime,
                    systemType,
                    cinemaId,
                    fragment.viewModel.selectedIndex,
                    null
                )
            )

            // Showtime and cinema are stored on all three on-sale paths, maintenance included.
            fragment.viewModel.selectedShowTime = showtime
            fragment.viewModel.selectedCinemaId = cinemaId

            if (showtime.isMaintenance) {
                // The empty-websiteUrl test is repeated below to decide whether a listener is
                // attached, so the dialog text and the listener must change together.
                val maintenanceDialog = if (showtime.websiteUrl.isEmpty()) {
                    MessageDialog.DisplayModel(
                        title = fragment.getString(R.string.cinema_maintenance_title),
                        description = fragment.getString(R.string.cinema_maintenance_description),
                        primaryText = fragment.getString(R.string.common_ok),
                    )
                } else {
                    MessageDialog.DisplayModel(
                        title = fragment.getString(R.string.cinema_maintenance_title_with_link),
                        description = fragment.getString(R.string.cinema_maintenance_description_with_link),
                        primaryText = fragment.getString(R.string.cinema_maintenance_button_with_link),
                        secondaryText = fragment.getString(R.string.close),
                    )
                }

                if (showtime.websiteUrl.isEmpty()) {
                    MessageDialog.show(maintenanceDialog, fragment.childFragmentManager)
                } else {
                    // Only the variant with a link gets a listener, DeferredAction(23, showtime,
                    // fragment).
                    MessageDialog.show(
                        maintenanceDialog,
                        fragment.childFragmentManager,
                        listener = DeferredAction(23, showtime, fragment)
                    )
                }
            } else if (showtime.eventModel != null) {
                (fragment.binding as SeatSelectionBinding).showTime = showtime

                // The binding's showTime is set before this dialog opens, and the primary action
                // receives fragment, cinema id and showtime.
                fragment.showSpecialShowDialog(
                    description = showtime.eventModel?.description,
                    title = showtime.eventModel?.title,
                    secondaryText = fragment.getString(R.string.continue_on_greeting),
                    isCancelable = true,
                    coverUrl = showtime.eventModel?.coverUrl,
                    onPrimaryAction = ActionDispatchLambda(
                        12,
                        fragment,
                        cinemaId,
                        showtime
                    )
                )
            } else {
                (fragment.binding as SeatSelectionBinding).showTime = null
                // On this plain path the binding's showTime was just cleared, and the event
                // carries the showtime and cinema id.
                fragment.viewModel.uiEvent.send(
                    PaymentNavigationState(
                        showtime,
                        cinemaId
                    )
                )
            }
            // true is returned for every on-sale outcome, including maintenance, where only a
            // dialog is shown.
            return true
        } else {
            fragment.showAdvanceBookingError(showtime.salesOpenDate)
            return false
        }
    }
}
