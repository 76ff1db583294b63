package listeners;

/** RendaBexFragment's companion (RendaBexFragment.Companion); it has no members of its own. */
public final class CinemaHomeCompanion {
}
