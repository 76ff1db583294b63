/*
 * Applies one checkbox change to a CinemaFilterFragment's filters. Kind 0 edits the brand bit
 * mask, and any other kind adds or removes a MovieFilter in systemTypes. The Unit result of
 * applyFilter is what invoke returns.
 */
package app.cinema.ui

import app.region.BrandIndexRegistry
import app.region.MovieFilter
import app.serialization.branch.CollectionsHelper
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaFilterFragment

class CinemaFilterToggle(
    private val fragment: CinemaFilterFragment,
    private val kind: Int
) : (Any?, Any?) -> Any {

    override fun invoke(value1: Any?, value2: Any?): Any = applyFilter(value1 as String, value2 as Boolean)

    private fun applyFilter(name: String, checked: Boolean) {
        when (kind) {
            0 -> {
                // Each brand owns one bit of the brand mask
                val bit = 1L shl BrandIndexRegistry.getBrandIndex(name)
                // Example: brand index 3 gives bit 8, and checking it against a mask of 1 yields
                // 9.
                fragment.brandFilter =
                    if (checked) fragment.brandFilter or bit else fragment.brandFilter xor bit
            }
            else -> {
                // valueOf throws IllegalArgumentException when the name matches no MovieFilter
                // constant.
                val filter = MovieFilter.valueOf(name)
                if (checked) {
                    CollectionsHelper.add(fragment.systemTypes, filter)
                } else {
                    CollectionsHelper.remove(fragment.systemTypes, filter)
                }
            }
        }
    }
}
