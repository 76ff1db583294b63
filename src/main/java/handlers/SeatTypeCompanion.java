package handlers;

/** SeatTypeFragment's companion (SeatTypeFragment.Companion); it has no members of its own. */
public final class SeatTypeCompanion {
}
