package coupons;

import app.coupons.TicketCouponDetailFragmentCompanion;

/**
 * The type TicketCouponDetailFragment declares its Companion with; the click listener reads the
 * same object as a TicketCouponDetailFragmentCompanion. Holds no members.
 */
public final class TicketCouponCompanion extends TicketCouponDetailFragmentCompanion {
}
