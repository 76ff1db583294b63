package app.payment2;

/** Companion of PaymentMethodsFragment; it has no members. */
public final class CreditCardWebFragmentCompanion {
}
