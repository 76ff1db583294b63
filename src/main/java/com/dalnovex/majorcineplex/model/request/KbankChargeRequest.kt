/*
 * Bundles the amount, order id, three references and merchant id as strings, with a nested
 * Customer.
 */
package com.dalnovex.majorcineplex.model.request

class KbankChargeRequest (
    var amount: String,
    var order_id: String,
    var ref_1: String,
    var ref_2: String,
    var ref_3: String,
    var merchant_id: String,
    var customer: Customer
)
