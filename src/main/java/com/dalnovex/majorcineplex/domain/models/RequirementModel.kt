package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults, so a no-argument instance has an empty description and zero ages.
 */
@Parcelize
class RequirementModel(
    val description: String = "",
    val maxAge: Int = 0,
    val minAge: Int = 0,
    private val isSchoolRequired: Boolean = false,
) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getDescriptionCall") fun getDescription(): String = description
}
