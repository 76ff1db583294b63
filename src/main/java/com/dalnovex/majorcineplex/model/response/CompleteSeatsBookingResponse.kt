package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteSeatsBookingResponse :
    BaseResponse() {
    @SerializedName("result")
    @Expose
    var completeSeatsBookingModel: CompleteSeatsBookingModel? = null
        /**
         * Set only by Gson reflection; null when the "result" key is absent.
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getCompleteSeatsBookingModelCall") fun getCompleteSeatsBookingModel(): CompleteSeatsBookingModel? = completeSeatsBookingModel

    /** The booking under the name ("result") of its JSON key, as some callers read it. */
    val result: CompleteSeatsBookingModel? get() = completeSeatsBookingModel
}
