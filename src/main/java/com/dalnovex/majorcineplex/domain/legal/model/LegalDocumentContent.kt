package com.dalnovex.majorcineplex.domain.legal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed between screens in a Bundle; both fields are required.
 */
@Parcelize
data class LegalDocumentContent(
    val title: String,
    val description: String,
) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getDescriptionCall") fun getDescription(): String = description
}
