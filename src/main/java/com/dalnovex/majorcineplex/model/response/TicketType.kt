/*
 * Holds one ticket type as Gson reads it from snake_case JSON keys, and passes between screens as
 * a Parcelable that @Parcelize builds from the constructor properties. Every parameter has a
 * default, so Kotlin emits a no-arg constructor that Gson can call. The three is-flags therefore
 * stay false and the other fields stay null when their keys are absent. The members in the class
 * body hold no state of their own; each reads or writes a constructor property.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class TicketType(
    @field:Expose
    @field:SerializedName("ticket_type_code")
    var code: String? = null,
    @field:Expose
    @field:SerializedName("qty")
    var quantity: Int? = null,
    @field:Expose
    @field:SerializedName("price_in_cents")
    var priceInCents: Int? = null,
    @field:Expose
    @field:SerializedName("optional_area_category_code")
    var areaCategoryCode: String? = null,
    @field:Expose
    @field:SerializedName("description")
    var description: String? = null,
    @field:Expose
    @field:SerializedName("is_package_ticket")
    var isPackageTicket: Boolean = false,
    @field:Expose
    @field:SerializedName("ticket_type")
    var ticketType: String? = null,
    @field:Expose
    @field:SerializedName("apply_sequence")
    var applySequence: Int? = null,
    @field:Expose
    @field:SerializedName("display_sequence")
    var displaySequence: Int? = null,
    @field:Expose
    @field:SerializedName("display")
    var display: Boolean? = null,
    @field:Expose
    @field:SerializedName("discount")
    var discount: Int? = null,
    @field:Expose
    @field:SerializedName("maximum_seat_apply")
    var maximumSeatApply: Int? = null,
    @field:Expose
    @field:SerializedName("is_third_party_member_ticket")
    var isThirdPartyMemberTicket: Boolean = false,
    @field:Expose
    @field:SerializedName("is_available_for_loyalty_members_only")
    var isAvailableForLoyaltyMembersOnly: Boolean = false,
    @field:Expose
    @field:SerializedName("original_price")
    var originalPrice: Int? = null,
    @field:Expose
    @field:SerializedName("seat_label")
    var seatLabel: String? = null,

    var memberQty: Int? = null
) : Parcelable {

    // The is-flags under the names the older generation's seat screens set them by.
    @JvmName("isPackageTicketCall") fun isPackageTicket(): Boolean = isPackageTicket

    // Each of these three properties reads and writes its is-flag directly. Their accessors need
    // their own JVM names because the is-flag already emits a setter under the same name, for
    // example setPackageTicket.
    var packageTicket: Boolean
        @JvmName("packageTicketValue") get() = isPackageTicket
        @JvmName("packageTicketAssign") set(value) { isPackageTicket = value }

    // A value written through thirdPartyMemberTicket is the same value read back from
    // isThirdPartyMemberTicket.
    var thirdPartyMemberTicket: Boolean
        @JvmName("thirdPartyMemberTicketValue") get() = isThirdPartyMemberTicket
        @JvmName("thirdPartyMemberTicketAssign") set(value) { isThirdPartyMemberTicket = value }

    var availableForLoyaltyMembersOnly: Boolean
        @JvmName("availableForLoyaltyMembersOnlyValue") get() = isAvailableForLoyaltyMembersOnly
        @JvmName("availableForLoyaltyMembersOnlyAssign") set(value) { isAvailableForLoyaltyMembersOnly = value }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCodeCall") fun setCode(value: String?) { code = value }
    // The Call suffix is needed because the property already emits getAreaCategoryCode and
    // setAreaCategoryCode on the JVM. Both routes read and write the same field.
    @JvmName("getAreaCategoryCodeCall") fun getAreaCategoryCode(): String? = areaCategoryCode
    @JvmName("setAreaCategoryCodeCall") fun setAreaCategoryCode(value: String?) { areaCategoryCode = value }
    // Returns the raw integer cent count, or null when the key was missing.
    @JvmName("getPriceInCentsCall") fun getPriceInCents(): Int? = priceInCents
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
}
