/*
 * Describes one cinema, filled from JSON by Gson, stored as a Realm object and passed between
 * Android components as a Parcelable. Unlike the brand and system type models, it declares no
 * primary key. The favorite, nearest and latest-purchase flags have no JSON mapping and are set by
 * the app, and @JvmName accessors expose them and the id under extra names.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.response.SpotLightModel

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

@RealmClass
@Parcelize
open class CinemaModel : RealmObject(), Parcelable, BaseCinemaGroupParent {
    @Expose @SerializedName("id") override var id: String? = null
    @Expose @SerializedName("name") override var name: String? = null
    @Expose @SerializedName("name_alt") override var nameAlt: String? = null
    @Expose @SerializedName("address") var address: String? = null
        private set
    @Expose @SerializedName("address_alt") var addressAlt: String? = null
        private set
    @Expose @SerializedName("tel") var phone: String? = null
        private set
    @Expose @SerializedName("brand_id") var brandId: String? = null
        private set
    @Expose @SerializedName("brand_icon") override var iconUrl: String? = null
    /**
     * Names of the screening systems, kept as a RealmList of strings; null when the key is absent.
     */
    @Expose @SerializedName("system_type") var systemTypesList: RealmList<String>? = null
        private set
    @Expose @SerializedName("latitude") var latitude: String? = null
        private set
    @Expose @SerializedName("longitude") var longitude: String? = null
        private set
    @Expose @SerializedName("email") var email: String? = null
        private set
    @Expose @SerializedName("city") var city: String? = null
        private set
    @Expose @SerializedName("screens") var screensList: RealmList<ScreenShowtimeModel>? = null

    @Expose @SerializedName("Zone") var zone: Zone? = null

    @Expose @SerializedName("BranchID") var BranchID: Int? = null

    @Expose @SerializedName("CinemaTaxId") var cinemaTaxId: String? = null

    @Expose @SerializedName("OperatorCode") var operatorCode: String? = null

    var isFavorite: Boolean = false
    var isNearest: Boolean = false
    var isLatestPurchase: Boolean = false

    @Expose @SerializedName("payment_v2") var paymentV2: Boolean = false

    /**
     * Copies only the cinema id, name and image URL from a spotlight item and returns this for
     * chaining; a null item sets all three to null, and every other field keeps its value.
     */
    fun initDataWithSpotLightModel(item: SpotLightModel?): CinemaModel {
        id = item?.mCinemaId
        name = item?.mCinemaName
        iconUrl = item?.mImageUrl
        return this
    }

    // Members under the names the older generation uses (its Java-style property and setter names).
    @JvmName("setFavoriteCall") fun setFavorite(value: Boolean) { isFavorite = value }
    @JvmName("setNearestCall") fun setNearest(value: Boolean) { isNearest = value }
    @JvmName("getIdCall") fun getId(): String? = id

    /**
     * These properties have no backing field, so they store nothing themselves; each read or write
     * goes straight to the matching is-prefixed field.
     */
    var nearest: Boolean
        @JvmName("nearestValue") get() = isNearest
        @JvmName("nearestAssign") set(value) { isNearest = value }
    var favorite: Boolean
        @JvmName("favoriteValue") get() = isFavorite
        @JvmName("favoriteAssign") set(value) { isFavorite = value }
    var latestPurchase: Boolean
        @JvmName("latestPurchaseValue") get() = isLatestPurchase
        @JvmName("latestPurchaseAssign") set(value) { isLatestPurchase = value }
    /**
     * BranchID and branchID would both compile to getBranchID(), so this getter is renamed
     * branchIDValue.
     */
    val branchID: Int?
        @JvmName("branchIDValue") get() = BranchID
}
