package app.coupons;

import android.view.View;

import androidx.lifecycle.h0;

import app.common2.BackNavigator;

import com.dalnovex.majorcineplex.ui.coupons.TicketCouponDetailFragment;

import events.RefreshCouponEvent;
import events.RefreshOrderCouponEvent;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for ticket coupon detail buttons. Actions 0 and 1 have their own branches, and any
 * other value refreshes the coupon.
 */
public final class TicketCouponDetailClickListener implements View.OnClickListener {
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
                // Navigation back happens first. The refresh event is posted afterwards, using
                // this fragment's order id and coupon id.
                BackNavigator.navigateBack(ticketCouponDetailFragment);
                h0 liveData = ticketCouponDetailFragment.getViewModel().events;
                String orderId = (String) ticketCouponDetailFragment.orderIdLazy.getValue();
                // A null order id throws here, so no event is posted.
                Intrinsics.checkNotNullExpressionValue(orderId, "<get-orderId>(...)");
                liveData.h(new RefreshOrderCouponEvent(orderId, ticketCouponDetailFragment.getCouponId()));
                return;
            case 1:
                TicketCouponDetailFragmentCompanion companion2 = TicketCouponDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(ticketCouponDetailFragment, "this$0");
                NavHostFragment.findNavController(ticketCouponDetailFragment).popBackStack();
                return;
            default:
                TicketCouponDetailFragmentCompanion companion3 = TicketCouponDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(ticketCouponDetailFragment, "this$0");
                // Refreshes by coupon id alone, without an order id.
                ticketCouponDetailFragment.getViewModel().events.h(new RefreshCouponEvent(ticketCouponDetailFragment.getCouponId()));
                return;
        }
    }
}
