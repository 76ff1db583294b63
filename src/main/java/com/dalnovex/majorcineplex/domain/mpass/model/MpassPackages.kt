/*
 * Wraps a list of packages together with the user's eligibility and age bounds.
 */
package com.dalnovex.majorcineplex.domain.mpass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mpass.UserEligibility

/**
 * Fields left out of the input default to ELIGIBLE, a minimum of 0 and a maximum of 0.
 */
@Serializable
@Parcelize
data class MpassPackages(
    val packages: List<MpassPackage>,
    val userEligibility: UserEligibility = UserEligibility.ELIGIBLE,
    val minimumAge: Int = 0,
    val maximumAge: Int? = 0,
) : Parcelable
