/*
 * Holds an order still being built: the member plus the packages offered and one chosen id.
 */
package com.dalnovex.majorcineplex.domain.mpass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only the member is required; nothing here checks that the chosen id matches a listed package.
 */
@Parcelize
@Serializable
data class MpassOrderDraft(
    val member: Member,
    val packages: List<MpassPackage> = emptyList(),
    val selectedPackageId: String = "",
) : Parcelable
