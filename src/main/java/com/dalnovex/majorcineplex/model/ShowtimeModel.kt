/*
 * Holds one movie session as parsed from JSON by Gson, stored by Realm and passed between screens
 * as a Parcelable. Seat counts, the session time string and status flags come in under the
 * snake_case keys, while the spotlight pair comes from capitalised keys in another payload. The
 * helper methods only derive display values from the raw fields: a formatted clock time, a parsed
 * date, a seat count with no nulls, and a joined language list. The extra JvmName accessors and
 * properties expose the same data under other JVM names, so none of them holds state of its own.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import java.util.Date
import kotlinx.android.parcel.Parcelize

@RealmClass
@Parcelize
open class ShowtimeModel : RealmObject(), Parcelable {
    fun init(
        sessionId: String?,
        availableSeats: Int?,
        totalSeats: Int?,
        mTime: String?,
        languagesList: ArrayList<String>?,
        isSelected: Boolean
    ) {
    }

    @SerializedName("session_id")
    var sessionId: String? = null

    @SerializedName("total_seats")
    var totalSeats: Int? = null

    @SerializedName("seats_available")
    var availableSeats: Int? = null

    @SerializedName("time")
    var mTime: String? = null

    @SerializedName("isOld")
    var isOld: Boolean? = null

    @SerializedName("isCurrent")
    var isCurrent: Boolean? = null

    @SerializedName("isActive")
    var isActive: Boolean? = null

    @Ignore
    @SerializedName("language")
    var languagesList: ArrayList<String>? = null

    @SerializedName("SessionId")
    var spotLightSessionId: String? = null

    @SerializedName("Showtime")
    var spotLightShowTime: String? = null

    var isSelected = false

    /**
     * Makes the three flags start as false rather than null, so a flag missing from the JSON reads
     * as false.
     */
    init {
        isOld = false
        isCurrent = false
        isActive = false
    }

    fun getTime(): String? {
        return FormatUtils.getTime(mTime)
    }

    fun getSpotLightTime(): String? {
        return FormatUtils.getTime(spotLightShowTime)
    }

    /**
     * Parses mTime with the ISO-like pattern, then re-formats it (by default into day/month/year).
     */
    fun getDateString(format: String = "dd/MM/yyyy"): String? =
        FormatUtils.toDate(mTime, "yyyy-MM-dd'T'HH:mm:ss", false).stringWithFormat(format)

    fun getDate(): Date? = FormatUtils.toDate(mTime, "yyyy-MM-dd'T'HH:mm:ss", false)

    /**
     * A missing seat count reads as zero.
     */
    fun getTotalSeats(): Int = totalSeats ?: 0

    /**
     * Returns null when no list is set and an empty string for an empty list.
     */
    fun getLanguages(): String? {
        return languagesList?.joinToString(separator = ", ")
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected() = isSelected
    /**
     * The JvmName keeps this function from clashing with the JVM getter of the property of the
     * same name.
     */
    @JvmName("getSessionIdCall") fun getSessionId(): String? = sessionId
    @JvmName("isActiveCall") fun isActive(): Boolean? = isActive

    // Properties in the form the older generation reads them (their getters stand as functions).
    val languages: String?
        @JvmName("getLanguagesValue") get() = getLanguages()
    /**
     * Each of these three properties gives no stored value and calls its function again on every
     * read.
     */
    val date: Date?
        @JvmName("getDateValue") get() = getDate()
    val time: String?
        @JvmName("getTimeValue") get() = getTime()

    /** isSelected under the Java-style property name (selected) the fast-buy screen sets. */
    var selected: Boolean
        /**
         * Has no backing field of its own; every read or write goes straight to isSelected.
         */
        @JvmName("selectedValue") get() = isSelected
        @JvmName("selectedAssign") set(value) { isSelected = value }
}
