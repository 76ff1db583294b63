@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.profile

import com.dalnovex.majorcineplex.model.ProfileModel
import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.UpdateProfileRequest

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun UpdateProfileRequest(mMemberId: String?, mPhone: String?, mIdOrPassport: String?, profileModel: ProfileModel?, callForm: Unit = Unit): UpdateProfileRequest =
    UpdateProfileRequest(mMemberId, mPhone, mIdOrPassport, profileModel)
