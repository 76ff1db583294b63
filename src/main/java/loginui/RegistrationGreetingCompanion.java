package loginui;

/**
 * Holds no members; it only backs RegistrationGreetingFragment.Companion.
 */
public final class RegistrationGreetingCompanion {
}
