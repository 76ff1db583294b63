package app.promotion;

/**
 * Holds no members; it only backs PromotionDetailFragment.Companion.
 */
public final class PromotionDetailCompanion {
}
