package app.repository

import app.region.SystemTypeParser
import com.norreren.kits.map.model.google.GLatLng
import app.common.DateFormats
import app.model.CinemaModel2
import api.CinemaApi
import mt.MapServices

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
        MapServices.getInstance()
        // Coordinates are read with no null check and turned into a map latitude/longitude pair.
        val coordinates = GLatLng(coordinatesModel.latitude, coordinatesModel.longitude)
        val address = json.address
        val photoUrlList = json.photoUrlList
        // Raw system type values are parsed into the model's list form.
        val systemTypeList = SystemTypeParser.parseSystemTypes(json.systemTypeList)
        // Opening and closing times stay null when absent; only present strings are parsed.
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
        // Only websiteURL falls back to an empty string; the other nullable fields pass through as
        // they are.
        return CinemaModel2(
            id = id,
            name = name,
            logoUrl = logoUrl,
            description = description,
            coordinates = coordinates,
            address = address,
            photoUrlList = photoUrlList,
            systemTypeList = systemTypeList,
            openingTime = openingTime,
            closingTime = closingTime,
            boxOfficeLocation = boxOfficeLocation,
            region = region,
            brand = brand,
            isMaintenance = isMaintenance,
            websiteURL = websiteURL ?: "",
        )
    }
}
