/*
 * Carries a member's personal details, with text fields defaulting to empty strings, optional
 * fields to null and isAcceptedTermsCondition to true; @Parcelize generates Parcel writing and
 * reading for every constructor property.
 */
package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ui.personal.Gender

@Parcelize
class MemberModel(
    var titleName : String = "",
    var citizenId : String = "",
    var firstName : String = "",
    var lastName : String = "",
    var dateOfBirth : String = "",
    var formattedDateOfBirth : String = "",
    var gender : Gender? = null,
    var address : AddressModel? = null,
    var schoolId : String? = null,
    var schoolName : String? = null,
    var Phone : String = "",
    var isAcceptedTermsCondition : Boolean = true,
    var email : String? = null
) : Parcelable
