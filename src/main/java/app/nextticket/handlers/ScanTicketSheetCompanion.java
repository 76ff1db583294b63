package app.nextticket.handlers;

/** Companion of the ticket QR sheet; BaseFragment builds it with the QR content argument. */
public final class ScanTicketSheetCompanion {
}
