/*
 * Handles clicks on the ticket coupon detail screen, with the action number given at construction
 * picking the branch. Action 0 navigates back and then posts a RefreshState built from the order
 * id and coupon id. Action 1 pops the navigation back stack directly. The default branch posts
 * LoadDiscountsEvent.INSTANCE to the same view model actions value.
 */
package app.coupons;

import android.view.View;


import app.common2.BackNavigator;

import com.dalnovex.majorcineplex.ui.coupons.TicketCouponDetailFragment;

import app.event.LoadDiscountsEvent;
import app.event.RefreshState;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Listener for ticket coupon detail buttons. Actions 0 and 1 have their own branches, and any
 * other value loads the discount terms.
 */
public final class TicketCouponDetailClickListener implements View.OnClickListener {
    /**
     * The values 0 and 1 have their own branches, and any other value falls into the default
     * branch.
     */
    public final int action;
    public final TicketCouponDetailFragment fragment;

    public TicketCouponDetailClickListener(TicketCouponDetailFragment ticketCouponDetailFragment, int action) {
        this.action = action;
        this.fragment = ticketCouponDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TicketCouponDetailFragment ticketCouponDetailFragment = this.fragment;
        switch (action) {
            case 0:
                TicketCouponDetailFragmentCompanion companion = TicketCouponDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(ticketCouponDetailFragment, "this$0");
                // Back navigation happens first and the refresh is posted afterwards, so the event
                // still goes to this fragment's view model after leaving the screen.
                BackNavigator.navigateBack(ticketCouponDetailFragment);
                MutableLiveData liveData = ticketCouponDetailFragment.getViewModel().actions;
                String orderId = (String) ticketCouponDetailFragment.orderIdLazy.getValue();
                // Throws if the lazily read order id is null, so RefreshState never receives a
                // null order id.
                Intrinsics.checkNotNullExpressionValue(orderId, "<get-orderId>(...)");
                liveData.setValue(new RefreshState(orderId, ticketCouponDetailFragment.getCouponId()));
                return;
            case 1:
                TicketCouponDetailFragmentCompanion companion2 = TicketCouponDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(ticketCouponDetailFragment, "this$0");
                // Pops the top destination on the navigation controller itself, without the
                // BackNavigator helper used by action 0 and without posting any event.
                NavHostFragment.findNavController(ticketCouponDetailFragment).popBackStack();
                return;
            default:
                TicketCouponDetailFragmentCompanion companion3 = TicketCouponDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(ticketCouponDetailFragment, "this$0");
                // Loads the terms that apply to discounts; the terms dialog follows.
                ticketCouponDetailFragment.getViewModel().actions.setValue(LoadDiscountsEvent.INSTANCE);
                return;
        }
    }
}
