/*
 * Routes clicks on the ticket details screen to TicketDetailsFragment, with the constructor's
 * actionId choosing the action. Ids 0 and 1 both open the booking detail, id 2 calls the
 * fragment's onActionClicked, and any other id returns to the home screen.
 */
package app.nextticket.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.dalnovex.majorcineplex.ui.nextticket.fragment.TicketDetailsFragment;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.text.ViewExtensionsKt;

public final class TicketDetailsClickListener implements View.OnClickListener {
    /**
     * Ids 0 and 1 behave the same; any value above 2 or below 0 takes the default branch.
     */
    public final int actionId;
    public final TicketDetailsFragment fragment;

    public TicketDetailsClickListener(TicketDetailsFragment ticketDetailsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = ticketDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        switch (actionId) {
            case 0:
                TicketDetailsCompanion companion = TicketDetailsFragment.Companion;
                ViewExtensionsKt.checkNotNullParameter(ticketDetailsFragment, "this$0");
                ticketDetailsFragment.openBookingDetail();
                return;
            case 1:
                TicketDetailsCompanion companion2 = TicketDetailsFragment.Companion;
                ViewExtensionsKt.checkNotNullParameter(ticketDetailsFragment, "this$0");
                ticketDetailsFragment.openBookingDetail();
                return;
            case 2:
                TicketDetailsCompanion companion3 = TicketDetailsFragment.Companion;
                ViewExtensionsKt.checkNotNullParameter(ticketDetailsFragment, "this$0");
                ticketDetailsFragment.onActionClicked();
                return;
            default:
                TicketDetailsCompanion companion4 = TicketDetailsFragment.Companion;
                ViewExtensionsKt.checkNotNullParameter(ticketDetailsFragment, "this$0");
                // Passing false pops everything above homeFragment but keeps homeFragment itself
                // on the stack, so home becomes the visible screen; if homeFragment is not on the
                // stack, nothing is popped.
                NavHostFragment.findNavController(ticketDetailsFragment).popBackStack(com.dalnovex.majorcineplex.R.id.homeFragment, false);
                return;
        }
    }
}
