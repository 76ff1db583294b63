/*
 * Gson reads the "locations" JSON array into a list of CinemaLocation entries.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CinemaLocationModel(
    @SerializedName("locations") @Expose val locations: List<CinemaLocation>?
)
