package app.payment;

/** Companion of CreditCardWebFragment; it has no members. */
public final class CreditCardWebCompanion {
}
