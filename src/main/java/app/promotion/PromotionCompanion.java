package app.promotion;

/**
 * Companion holder of the screen that names it; it has no fields or methods.
 */
public final class PromotionCompanion
{
}
