/*
 * Parsed student entry; without a qty_to_take_test key the quantity stays 1 and the name null.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Student(
        @SerializedName("qty_to_take_test")
        @Expose
        var qtyToTake: Int? = 1,

        @SerializedName("recognition_name")
        @Expose
        var recognitionName: String? = null
)
