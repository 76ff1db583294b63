@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.login

import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.AuthorizeSMSRequest

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun AuthorizeSMSRequest(member_id: String?, phone: String?, newPassword: String?, new_password: String? = null, callForm: Unit = Unit): AuthorizeSMSRequest =
    AuthorizeSMSRequest(member_id, phone, newPassword, new_password)
