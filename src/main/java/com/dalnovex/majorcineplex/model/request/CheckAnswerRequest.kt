/*
 * Bundles a question id, a member id and a list of string-keyed answer maps.
 */
package com.dalnovex.majorcineplex.model.request

class CheckAnswerRequest(
    var question_id : String,
    val question_answers : ArrayList<HashMap<String, String>>,
    var member_id : String
    )
