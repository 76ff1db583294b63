/*
 * Holds one package offer: price, periodicity, type, activation fee, benefits and an age
 * requirement, all serializable and Parcelable so it can be decoded from data and passed between
 * Android components.
 */
package com.dalnovex.majorcineplex.domain.mpass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mpass.PackageType
import mpass.Periodicity

@Serializable
@Parcelize
data class MpassPackage(
    val id: String,
    val name: String,
    val periodicity: Periodicity,
    val price: Double,
    val type: PackageType,
    val activationFee: Double,
    val benefits: List<Benefit>,
    val requirement: Requirement,
) : Parcelable {

    @Serializable
    @Parcelize
    data class Benefit(
        val description: String,
    ) : Parcelable

    /**
     * Both fields have defaults, so serialized input may leave either one out.
     */
    @Serializable
    @Parcelize
    data class Requirement(
        val description: String = "",
        val age: AgeRequirement? = null,
    ) : Parcelable

    /**
     * Either bound may be null, which leaves that side of the age range open.
     */
    @Serializable
    @Parcelize
    data class AgeRequirement(
        val minimum: Int? = null,
        val maximum: Int? = null,
    ) : Parcelable

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String = id
}
