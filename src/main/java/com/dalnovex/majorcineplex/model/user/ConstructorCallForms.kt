@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.model.ProfileModel
import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.AutoRegisterRequest
import com.dalnovex.majorcineplex.model.request.FacebookLoginLinkRequest
import com.dalnovex.majorcineplex.model.request.UpdateProfileRequest

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun FacebookLoginLinkRequest(facebook_token: String, member_id: String? = null, callForm: Unit = Unit): FacebookLoginLinkRequest =
    FacebookLoginLinkRequest(facebook_token, member_id)

fun AutoRegisterRequest(user_session_id: String, phone: String, facebook_id: String, email: String, apple_id: String, uuid: String = "", callForm: Unit = Unit): AutoRegisterRequest =
    AutoRegisterRequest(user_session_id, phone, facebook_id, email, apple_id, uuid)

fun UpdateProfileRequest(user_id: String?, phone: String?, id_card: String?, profile: ProfileModel?, callForm: Unit = Unit): UpdateProfileRequest =
    UpdateProfileRequest(user_id, phone, id_card, profile)
