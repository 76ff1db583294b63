package com.dalnovex.majorcineplex.model.response

import java.util.ArrayList

class MGenHistoryResponse : BaseResponse() {
    var result: ArrayList<MGenHistoryModel>? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<MGenHistoryModel>? = result
}
