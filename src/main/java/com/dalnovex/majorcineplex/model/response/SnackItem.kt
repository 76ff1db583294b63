/*
 * A snack menu item stored by Realm and read by Gson, with id, image, plain and alternate
 * descriptions, price and quantity. Most fields have private setters, so after parsing only
 * description, through setDescription, and quantity can be changed from outside.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SnackItem: RealmObject() {
    @SerializedName("ItemId")
    @Expose
    var id: String? = null
        /**
         * Private set limits only Kotlin callers; Gson writes the backing field by reflection, so
         * parsing still fills it.
         */
        private set

    @SerializedName("ImageUrl")
    @Expose
    var imageUrl: String? = null
        private set

    @SerializedName("DescriptionAlt")
    @Expose
    var descriptionAlt: String? = null
        private set

    @SerializedName("Description")
    @Expose
    var description: String? = null
        private set

    @SerializedName("ExtendedDescriptionAlt")
    @Expose
    var extendedDescriptionAlt: String? = null
        private set

    @SerializedName("ExtendedDescription")
    @Expose
    var extendedDescription: String? = null
        private set

    @SerializedName("PriceInCents")
    @Expose
    var priceInCents: Int? = null
        private set

    /**
     * Quantity alone has a public setter and a non-null default, so it reads 0 when the JSON omits
     * it.
     */
    @SerializedName("Quantity")
    @Expose
    var quantity: Int = 0

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setDescriptionCall") fun setDescription(value: String?) { description = value }
    @JvmName("getIdCall") fun getId(): String? = id
    @JvmName("getPriceInCentsCall") fun getPriceInCents(): Int? = priceInCents
    @JvmName("getDescriptionCall") fun getDescription(): String? = description

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getImageUrlCall") fun getImageUrl(): String? = imageUrl
}
