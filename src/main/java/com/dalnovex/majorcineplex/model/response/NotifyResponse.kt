package com.dalnovex.majorcineplex.model.response

class NotifyResponse : BaseResponse() {
    /**
     * No annotations, so this maps from the JSON key "result" by name.
     */
    var result: NotifyModel? = null
}
