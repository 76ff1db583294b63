/*
 * Request body holding one card number in a mutable property.
 */
package com.dalnovex.majorcineplex.model.request

class SetDefaultMcashRequest(
    var strCardNo: String
)
