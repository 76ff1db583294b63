package app.promotion;

/**
 * Holds no members; it only backs PromotionListFragment.Companion.
 */
public final class PromotionListFragmentCompanion {
}
