package app.coupons;

/**
 * Holds no members; it only backs CouponDetailFragment2.Companion.
 */
public class CouponDetailFragmentCompanion {
}
