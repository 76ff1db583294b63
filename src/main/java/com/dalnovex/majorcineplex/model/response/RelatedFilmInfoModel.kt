/*
 * Gson model of a related film entry, with nullable id, image and name strings read from
 * snake_case JSON keys.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RelatedFilmInfoModel {

    @Expose
    @SerializedName("film_id")
    var filmId: String? = null

    @Expose
    @SerializedName("file_image")
    var fileImage: String? = null

    @Expose
    @SerializedName("film_name")
    var filmName: String? = null
}
