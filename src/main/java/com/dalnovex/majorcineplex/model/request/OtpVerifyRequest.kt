/*
 * OTP check payload: order, mobile, reference, code and auth code, all nullable.
 */
package com.dalnovex.majorcineplex.model.request

class OtpVerifyRequest(val order_id: String?, val mobile_number: String?, val otp_ref: String?, val otp_code: String?, val auth_code: String?)
