package com.dalnovex.majorcineplex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

// The fields below are written to the parcel by the companion Parceler.
@RealmClass
@Parcelize
open class CategoryModel() : RealmObject(), Parcelable {

    /**
     * Realm stores these fields, and the companion Parceler carries all four through a parcel.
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

    companion object : Parceler<CategoryModel> {
        override fun CategoryModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(strCategoryID)
            parcel.writeString(strCategoryName)
            parcel.writeValue(intCategoryOrder)
            parcel.writeString(IsActive)
        }

        override fun create(parcel: Parcel): CategoryModel = CategoryModel().apply {
            strCategoryID = parcel.readString()
            strCategoryName = parcel.readString()
            intCategoryOrder = parcel.readValue(CategoryModel::class.java.classLoader) as Int?
            IsActive = parcel.readString()
        }
    }
}
