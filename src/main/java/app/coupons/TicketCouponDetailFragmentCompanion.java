package app.coupons;

/**
 * Holds no members; it backs TicketCouponDetailFragment.Companion, which its click listener reads.
 */
public class TicketCouponDetailFragmentCompanion {
}
