package app.payment;

/** Companion of PaymentSuccessFragment; it has no members. */
public final class PaymentSuccessCompanion {
}
