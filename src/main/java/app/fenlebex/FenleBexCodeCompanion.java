package app.fenlebex;

/** Companion of FenleBexCodeFragment; it has no members. */
public final class FenleBexCodeCompanion {
}
