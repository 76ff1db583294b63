/*
 * Same nine nullable fields as AddMCashCard, but declared as a separate type, so the two are not
 * interchangeable.
 */
package com.dalnovex.majorcineplex.model.response

class AddMCashNewCard(
    val image: String?,
    val isDefault: Boolean?,
    val name: String?,
    val strBalance: Int?,
    val strCardNo: String?,
    val strCardType: String?,
    val strExpire: String?,
    val strLastUpdate: String?,
    val strStatus: String?) {
}
