/*
 * Groups three id strings with a mutable ArrayList of selected SnackItem entries.
 */
package com.dalnovex.majorcineplex.model.request

import com.dalnovex.majorcineplex.model.response.SnackItem

class AddSnacksRequest(
    val cinema_id: String,
    val showtime_session_id: String,
    val user_session_id: String,
    val item_selected: ArrayList<SnackItem>
)
