/*
 * Gson fills favoriteCinemaIdsList from the "favoriteCinema" JSON array; the list stays null when
 * that key is absent.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

class CinemaFavouriteModel {
    @SerializedName("favoriteCinema")
    @Expose
    val favoriteCinemaIdsList: RealmList<String>? = null
}
