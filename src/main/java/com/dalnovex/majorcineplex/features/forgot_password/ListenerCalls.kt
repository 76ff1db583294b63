@file:JvmName("ListenerCalls")

package com.dalnovex.majorcineplex.features.forgot_password

/** The reset type in the property form (listener.resetType) the reset screens read. */
val MainForgotPassword.resetType: MainForgotPasswordFragment.ForgotPasswordType get() = getResetType()
