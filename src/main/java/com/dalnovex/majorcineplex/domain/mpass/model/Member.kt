/*
 * Carries a member's names, birth date as unparsed text and an optional email, so it can be passed
 * between Android screens and serialized.
 */
package com.dalnovex.majorcineplex.domain.mpass.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Email defaults to null, so serialized input may omit it.
 */
@Parcelize
@Serializable
data class Member(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val email: String? = null,
) : Parcelable
