/*
 * Holds one movie's details as both a Gson-parsed response body and a Realm object keyed by id, so
 * one instance can be read from the network and stored locally. Recommending users and gallery
 * items are RealmLists, which Realm keeps as linked objects of the movie. The Java-style accessors
 * return the same backing properties. Because of that, releaseDateString comes back formatted
 * whichever path reads it.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.MovieAdBanner
import com.dalnovex.majorcineplex.model.MovieGalleryItem
import com.dalnovex.majorcineplex.model.RecommendUser
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm builds subclasses of its model classes.
 */
open class MovieDetailsModel : RealmObject() {

    /**
     * As the Realm primary key, two movies with the same id can't be stored as separate rows.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("name_alt")
    @Expose
    var nameAlt: String? = null

    @SerializedName("color_code")
    @Expose
    var colorCode: String? = null

    // Raw value is stored; the getter returns it reformatted for display
    @SerializedName("release_date")
    @Expose
    var releaseDateString: String? = null
        get() = FormatUtils.toDate(field, "yyyy-MM-dd'T'HH:mm:ss").stringWithFormat()
        /**
         * Only reflection-based filling such as Gson's sets the raw value. The getter parses it
         * with the pattern yyyy-MM-dd'T'HH:mm:ss, which a value like 2020-03-05T14:30:00 matches.
         * It then renders it through stringWithFormat, so the raw string is never returned.
         */
        private set

    @SerializedName("synopsis")
    @Expose
    var synopsis: String? = null

    @SerializedName("synopsis_alt")
    @Expose
    var synopsisAlt: String? = null

    @SerializedName("background")
    @Expose
    var background: String? = null

    @SerializedName("trailer")
    @Expose
    var trailer: String? = null

    @SerializedName("trailer_thumbnail")
    @Expose
    var trailerThumbnail: String? = null

    @SerializedName("genres")
    @Expose
    var genres: String? = null

    @SerializedName("rating")
    @Expose
    var rating: String? = null

    @SerializedName("duration")
    @Expose
    var duration: String? = null

    @SerializedName("distributor")
    @Expose
    var distributor: String? = null

    @SerializedName("directors")
    @Expose
    var directors: String? = null

    @SerializedName("actors")
    @Expose
    var actors: String? = null

    @SerializedName("language")
    @Expose
    var language: String? = null

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null

    @SerializedName("useColor")
    @Expose
    var useColor: Boolean? = null

    @SerializedName("recommend_num")
    @Expose
    var recommendNum: Int? = null

    /**
     * The JSON key recommend_icon feeds this list; recommendNum is parsed separately and is not
     * derived from the list's size.
     */
    @SerializedName("recommend_icon")
    @Expose
    var recommendedUsers: RealmList<RecommendUser>? = null

    @SerializedName("ad_banner")
    @Expose
    var adBanner: MovieAdBanner? = null

    @SerializedName("gallery")
    @Expose
    var galleiesList: RealmList<MovieGalleryItem>? = null

    @SerializedName("colorToUse")
    @Expose
    var colorToUse: String? = null

    /**
     * Non-null with a false default, so a missing key leaves false. isRecommended below is
     * nullable and stays null when absent, keeping absent apart from false.
     */
    @SerializedName("isWatched")
    @Expose
    var isWatched: Boolean = false

    @SerializedName("isInterested")
    @Expose
    var isInterested: Boolean = false

    @SerializedName("isRecommended")
    @Expose
    var isRecommended: Boolean? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getThumbnailCall") fun getThumbnail(): String? = thumbnail
    @JvmName("getUseColorCall") fun getUseColor(): Boolean? = useColor
    @JvmName("getColorToUseCall") fun getColorToUse(): String? = colorToUse
    @JvmName("getNameCall") fun getName(): String? = name
    @JvmName("getGenresCall") fun getGenres(): String? = genres
    /**
     * Returns the formatted date from the custom getter, not the raw release_date text.
     */
    @JvmName("getReleaseDateStringCall") fun getReleaseDateString(): String? = releaseDateString
    @JvmName("getDurationCall") fun getDuration(): String? = duration
    @JvmName("getRatingCall") fun getRating(): String? = rating
    @JvmName("getTrailerThumbnailCall") fun getTrailerThumbnail(): String? = trailerThumbnail
    @JvmName("getTrailerCall") fun getTrailer(): String? = trailer
    @JvmName("getAdBannerCall") fun getAdBanner(): MovieAdBanner? = adBanner
    @JvmName("getIdCall") fun getId(): String? = id
    @JvmName("getRecommendedUsersCall") fun getRecommendedUsers(): RealmList<RecommendUser>? = recommendedUsers
    @JvmName("getRecommendNumCall") fun getRecommendNum(): Int? = recommendNum

    // Members in the form (call or property) the older generation uses them.
    @JvmName("isInterestedCall") fun isInterested() = isInterested
}
