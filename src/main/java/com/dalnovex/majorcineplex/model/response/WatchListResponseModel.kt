/*
 * Stores the watch list in Realm, split into watched, interested and recommended movies, each a
 * Gson-filled RealmList of WatchListModel.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.save

import io.realm.RealmList
import io.realm.RealmObject

open class WatchListResponseModel : RealmObject() {
    fun saveToLocal(){
        // Clears every stored WatchListResponseModel before saving this one, so only the latest
        // list remains. Saving first would delete this one too.
        WatchListResponseModel().deleteAll()
        this.save()
    }

    @Expose
    @SerializedName("watched")
    var mMovieWatched: RealmList<WatchListModel>? = null

    @Expose
    @SerializedName("interested")
    var mMovieInterested: RealmList<WatchListModel>? = null

    @Expose
    @SerializedName("recommended")
    var mMovieRecommended: RealmList<WatchListModel>? = null
}
