/*
 * Rebuilds the sectioned cinema list from the mapper's cinemaList and publishes it as
 * CinemaListLoaded. The favourite ids, recent ids, current location and search radius are read
 * first. When the filter has changed, a cinema must also share an amenity with the filter and pass
 * its brand check.
 */
package app.cinemas

import app.cinema2.CinemaSectionBuilder
import app.region.CinemaAmenity
import app.repository.CinemaSource
import app.state.CinemaListLoaded
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.EmptyCinema
import result.AddressSuccessResult
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter

class BuildCinemaListJob2(val filter: CinemaFilter, val viewModel3: CinemaBaseViewModel) {
    suspend fun run() {
        val filterChanged = filter.isChanged()
        val mapper = viewModel3.mapConverter

        val allFavouriteCinemaIds = viewModel3.repository.getFavouriteCinemaSet()
        val recentCinemaIds = (viewModel3.repository as CinemaSource).getRecentCinemaIds()
        val location = viewModel3.currentLocation
        val final_distance_km = viewModel3.cinemaUseCase.queryLocation()

        val final = if (filterChanged) {
            val data = mapper.cinemaList
            if (data == null) arrayListOf<Any>(EmptyCinema()) else {
                val filtered = data.mapNotNull {
                    // With a known location, a cinema farther than the radius is dropped, and a
                    // missing distance counts as 0.0: a radius of 5.0 keeps 3.1 and null but drops
                    // 7.2.
                    if (location != null && !((it.distance ?: 0.0) <= final_distance_km)) return@mapNotNull null

                    // A cinema with no amenity in common with the filter's systemTypes is removed
                    // before its brand is checked.
                    val intersection = (it.systemTypes as Set<CinemaAmenity>).intersect(filter.systemTypes)
                    if (intersection.isEmpty()) return@mapNotNull null

                    val index = it.brandIndex
                    if (filter.checkBrand(index)) it else null
                }
                CinemaSectionBuilder.buildSections(allFavouriteCinemaIds, recentCinemaIds, ArrayList(filtered))
            }
        } else {
            // With an unchanged filter and no list loaded, this fails with
            // UninitializedPropertyAccessException rather than showing EmptyCinema.
            val data1 = mapper.cinemaList
                ?: throw UninitializedPropertyAccessException("lateinit property cinemaList has not been initialized")

            val filtered = data1.mapNotNull {
                if (location != null && !((it.distance ?: 0.0) <= final_distance_km)) return@mapNotNull null
                it
            }
            CinemaSectionBuilder.buildSections(allFavouriteCinemaIds, recentCinemaIds, ArrayList(filtered))
        }

        viewModel3.publish(CinemaListLoaded(AddressSuccessResult(final)))
    }
}
