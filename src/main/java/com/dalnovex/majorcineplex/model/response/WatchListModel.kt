/*
 * Stores a watch-list movie entry in Realm, filled by Gson with its id, name, thumbnail and raw
 * release date, plus a local isChecked flag. The release date is read back through accessors that
 * reformat it.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat

import io.realm.RealmObject

import java.util.Date

open class WatchListModel : RealmObject() {
    var isChecked: Boolean? = null

    @Expose
    @SerializedName("id")
    var mMovieId: String? = null

    @Expose
    @SerializedName("name")
    var mMovieName: String? = null

    @Expose
    @SerializedName("thumbnail")
    var mMovieThumbnail: String? = null

    @Expose
    @SerializedName("release_date")
    private var releaseDateString: String? = null

    /**
     * Sets isChecked true on every new instance, including ones Gson builds through the
     * no-argument constructor.
     */
    init {
        isChecked = true
    }

    private fun setReleaseDateString(releaseDateString: String) {
        this.releaseDateString = releaseDateString
    }

    fun getReleaseDateString(): String?{
        return FormatUtils.toDate(releaseDateString, "yyyy-MM-dd'T'HH:mm:ss").stringWithFormat()
    }

    /**
     * Parses the formatted string from getReleaseDateString with dd/MM/yyyy, not the raw field.
     */
    val releaseDate:Date?
        get() = FormatUtils.toDate(getReleaseDateString(), "dd/MM/yyyy")

    /**
     * Returns this, so a new entry can be built and used in one expression.
     */
    fun initData(id : String?, name : String?, thumbnail: String?, isChecked: Boolean = true) : WatchListModel {
        mMovieId = id
        mMovieName = name
        mMovieThumbnail = thumbnail
        this.isChecked = isChecked
        return this
    }
}
