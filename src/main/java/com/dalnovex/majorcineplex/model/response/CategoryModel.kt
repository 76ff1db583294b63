package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

// Only the primary constructor is parcelled, so the fields below are not written to the parcel.
@RealmClass
@Parcelize
open class CategoryModel() : RealmObject(), Parcelable {

    /**
     * Realm stores these fields, but an unparcelled copy has all four null.
     */
    @Expose
    @SerializedName("strCategoryID")
    var strCategoryID: String? = null

    @Expose
    @SerializedName("strCategoryName")
    var strCategoryName: String? = null

    /**
     * Nullable, so an absent order stays null rather than 0.
     */
    @Expose
    @SerializedName("intCategoryOrder")
    var intCategoryOrder: Int? = null

    /**
     * Kept as the raw JSON string, not converted to a boolean.
     */
    @Expose
    @SerializedName("IsActive")
    var IsActive: String? = null

    // Members under the names the older generation uses (its Java-style property and setter names).
    var isActive: String?
        @JvmName("isActiveValue") get() = IsActive
        @JvmName("isActiveAssign") set(value) { IsActive = value }
}
