/*
 * One chosen seat's area and position; every field may be null.
 */
package com.dalnovex.majorcineplex.model.request

class NewSeatSelected(
        val area_category_code: String?,
        val area_number: Int?,
        val row_index: Int?,
        val column_index: Int?
){
}
