package paymentui;

/** Companion of PaymentFailFragment; it has no members. */
public final class PaymentFailCompanion {
}
