/*
 * Links the recovery host to its step fragments. The OTP and reset fragments call getResetType and
 * the request methods, passing the reset key. They call no other members.
 */
package com.dalnovex.majorcineplex.features.forgot_password

interface MainForgotPassword {
    fun getResetType(): MainForgotPasswordFragment.ForgotPasswordType
    fun showInputOTP(keyReset: String, refCode: String, prefix: String)
    fun showInputChangePassword(keyReset: String)
    fun forgotByPhone()
    fun forgotByEmail()
    fun requestInitPasswordReset(keyReset: String)
    fun requestVerifyOTP(keyReset: String, otp: String)
    fun requestResendOTP(keyReset: String)
    fun requestResetPassword(keyReset: String, password: String)
}
