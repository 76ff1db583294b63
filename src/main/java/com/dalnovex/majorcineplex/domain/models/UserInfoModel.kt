/*
 * Holds a member's profile, cash balance and Mpass/Mgen records. It can be parcelled between
 * Android components or encoded with kotlinx.serialization. Only id, type and username are
 * required, and address and communication go through custom serializers.
 */
package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import user.UserType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.model.AddressSerializer
import app.model.CommunicationSerializer

@Parcelize
@Serializable
data class UserInfoModel(
    val id: String,
    val memberId: String? = null,
    val type: UserType,
    val membershipName: String? = null,
    val cardNumber: String? = null,
    val preferredLanguage: String? = null,
    val username: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val citizenId: String? = null,
    val dateOfBirth: String? = null,
    @Serializable(with = AddressSerializer::class) val address: Address? = null,
    @Serializable(with = CommunicationSerializer::class) val communication: Communication? = null,
    val cashBalance: Int? = null,
    val mPass: Mpass? = null,
    val mGen: Mgen? = null,
) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String = id
    // The @JvmName keeps this from clashing with the property's own generated getMemberId on the
    // JVM, so Java callers reach it as getMemberIdCall.
    @JvmName("getMemberIdCall") fun getMemberId(): String? = memberId
}
