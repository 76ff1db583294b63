/*
 * Card number string and integer value, both mutable after construction.
 */
package com.dalnovex.majorcineplex.model.request

class PayToupRequest(
    var strCardNo: String, var value: Int
)
