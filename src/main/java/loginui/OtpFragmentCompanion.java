package loginui;

/**
 * Holds no members; it only backs OtpFragment.Companion.
 */
public final class OtpFragmentCompanion {
}
