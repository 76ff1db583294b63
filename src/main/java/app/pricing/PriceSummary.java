package app.pricing;

/** The price summary shown with a seat map (SeatMapBinding.priceSummary). */
public final class PriceSummary {
}
