package app.moremenu;

/** Companion of ProfileUpdateFragment; it has no members. */
public final class ProfileUpdateCompanion {
}
