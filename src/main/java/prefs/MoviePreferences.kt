package prefs

import app.promotion.MoreMenuCategory
import app.ui.movielist.CinemaDefaults

/** The process-wide booking choices, under the name the checkout handlers use. */
object MoviePreferences {
    /** The promotions tab's category to show next (CinemaDefaults.category). */
    var discountCategory: MoreMenuCategory
        get() = CinemaDefaults.category
        set(value) {
            CinemaDefaults.category = value
        }
}
