/*
 * Holds one shared, mutable category value that NowShowingViewModel resets to DISCOUNTS.
 */
package app.ui.movielist;

import app.promotion.MoreMenuCategory;

public abstract class CinemaDefaults {
    public static MoreMenuCategory category = MoreMenuCategory.DISCOUNTS;

}
