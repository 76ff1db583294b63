@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.forgot_password

import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.AuthorizeSMSRequest
import com.dalnovex.majorcineplex.model.request.EmailPasswordResetRequest

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun AuthorizeSMSRequest(pinCode: String? = null, cellPhoneNo: String?, code: String? = null, new_password: String? = null, password: String? = null, callForm: Unit = Unit): AuthorizeSMSRequest =
    AuthorizeSMSRequest(pinCode, cellPhoneNo, code, new_password ?: password)

fun EmailPasswordResetRequest(login: String, code: String = "", password: String = "", os: String = "android", authenCode: String = code, callForm: Unit = Unit): EmailPasswordResetRequest =
    EmailPasswordResetRequest(login, authenCode, password, os)
