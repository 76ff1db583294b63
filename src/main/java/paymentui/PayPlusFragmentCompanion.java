package paymentui;

/** Companion of PayPlusFragment; it has no members. */
public final class PayPlusFragmentCompanion {
}
