/*
 * Holds one member, either as Gson reads it from a member list or as filled from a
 * MemberProfileModel by initWithMemberProfile. The selected flag has no Gson annotations. The
 * isSelected property and setSelected both read and write that same selected field. The Java-style
 * accessors give callers method-form access to the same backing fields.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.MemberProfileModel

class MemberModel {

    @SerializedName("member_id")
    @Expose
    var memberId: String? = null

    @SerializedName("username")
    @Expose
    private var userName: String? = null

    @SerializedName("firstname")
    @Expose
    private var firstName: String? = null

    @SerializedName("lastname")
    @Expose
    private var lastName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("icon")
    @Expose
    var iconUrl: String? = null

    var selected: Boolean = false

    /**
     * Read-only view of userName; firstName and lastName have no getters here.
     */
    val displayName: String?
        get() = userName

    /**
     * Takes the id, userName and phone from the profile, and the names, email and icon from its
     * nested profileModel. A null argument or null profileModel leaves those fields null. Always
     * marks the member selected and returns this, so the call can follow construction in one
     * expression.
     */
    fun initWithMemberProfile(memberProfileModel: MemberProfileModel?): MemberModel {
        memberId = memberProfileModel?.memberId
        userName = memberProfileModel?.userName
        firstName = memberProfileModel?.profileModel?.firstName
        lastName = memberProfileModel?.profileModel?.lastName
        phone = memberProfileModel?.phone
        email = memberProfileModel?.profileModel?.email
        iconUrl = memberProfileModel?.profileModel?.avatarUrl
        selected = true
        return this
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMemberIdCall") fun setMemberId(value: String?) { memberId = value }
    @JvmName("setSelectedCall") fun setSelected(value: Boolean) { selected = value }

    /** selected under the Java-style name (isSelected) the member list uses. */
    var isSelected: Boolean
        @JvmName("isSelectedCall") get() = selected
        @JvmName("setIsSelectedCall") set(value) { selected = value }
    @JvmName("setPhoneCall") fun setPhone(value: String?) { phone = value }
    @JvmName("getPhoneCall") fun getPhone(): String? = phone
    @JvmName("getMemberIdCall") fun getMemberId(): String? = memberId
}
