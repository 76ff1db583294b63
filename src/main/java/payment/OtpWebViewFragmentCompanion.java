package payment;

/** Companion of OtpWebViewFragment; it has no members. */
public final class OtpWebViewFragmentCompanion {
}
