/*
 * Holds one movie as Gson parses it from the API and as Realm stores it, and carries it between
 * screens as a Parcelable. Gson fills the annotated fields, and many of them have private setters,
 * so code outside the class cannot assign them. Fields marked @Ignore live only in memory and are
 * not stored by Realm. The release date stays raw in its field and is reformatted on each read,
 * and the parcel form round-trips the whole object through Gson JSON.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
@RealmClass
open class RealMovieModel : RealmObject(), Parcelable {
    /**
     * Realm keys stored movies by this id, so each stored record has its own id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("name_alt")
    @Expose
    var nameAlt: String? = null

    @SerializedName("name_eng")
    @Expose
    var nameEng: String? = null

    @SerializedName("category")
    @Expose
    var categoryIdsList: RealmList<String>? = null
        private set

    @SerializedName("directors")
    @Expose
    var directors: String? = null
        private set

    @SerializedName("actors")
    @Expose
    var actors: String? = null
        private set

    @SerializedName("genres")
    @Expose
    var genres: String? = null
        private set

    @SerializedName("rating")
    @Expose
    var rating: String? = null

    @SerializedName("language")
    @Expose
    var language: String? = null

    // Stored as received from the API, read back in the app's display format
    @SerializedName("release_date")
    @Expose
    var releaseDateString: String? = null
        get() = FormatUtils.toDate(field, "yyyy-MM-dd'T'HH:mm:ss").stringWithFormat()
        private set

    @SerializedName("duration")
    @Expose
    var duration: String? = null
        private set

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null

    @SerializedName("synopsis")
    @Expose
    var synopsis: String? = null
        private set

    @SerializedName("synopsis_alt")
    @Expose
    var synopsisAlt: String? = null
        private set

    @SerializedName("trailer")
    @Expose
    var trailer: String? = null
        private set

    @SerializedName("trailer_thumbnail")
    @Expose
    var trailerThumbnail: String? = null
        private set

    @SerializedName("gallery")
    @Expose
    var galleiesList: RealmList<MovieGalleryItem>? = null
        private set

    @SerializedName("is_advanceticket")
    @Expose
    var is_advanceticket: Boolean = false

    /**
     * Not stored by Realm, so a movie read back from Realm carries 0 here until code sets it.
     */
    @Ignore
    var typeDisplay: Int = 0

    /**
     * Not stored by Realm; Realm can only persist lists as RealmList, not as a plain ArrayList.
     */
    @Ignore
    var screensList: ArrayList<ScreenShowtimeModel>? = null

    @SerializedName("recommend_num")
    @Expose
    var recommendNum: Int? = null

    @SerializedName("isInterested")
    @Expose
    var isInterested: Boolean = false

    @SerializedName("isWatched")
    @Expose
    var isWatched: Boolean = false

    @SerializedName("recommend_icon")
    @Expose
    var recommendedUsers: RealmList<RecommendUser>? = null

    @SerializedName("ad_banner")
    @Expose
    var adBanner: MovieAdBanner? = null
        private set

    @SerializedName("colorToUse")
    @Expose
    var colorToUse: String? = null
        private set

    /**
     * Nullable, though both the initializer and init set it to false; it becomes null only when
     * the JSON holds an explicit null for it.
     */
    @SerializedName("useColor")
    @Expose
    var useColor: Boolean? = false
        private set

    // Coming Soon

    @SerializedName("is_comingsoon")
    @Expose
    var is_comingsoon: Boolean? = false

    @SerializedName("have_showtime")
    @Expose
    var have_showtime: Boolean? = false

    @Ignore
    var messageComingSoonHeader: String = ""

    @SerializedName("color_code")
    @Expose
    @Ignore
    var colorCode: String? = null
        private set

    /**
     * Reads releaseDateString through its getter, so it parses the display string made there, not
     * the raw API value, with the pattern dd/MM/yyyy; the result is a Date only when that display
     * string matches the pattern.
     */
    val releaseDate: Date?
        get() = FormatUtils.toDate(
            releaseDateString, "dd/MM/yyyy"
        )

    /**
     * Runs on every construction, including the no-argument one Gson uses, before parsed values
     * are written, so fields missing from the JSON keep these defaults.
     */
    init {
        useColor = false
        have_showtime = false
        is_comingsoon = false
        messageComingSoonHeader = ""
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getThumbnailCall") fun getThumbnail(): String? = thumbnail
    @JvmName("getUseColorCall") fun getUseColor(): Boolean? = useColor
    @JvmName("getColorToUseCall") fun getColorToUse(): String? = colorToUse
    @JvmName("getNameCall") fun getName(): String? = name
    @JvmName("getGenresCall") fun getGenres(): String? = genres
    @JvmName("getReleaseDateStringCall") fun getReleaseDateString(): String? = releaseDateString
    @JvmName("getDurationCall") fun getDuration(): String? = duration
    @JvmName("getRatingCall") fun getRating(): String? = rating
    @JvmName("getTrailerThumbnailCall") fun getTrailerThumbnail(): String? = trailerThumbnail
    @JvmName("getTrailerCall") fun getTrailer(): String? = trailer
    @JvmName("getAdBannerCall") fun getAdBanner(): MovieAdBanner? = adBanner
    @JvmName("getIdCall") fun getId(): String? = id
    @JvmName("getRecommendedUsersCall") fun getRecommendedUsers(): RealmList<RecommendUser>? = recommendedUsers
    @JvmName("getRecommendNumCall") fun getRecommendNum(): Int? = recommendNum
    @JvmName("getHave_showtimeCall") fun getHave_showtime(): Boolean? = have_showtime

    // Members in the form (call or property) the older generation uses them.
    @JvmName("is_comingsoonCall") fun is_comingsoon() = is_comingsoon
    /**
     * Returns the non-null Boolean field, so callers get false when the JSON had no such key.
     */
    @JvmName("is_advanceticketCall") fun is_advanceticket() = is_advanceticket
    @JvmName("isInterestedCall") fun isInterested() = isInterested

    // The preload after a logout reads the poster through the movie's profile: the movie itself, whose poster is
    // its thumbnail.
    fun getMovieProfileModel(): RealMovieModel = this
    fun getPosterUrl(): String? = thumbnail

    // A parcel carries the movie as the JSON of its fields (Gson reads the fields themselves, so the raw release
    // date, the lists and the ignored fields go through too), as the screens already carry a booking and its movie.
    companion object : Parceler<RealMovieModel> {
        /**
         * Writes one string per movie; create reads exactly that string back, so nothing else may
         * be written to the parcel here.
         */
        override fun RealMovieModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Builds a new, unmanaged object from the JSON, not tied to any Realm instance even if the
         * written one was.
         */
        override fun create(parcel: Parcel): RealMovieModel =
            Gson().fromJson(parcel.readString(), RealMovieModel::class.java)
    }
}
