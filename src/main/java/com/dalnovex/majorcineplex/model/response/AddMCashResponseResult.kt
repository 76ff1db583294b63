/*
 * Immutable pair of a nullable AddMCashCard list and a nullable AddMCashNewCard.
 */
package com.dalnovex.majorcineplex.model.response

class AddMCashResponseResult (
    val cardList: List<AddMCashCard>?,
    val newCard: AddMCashNewCard?) {
}
