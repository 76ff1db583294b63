/*
 * An empty holder type with no members or behavior.
 */
package app.promotion;

public final class TicketPromotionDetailCompanion
{
}
