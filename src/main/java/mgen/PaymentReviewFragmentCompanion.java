package mgen;

/**
 * Holds no members; it only backs MGenPaymentReviewFragment.Companion.
 */
public final class PaymentReviewFragmentCompanion {
}
