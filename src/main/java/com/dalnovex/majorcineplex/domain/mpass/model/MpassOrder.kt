/*
 * Describes a pass order: its package, price, status, dates kept as raw strings and the ordering
 * member.
 */
package com.dalnovex.majorcineplex.domain.mpass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Discounts is optional and defaults to null when absent.
 */
@Parcelize
@Serializable
data class MpassOrder(
    val id: String,
    val createdOn: String,
    val expiresOn: String,
    val packageInfo: MpassPackage,
    val price: Double,
    val status: String,
    val member: Member,
    val discounts: Int? = null,
) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String = id
    // The JvmName rename is needed because the status property's own getter already takes the JVM
    // name getStatus.
    @JvmName("getStatusCall") fun getStatus(): String = status
}
