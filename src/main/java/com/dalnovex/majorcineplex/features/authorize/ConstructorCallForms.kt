@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.authorize

import com.dalnovex.majorcineplex.model.ProfileModel
import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.UpdateNewProfileRequest

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun UpdateNewProfileRequest(memberId: String?, newphone: String?, oldphone: String?, passport: String?, newEmail: String?, oldEmail: String?, password: String?, memberProfileModel: ProfileModel?, callForm: Unit = Unit): UpdateNewProfileRequest =
    UpdateNewProfileRequest(memberId, newphone, oldphone, passport, newEmail, oldEmail, password, memberProfileModel)

/** ConfirmMGenUserRequest with a member id that is null in its type only (it must be set: the member confirms). */
fun ConfirmMGenUserRequest(member_id: String?, member_type: String?, password: String?, callForm: Unit = Unit): ConfirmMGenUserRequest =
    ConfirmMGenUserRequest(member_id!!, member_type, password)
