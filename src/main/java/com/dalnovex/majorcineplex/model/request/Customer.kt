/*
 * Pairs a mutable customer id with a card id; KbankChargeRequest nests it.
 */
package com.dalnovex.majorcineplex.model.request

class Customer (
    var customer_id :String,
    var card_id: String)
