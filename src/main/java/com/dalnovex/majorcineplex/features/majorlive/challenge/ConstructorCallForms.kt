@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.features.majorlive.challenge

import com.dalnovex.majorcineplex.model.request.CheckAnswerRequest

/** CheckAnswerRequest with answers whose values may be null (the challenge screen's list); nulls are sent as they are. */
@Suppress("UNCHECKED_CAST")
fun CheckAnswerRequest(question_id: String, question_answers: ArrayList<HashMap<String, String?>>, member_id: String,
                       callForm: Unit = Unit): CheckAnswerRequest =
    CheckAnswerRequest(question_id, question_answers as ArrayList<HashMap<String, String>>, member_id)
