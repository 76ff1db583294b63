package app.nextticket.handlers;

/** Companion of the ticket status sheet; BaseFragment builds it with the status text argument. */
public final class TicketStatusSheetCompanion {
}
