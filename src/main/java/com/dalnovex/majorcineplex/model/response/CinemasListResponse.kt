/*
 * Turns a parsed cinema list into stored Realm data. isSuccess runs only its storage steps when a
 * result was parsed: it wipes stored cinemas, brands and system types, sets favorite flags, saves
 * the new lists and then defers to the base success check. Favorite flags come from the logged-in
 * member's profile and are also written onto the shared Constant.NEAREST_CINEMA list, which is
 * skipped when null.
 */
package com.dalnovex.majorcineplex.model.response

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.CinemaBrandModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.CinemaSystemTypeModel
import com.dalnovex.majorcineplex.utils.Constant
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.saveAll

class CinemasListResponse : BaseResponse() {

    @SerializedName("result")
    @Expose
    var cinemasListModel: CinemasListModel? = null
        private set

    override fun isSuccess(context: Context?, shouldHandleError: Boolean): Boolean {
        cinemasListModel?.let { it ->
            // clean realm
            clearAll()

            //handle favorite
            manageFavoriteCinema(context as? BaseActivity)

            // save data to realm
            it.brandsList?.let {
                if (it.size > 0) it.saveAll()
            }
            it.systemsList?.let {
                if (it.size > 0) it.saveAll()
            }
            CinemaModel().deleteAll()
            // Runs after manageFavoriteCinema, so the saved rows carry the flags. distinctBy keeps
            // the first entry per id and operator pair: ids 5/A, 5/A, 5/B leave two cinemas.
            it.cinemasList?.distinctBy { Pair(it.id, it.operatorCode) }?.let { cinemas ->
                if (cinemas.size > 0) cinemas.saveAll()
            }

            it.updateDisplayCinema()
        }

        // The base check decides the returned value, whether or not anything was stored above.
        return super.isSuccess(context, shouldHandleError)
    }

    fun clearAll() {
        CinemaModel().deleteAll()
        CinemaBrandModel().deleteAll()
        val cinemaType = CinemaSystemTypeModel()
        cinemaType.deleteAll()
    }

    fun manageFavoriteCinema(baseActivity: BaseActivity?) {
        // A context that is not a BaseActivity casts to null, so favorites are cleared as if
        // logged out.
        if (baseActivity != null && baseActivity.mIsLoggedIn) {
            this.addFavorite(baseActivity)
        } else {
            this.removeFavorite()
        }
    }

    fun addFavorite(baseActivity: BaseActivity?) {
        val favoriteCinemaIdsList = baseActivity?.mUserManager?.mMemberProfile?.favoriteCinemaIdsList
        // Nearest-cinema flags always follow the current favorite list.
        Constant.NEAREST_CINEMA?.forEach {
            // A null favorite list makes contains yield null, so every nearest cinema ends up
            // unflagged.
            it.isFavorite = favoriteCinemaIdsList?.contains(it.id) == true
        }
        // A null or empty favorite list leaves every cinema list flag untouched.
        if (favoriteCinemaIdsList != null && !favoriteCinemaIdsList.isEmpty()) {
            cinemasListModel?.cinemasList?.map {
                if (favoriteCinemaIdsList.contains(it.id)) {
                    it.isFavorite = true

                    // handle nearest cinema
                    val nearestCinema = Constant.NEAREST_CINEMA?.firstOrNull { cinemaModel -> cinemaModel.id == it.id }
                    nearestCinema?.isFavorite = true
                }
            }
        }
    }

    fun removeFavorite() {
        // loop and remove favorite
        cinemasListModel?.cinemasList?.filter { it.isFavorite == true }?.forEach {
            it.isFavorite = false
        }
        Constant.NEAREST_CINEMA?.forEach {
            it.isFavorite = false
        }

    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getCinemasListModelCall") fun getCinemasListModel(): CinemasListModel? = cinemasListModel
}
