package com.dalnovex.majorcineplex.view.custom.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Locale

/**
 * Realm model classes must be open so Realm can subclass them.
 */
open class MemberCardType : RealmObject() {

    @Expose
    @SerializedName(value = "image")
    var image: String? = null

    @Expose
    @SerializedName(value = "priceInCents")
    var priceInCents :Int? = null

    @Expose
    @SerializedName(value = "member_type")
    var memberType :String? = null

    @Expose
    @SerializedName(value = "name")
    var name :String? = null

    @Expose
    @SerializedName(value = "tc")
    var tc: String? = null

    @Expose
    @SerializedName(value = "details")
    var details: RealmList<String>? = null

    var cardCondition :String? = null

    /**
     * Case-insensitive match; a null memberType counts as neither student nor free.
     */
    fun isStudentType(): Boolean = memberType?.lowercase(Locale.getDefault()) == "student"

    fun isFreeType(): Boolean = memberType?.lowercase(Locale.getDefault()) == "free"


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getNameCall") fun getName(): String? = name
    @JvmName("getPriceInCentsCall") fun getPriceInCents(): Int? = priceInCents

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMemberTypeCall") fun getMemberType(): String? = memberType

    // Members in the form (call or property) the older generation uses them.
    val isStudentType: Boolean
        @JvmName("isStudentTypeValue") get() = isStudentType()
}
