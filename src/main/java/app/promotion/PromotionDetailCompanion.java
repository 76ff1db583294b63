package app.promotion;

/**
 * Companion holder of the promotion detail screen; it has no fields or methods.
 */
public final class PromotionDetailCompanion
{
}
