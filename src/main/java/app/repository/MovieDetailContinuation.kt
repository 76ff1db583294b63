/*
 * Fetches one cinema by id and copies its fields into a CinemaModel2. Coordinates become a
 * GLatLng, system types go through SystemTypeParser, and the opening and closing times are parsed
 * with DateFormats.
 */
package app.repository

import app.region.SystemTypeParser
import com.norreren.kits.map.model.google.GLatLng
import app.common.DateFormats
import app.model.CinemaModel2
import api.CinemaApi

class MovieDetailContinuation(
    private val service: CinemaApi,
    private val cinemaId: String
) {
    suspend operator fun invoke(): CinemaModel2 {
        val json = service.getCinema(cinemaId)
        val id = json.id
        val name = json.name
        val logoUrl = json.logoUrl
        val description = json.description
        val coordinatesModel = json.coordinates
        // The coordinates object is read without a null check, and its latitude and longitude
        // become a GLatLng.
        val coordinates = GLatLng(coordinatesModel.latitude, coordinatesModel.longitude)
        val address = json.address
        val photoUrlList = json.photoUrlList
        val systemTypeList = SystemTypeParser.parseSystemTypes(json.systemTypeList)
        // Missing opening or closing times stay null rather than taking a default.
        val openingTime = json.openingTime?.let {
            DateFormats.parseDateTime(it)
        }
        val closingTime = json.closingTime?.let {
            DateFormats.parseDateTime(it)
        }
        val boxOfficeLocation = json.boxOfficeLocation
        val region = json.region
        val brand = json.brand
        val isMaintenance = json.isMaintenance
        val websiteURL = json.websiteUrl
        // The arguments are positional, so their order must match CinemaModel2's constructor. The
        // description comes after the box office location, and a missing website URL becomes an
        // empty string.
        return CinemaModel2(
            id,
            name,
            logoUrl,
            coordinates,
            photoUrlList,
            address,
            systemTypeList,
            openingTime,
            closingTime,
            boxOfficeLocation,
            description,
            region,
            brand,
            isMaintenance,
            websiteURL ?: "",
        )
    }
}
