package com.dalnovex.majorcineplex.model.response

class NotifyResponse : BaseResponse() {
    /**
     * No annotations, so this maps from the JSON key "result" by name.
     */
    var result: NotifyModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): NotifyModel? = result
}
