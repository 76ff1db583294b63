package app.moremenu;

/** Companion of VerifyMobileFragment; it has no members. */
public final class VerifyMobileCompanion {
}
