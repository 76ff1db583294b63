package app.mgen.ui;

/**
 * Holds no members; it only backs MgenPaymentSuccessFragment.Companion.
 */
public final class MgenFragmentCompanion {
}
