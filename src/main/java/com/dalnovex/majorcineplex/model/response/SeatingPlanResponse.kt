package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SeatingPlanResponse : BaseResponse() {
    @Expose @SerializedName("result")
    var result: SeatingPlanModel? = null
        /**
         * Callers cannot reassign result; Gson still sets it reflectively during parsing.
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): SeatingPlanModel? = result

    /** result under the name the older generation reads it by: the seat plan. */
    @JvmName("seatingPlanModelCall") fun getSeatingPlanModel(): SeatingPlanModel? = result
}
