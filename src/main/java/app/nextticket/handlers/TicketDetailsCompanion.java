package app.nextticket.handlers;

/**
 * Companion of the ticket details screen; it is opened through the navigation graph with
 * key_booking_number (and key_user_email).
 */
public final class TicketDetailsCompanion {
}
