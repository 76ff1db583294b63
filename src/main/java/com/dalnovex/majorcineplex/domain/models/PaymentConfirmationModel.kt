/*
 * Carries a payment success flag and optional message as a Parcelable.
 */
package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentConfirmationModel(
    val isSuccessful: Boolean,
    private val message: String? = null
) : Parcelable
