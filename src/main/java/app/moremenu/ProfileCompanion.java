package app.moremenu;

/** Companion of ProfileFragment; it has no members. */
public final class ProfileCompanion {
}
